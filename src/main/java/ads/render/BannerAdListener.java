/*
 * Listener for an AdMob AdView. On load the view is placed alone in customAdMob, which is made
 * visible, and the listener hears "admob"; on failure only the error message is passed on and no
 * visibility changes.
 */
package ads.render;

import android.view.View;
import android.widget.RelativeLayout;

import com.elbeNex.adManager.AdNetworks.Interfaces.Banner.OnBannerListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

/** The AdMob banner: once loaded it is shown in its container. */
public final class BannerAdListener extends AdListener {
    public final AdView adView;
    public final RelativeLayout adContainer;
    public final RelativeLayout customAdMob;
    public final OnBannerListener listener;

    public BannerAdListener(AdView adView, RelativeLayout adContainer, RelativeLayout customAdMob, OnBannerListener listener) {
        this.adView = adView;
        this.adContainer = adContainer;
        this.customAdMob = customAdMob;
        this.listener = listener;
    }

    @Override
    public void onAdLoaded() {
        // Clearing first means a second load does not add the same AdView again, which would throw
        // because a view can have only one parent.
        customAdMob.removeAllViews();
        customAdMob.addView(adView);
        customAdMob.setVisibility(View.VISIBLE);
        if (listener != null) {
            listener.onBannerLoaded("admob");
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        if (listener != null) {
            listener.onBannerFailedToLoaded(error.getMessage());
        }
    }
}
