package util;

/**
 * Holds one object for a listener that reaches it later.
 */
public final class Wrapper {
    public final Object target;

    public Wrapper(Object target) {
        this.target = target;
    }
}
