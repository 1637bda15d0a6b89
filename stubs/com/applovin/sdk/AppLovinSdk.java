/* Stand-in for the AppLovin MAX SDK (its internals are not served): the members the app calls, with plain behaviour. */
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class AppLovinSdk {
    private static AppLovinSdk instance;
    private final AppLovinSdkSettings settings = new AppLovinSdkSettings();
    private boolean initialized;

    private AppLovinSdk() {
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public AppLovinSdkSettings getSettings() {
        return settings;
    }

    /** Initialises at once; the listener hears it on the main thread. */
    public void initialize(AppLovinSdkInitializationConfiguration configuration, SdkInitializationListener listener) {
        // The configuration, including its SDK key, is ignored here, whereas the AppLovin SDK uses
        // that key to initialise.
        initialized = true;
        new Handler(Looper.getMainLooper()).post(() -> listener.onSdkInitialized(new AppLovinSdkConfiguration()));
    }

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }
}
