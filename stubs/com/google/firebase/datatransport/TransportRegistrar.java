/*
 * Stand-in for Firebase's transport registrar: each factory gives the transport backend named for
 * it, for the app's context from the container.
 */
package com.google.firebase.datatransport;

import android.content.Context;

import components.ComponentLookup;

public final class TransportRegistrar {
    public final Context context;
    public final String backendName;

    public TransportRegistrar(Context context, String backendName) {
        this.context = context;
        this.backendName = backendName;
    }

    public static Object a(ComponentLookup container) {
        return new TransportRegistrar((Context) container.get(Context.class), "cct");
    }

    public static Object b(ComponentLookup container) {
        return new TransportRegistrar((Context) container.get(Context.class), "legacy");
    }

    public static Object c(ComponentLookup container) {
        return new TransportRegistrar((Context) container.get(Context.class), "default");
    }
}
