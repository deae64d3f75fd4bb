/*
 * Stand-in for Firebase transport's context: backend, priority and extras of a delivery.
 */
package runtime;

import delivery.DeliveryContextBuilder;
import priority.PriorityCodes;

/**
 * Holds delivery settings; unlike the library's class, equal contexts compare by identity.
 */
public final class DeliveryContext {
    public final String backendName;
    public final PriorityCodes priority;
    public final byte[] extras;

    public DeliveryContext(String backendName, PriorityCodes priority, byte[] extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }

    public static DeliveryContextBuilder builder() {
        DeliveryContextBuilder builder = new DeliveryContextBuilder();
        builder.priority = PriorityCodes.DEFAULT;
        return builder;
    }
}
