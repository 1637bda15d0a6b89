/*
 * Listens to a banner load. A success is forwarded when a listener was given, and a failure
 * discards its message and calls BannerAdManager.initSwitcherBannerLoader with the same activity,
 * container and listener, so the caller gets the fallback's result instead of this error.
 */
package ads.banner;

import android.app.Activity;
import android.view.View;

import com.elbeNex.adManager.AdNetworks.BannerAdManager;
import com.elbeNex.adManager.AdNetworks.Interfaces.Banner.OnBannerListener;

/** The AdMob banner load: a failure falls back to the AppLovin banner. */
public final class BannerLoadListener implements OnBannerListener {
    public final Activity activity;
    public final View container;
    public final OnBannerListener listener;

    public BannerLoadListener(Activity activity, View container, OnBannerListener listener) {
        this.activity = activity;
        this.container = container;
        this.listener = listener;
    }

    @Override
    public void onBannerLoaded(String tag) {
        if (listener != null) {
            listener.onBannerLoaded(tag);
        }
    }

    @Override
    public void onBannerFailedToLoaded(String errorMessage) {
        BannerAdManager.initSwitcherBannerLoader(activity, container, listener);
    }
}
