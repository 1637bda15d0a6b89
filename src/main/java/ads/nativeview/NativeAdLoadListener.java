/*
 * Handles one AppLovin native ad load. On success it destroys the ad stored in the controller's
 * lock field, stores the new one, puts the new view alone in adContainer, shows it and hides the
 * shimmer placeholder. On failure it hides the container, and either way an optional listener is
 * told, with "applovin" as the success tag.
 */
package ads.nativeview;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.elbeNex.adManager.AdNetworks.Helper.NativeSettings;
import com.elbeNex.adManager.AdNetworks.Interfaces.nativeAd.OnNativeAdListener;

/** The AppLovin native load: the ad view replaces the placeholder in its container. */
public final class NativeAdLoadListener extends MaxNativeAdListener {
    public final NativeAdController controller;
    public final MaxNativeAdLoader loader;
    public final FrameLayout adContainer;
    public final RelativeLayout shimmer;
    public final Activity activity;
    public final NativeSettings settings;
    public final OnNativeAdListener listener;

    public NativeAdLoadListener(NativeAdController controller, MaxNativeAdLoader loader, FrameLayout adContainer,
                                RelativeLayout shimmer, Activity activity, NativeSettings settings,
                                OnNativeAdListener listener) {
        this.controller = controller;
        this.loader = loader;
        this.adContainer = adContainer;
        this.shimmer = shimmer;
        this.activity = activity;
        this.settings = settings;
        this.listener = listener;
    }

    @Override
    public void onNativeAdLoaded(MaxNativeAdView view, MaxAd ad) {
        // controller.lock holds the last loaded MaxAd, cast here; destroying it before replacing
        // keeps one live native ad per controller.
        MaxAd previous = (MaxAd) controller.lock;
        if (previous != null) {
            loader.destroy(previous);
        }
        controller.lock = ad;
        // removeAllViews first, so a reload replaces the old view instead of adding a second one.
        adContainer.removeAllViews();
        adContainer.addView(view);
        adContainer.setVisibility(View.VISIBLE);
        shimmer.setVisibility(View.GONE);
        if (listener != null) {
            listener.onNativeAdLoaded("applovin");
        }
    }

    @Override
    public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
        // The shimmer is not touched here, so it keeps whatever visibility it had.
        adContainer.setVisibility(View.GONE);
        if (listener != null) {
            listener.onNativeAdFailedToLoaded(error.getMessage());
        }
    }
}
