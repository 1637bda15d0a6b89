/*
 * Sets each listed static field back to a default chosen by its type, using reflection, then
 * restores three consent stub settings. This way every test starts from the same static state,
 * whichever tests ran before it in the shared class loader. ListScreensTest and MainScreensTest
 * call reset first in their @Before methods, before any screen is built.
 */
package net.mivorio.dev524178.app490243;

import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * Robolectric keeps one class loader for the tests, so the app's static state (the ad managers'
 * singletons and flags, the playlists, the service's stream, the FileProvider's roots) is put back as a fresh process has it.
 */
final class Fresh {
    /**
     * Each entry is a binary class name and a field name joined by '#'. The class must be loadable
     * and must declare the field itself, since getDeclaredField does not search superclasses.
     */
    private static final String[] STATICS = {
            "com.elbeNex.adManager.AdNetworks.AdManagerInitialize#adUnitPrefs",
            "com.elbeNex.adManager.AdNetworks.BannerAdManager#adUnitPrefs",
            "com.elbeNex.adManager.AdNetworks.NativeAdManager#adUnitPrefs",
            "com.elbeNex.adManager.AdNetworks.RewardAdManager#adUnitPrefs",
            "com.elbeNex.adManager.AdNetworks.RewardAdManager#isAdShowing",
            "com.elbeNex.adManager.AdNetworks.InterstitialAdManager#adUnitPrefs",
            "com.elbeNex.adManager.AdNetworks.InterstitialAdManager#isApplovinReadyToShow",
            "com.elbeNex.adManager.AdNetworks.InterstitialAdManager#isAdMobReadyToShow",
            "com.elbeNex.adManager.AdNetworks.InterstitialAdManager#isInterstitialAdLoader",
            "com.elbeNex.adManager.AdNetworks.InterstitialAdManager#countIntervalAd",
            "ads.wrappers.TypedHolder#instance",
            "ads.wrappers.NativeAdLoader#sharedInstance",
            "ads.wrappers.FragmentStore#sInstance",
            "ads.wrappers.RewardedAdManager#instance",
            "ads.nativeview.NativeAdController#instance",
            "ads.nativeview.CrossProcessLock#instance",
            "ads.nativeview.MaxInterstitialHolder#instance",
            "ads.nativeview.LanguageManager#instance",
            "com.applovin.sdk.AppLovinSdk#instance",
            "com.google.android.gms.ads.MobileAds#initialized",
            "com.google.android.gms.ads.MobileAds#muted",
            "androidx.localbroadcastmanager.content.LocalBroadcastManager#mInstance",
            "net.mivorio.dev524178.app490243.Services.PlayerAudioService#seekPending",
            "net.mivorio.dev524178.app490243.Services.PlayerAudioService#stopped",
            "net.mivorio.dev524178.app490243.Services.PlayerAudioService#paused",
            "net.mivorio.dev524178.app490243.Services.PlayerAudioService#shuffleOn",
            "net.mivorio.dev524178.app490243.Services.PlayerAudioService#repeatOn",
            "net.mivorio.dev524178.app490243.Services.PlayerAudioService#streamName",
            "net.mivorio.dev524178.app490243.Services.PlayerAudioService#streamAudio",
            "app.media.PlaylistStore#audioTracks",
            "app.media.PlaylistStore#promotedApps",
            "androidx.core.content.FileProvider#sCache",
    };

    private Fresh() {
    }

    static void reset() throws Exception {
        for (String entry : STATICS) {
            String[] parts = entry.split("#");
            // A class or field that cannot be found throws here. That fails the @Before, and with
            // it every test in the calling class.
            Field field = Class.forName(parts[0]).getDeclaredField(parts[1]);
            field.setAccessible(true);
            Class<?> type = field.getType();
            // The default depends on the field type: boolean becomes false, int 0 and String the
            // empty string. ArrayList and HashMap get a new empty instance, so tests can add to
            // them straight away, and any other type, such as a singleton reference, gets null.
            Object value = type == boolean.class ? Boolean.FALSE : type == int.class ? Integer.valueOf(0)
                    : type == String.class ? "" : type == ArrayList.class ? new ArrayList<>()
                    : type == java.util.HashMap.class ? new java.util.HashMap<>() : null;
            // The null receiver works because every listed field is static.
            field.set(null, value);
        }
        // The consent stub gets the same three settings on every reset: status NOT_REQUIRED, null
        // passed to failUpdatesForTest, and true for setFormGrantsConsentForTest.
        com.google.android.ump.ConsentInformation.setStatusForTest(
                com.google.android.ump.ConsentInformation.ConsentStatus.NOT_REQUIRED);
        com.google.android.ump.ConsentInformation.failUpdatesForTest(null);
        com.google.android.ump.ConsentInformation.setFormGrantsConsentForTest(true);
    }
}
