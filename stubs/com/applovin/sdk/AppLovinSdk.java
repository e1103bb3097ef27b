// Stand-in for the AppLovin MAX SDK, not the real one.
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.WeakHashMap;

public class AppLovinSdk {
    /** One SDK per application, so each application starts uninitialized. */
    private static final Map<Context, AppLovinSdk> INSTANCES = new WeakHashMap<>();

    private boolean initialized;

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    public static AppLovinSdk getInstance(Context context) {
        return INSTANCES.computeIfAbsent(context.getApplicationContext(), c -> new AppLovinSdk());
    }

    public boolean isInitialized() {
        return initialized;
    }

    /** The stand-in mediates no networks, so the provider changes nothing. */
    public void setMediationProvider(String mediationProvider) {
    }

    /** Completes later on the main looper, as the SDK does. */
    public static void initializeSdk(Context context, SdkInitializationListener listener) {
        AppLovinSdk sdk = getInstance(context);
        new Handler(Looper.getMainLooper()).post(() -> {
            sdk.initialized = true;
            listener.onSdkInitialized(new AppLovinSdkConfiguration());
        });
    }
}
