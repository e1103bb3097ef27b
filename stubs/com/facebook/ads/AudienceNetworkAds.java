// Stand-in for the Audience Network SDK, not the real one.
package com.facebook.ads;

import android.content.Context;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class AudienceNetworkAds {
    /** Initialization is per application, so each application starts uninitialized. */
    private static final Set<Context> INITIALIZED = Collections.newSetFromMap(new WeakHashMap<>());

    public static boolean isInitialized(Context context) {
        return INITIALIZED.contains(context.getApplicationContext());
    }

    public static void initialize(Context context) {
        INITIALIZED.add(context.getApplicationContext());
    }
}
