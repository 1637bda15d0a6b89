/* Stand-in for the Google Mobile Ads SDK (not served here): the members the app calls, with plain behaviour. */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    private static boolean muted;
    private static float volume = 1f;
    private static boolean initialized;

    private MobileAds() {
    }

    public static void initialize(Context context) {
        initialized = true;
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        initialized = true;
        // Here the listener is called before initialize returns, whereas the SDK reports
        // completion later and asynchronously.
        listener.onInitializationComplete(new InitializationStatus());
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void setAppMuted(boolean appMuted) {
        muted = appMuted;
    }

    public static boolean isAppMuted() {
        return muted;
    }

    public static void setAppVolume(float appVolume) {
        volume = appVolume;
    }
}
