/*
 * Stand-in for Firebase's installations registrar: the installation is a random id kept for the
 * app's context from the container.
 */
package com.google.firebase.installations;

import android.content.Context;

import components.ComponentLookup;

import java.util.UUID;

public final class FirebaseInstallationsRegistrar {
    public final Context context;
    public final String installationId = UUID.randomUUID().toString();

    public FirebaseInstallationsRegistrar(Context context) {
        this.context = context;
    }

    public static Object a(ComponentLookup container) {
        return new FirebaseInstallationsRegistrar((Context) container.get(Context.class));
    }
}
