/*
 * Stand-in for Firebase transport's payload transformer.
 */
package transport;

public interface PayloadTransformer {
    Object apply(Object value);
}
