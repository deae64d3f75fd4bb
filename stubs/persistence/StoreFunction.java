/*
 * Stand-in for Firebase transport's function run on its event store database.
 */
package persistence;

public interface StoreFunction {
    Object apply(Object database);
}
