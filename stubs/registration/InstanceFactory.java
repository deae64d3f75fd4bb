/*
 * Stand-in for Firebase's component factory.
 */
package registration;

import components.ComponentLookup;

public interface InstanceFactory {
    Object create(ComponentLookup container);
}
