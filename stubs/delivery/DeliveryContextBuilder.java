/*
 * Stand-in for Firebase transport's context builder.
 */
package delivery;

import priority.PriorityCodes;
import runtime.DeliveryContext;

/**
 * Builds delivery contexts; unlike the library's builder, priority and extras lack setters.
 */
public final class DeliveryContextBuilder {
    public String backendName;
    public PriorityCodes priority;
    public byte[] extras;

    public final DeliveryContextBuilder setBackendName(String name) {
        if (name == null) {
            throw new NullPointerException("Null backendName");
        }
        this.backendName = name;
        return this;
    }

    public final DeliveryContext build() {
        if (backendName == null || priority == null) {
            throw new IllegalStateException("Missing required properties");
        }
        return new DeliveryContext(backendName, priority, extras);
    }
}
