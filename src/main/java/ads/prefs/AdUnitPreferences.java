/*
 * Opens the private preference file that also holds the AppLovin banner unit id read by
 * LanguageManager.showBannerAd.
 */
package ads.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/** The ad unit ids and the interstitial interval, kept in "8db9b96f". */
public final class AdUnitPreferences {
    public final SharedPreferences preferences;

    public AdUnitPreferences(Context context) {
        preferences = context.getSharedPreferences("8db9b96f", Context.MODE_PRIVATE);
    }
}
