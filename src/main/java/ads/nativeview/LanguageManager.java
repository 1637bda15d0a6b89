/*
 * The context constructor opens the "SettingsPref" file and keeps one editor that the setter
 * reuses; the no-argument constructor leaves both null, so the sleep-timer methods work only on a
 * context-built instance. showBannerAd reads the unit id from the ad preference file, builds a
 * MaxAdView in adContainer, and switches mathBox and customAdMob as the load succeeds or fails,
 * reporting to an optional listener.
 */
package ads.nativeview;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.elbeNex.adManager.AdNetworks.Interfaces.Banner.OnBannerListener;

import java.lang.ref.WeakReference;

/**
 * Two roles share this class. Built with a context, it is the app's "SettingsPref" store: the
 * chosen language and the sleep timer (isTimerOn, sleepTime, sleepIndex). Built with no argument,
 * it is the ad manager's AppLovin banner loader.
 */
public final class LanguageManager {
    public static LanguageManager instance;
    public Object target;
    public Object preferences;
    public SharedPreferences.Editor editor;

    public LanguageManager(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("SettingsPref", Context.MODE_PRIVATE);
        preferences = prefs;
        editor = prefs.edit();
    }

    public LanguageManager() {
    }

    public void setSleepTimer(boolean on, long sleepTime, int sleepIndex) {
        // All three values go in one apply, so readers never see a new flag paired with an old
        // time or index.
        editor.putBoolean("isTimerOn", on).putLong("sleepTime", sleepTime).putInt("sleepIndex", sleepIndex).apply();
    }

    public boolean isSleepTimerOn() {
        return ((SharedPreferences) preferences).getBoolean("isTimerOn", false);
    }

    /** The AppLovin banner ("a895ae5e") in adContainer; without a unit id the banner area hides. */
    public void showBannerAd(Activity activity, RelativeLayout mathBox, RelativeLayout adContainer,
                             RelativeLayout customAdMob, OnBannerListener listener) {
        String unitId = activity.getSharedPreferences("8db9b96f", Context.MODE_PRIVATE).getString("a895ae5e", "");
        // isEmpty also covers a missing key, since getString then returns its "" default; the
        // banner area hides and the listener hears the failure before any view is made.
        if (TextUtils.isEmpty(unitId)) {
            mathBox.setVisibility(View.GONE);
            if (listener != null) {
                listener.onBannerFailedToLoaded("BannerAd: no AppLovin unit id.");
            }
            return;
        }
        // Only a weak reference is kept, so this object does not keep the activity from being
        // collected.
        target = new WeakReference<>(activity);
        MaxAdView adView = new MaxAdView(unitId, activity);
        adView.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                mathBox.setVisibility(View.VISIBLE);
                // The other banner area is hidden, so only one banner shows at a time.
                customAdMob.setVisibility(View.GONE);
                if (listener != null) {
                    listener.onBannerLoaded("applovin");
                }
            }

            @Override
            public void onAdLoadFailed(String id, MaxError error) {
                mathBox.setVisibility(View.GONE);
                if (listener != null) {
                    listener.onBannerFailedToLoaded(error.getMessage());
                }
            }
        });
        // Clearing first stops repeated calls from stacking banners; loadAd runs last so the
        // listener is already attached for its events.
        adContainer.removeAllViews();
        adContainer.addView(adView);
        adView.loadAd();
    }
}
