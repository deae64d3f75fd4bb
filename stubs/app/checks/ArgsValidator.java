/*
 * Stand-in for the billing library's argument check: none of the first count items may be null.
 */
package app.checks;

public final class ArgsValidator {
    public static void checkNotNull(int count, Object[] items) {
        for (int i = 0; i < count; i++) {
            if (items[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
    }
}
