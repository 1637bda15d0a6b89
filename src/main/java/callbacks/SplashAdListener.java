/*
 * Handles the config outcome for the splash screen. On success it copies the listed keys from the
 * JSON into preferences, then starts the ad SDKs, then hands the JSON text to PlaylistLoader. The
 * writes come first so that the SDK start sees the stored ids and key. On failure nothing is
 * stored, and the splash only schedules its next step.
 */
package callbacks;

import android.content.Context;
import android.content.SharedPreferences;

import com.elbeNex.adManager.AdNetworks.AdManagerInitialize;
import com.elbeNex.adManager.OnAdSDKListener;

import org.json.JSONObject;

import app.media.PlaylistLoader;
import net.mivorio.dev524178.app490243.Activities.ActivitySplash;
import splash.SplashLoadListener;

/**
 * The splash's config outcome. A config keeps its ad settings where the ad manager reads them
 * (ad unit ids and interval in "8db9b96f", deepLink in "AdController"), starts the ad SDKs and
 * reads its lists; a failed request moves on with empty lists.
 */
public final class SplashAdListener implements OnAdSDKListener {
    /**
     * Keys copied one to one from the config. A key missing from the JSON is stored as an empty
     * string rather than left as it was.
     */
    private static final String[] AD_UNIT_KEYS = {"3538e2c4", "68d57b73", "be699a07", "a895ae5e", "9fcd0a16",
            "6a0acd44", "78e8c161", "61b93397", "s895ak5e"};
    public final ActivitySplash splash;

    public SplashAdListener(ActivitySplash splash) {
        this.splash = splash;
    }

    @Override
    public void onAdSDKListenerFailed(String message) {
        // Preferences from an earlier successful run stay untouched here.
        ActivitySplash.delayedLaunch(splash);
    }

    @Override
    public void onAdSDKListenerSuccessful(JSONObject json, boolean fromCache, boolean fromBackup) {
        Context context = splash.getApplicationContext();
        SharedPreferences.Editor adUnits = context.getSharedPreferences("8db9b96f", Context.MODE_PRIVATE).edit();
        for (String key : AD_UNIT_KEYS) {
            adUnits.putString(key, json.optString(key, ""));
        }
        // The interval falls back to 1 when absent. apply() writes to disk later, but the
        // in-memory preferences change at once, so later reads in this process already see the
        // values.
        adUnits.putInt("58b9c35a", json.optInt("58b9c35a", 1)).apply();
        // An absent deepLink is stored as empty, which DelayedTask treats as no update prompt.
        context.getSharedPreferences("AdController", Context.MODE_PRIVATE).edit()
                .putString("deepLink", json.optString("deepLink", "")).apply();
        AdManagerInitialize.init(context);
        new PlaylistLoader(splash, new SplashLoadListener(splash)).load(json.toString());
    }
}
