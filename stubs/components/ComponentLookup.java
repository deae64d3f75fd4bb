/*
 * Stand-in for Firebase's component container: get gives the instance registered for a type.
 */
package components;

public interface ComponentLookup {
    Object get(Class<?> type);
}
