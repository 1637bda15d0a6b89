/*
 * Handles a native ad delivered by the AdLoader that NativeAdLoader.loadIntoHolder builds. If the
 * activity is finishing or changing configuration, the new ad is destroyed and nothing is shown or
 * reported. Otherwise the ad replaces the one kept in loader.primary, the template view is shown
 * and the placeholder container hidden. The call-to-action button is then styled from the settings
 * and the ad is bound to the template. Any exception during that work hides both views and reports
 * failure, and success is reported only after all of it completes.
 */
package ads.wrappers;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.RelativeLayout;

import com.elbeNex.TemplateView.TemplateView;
import com.elbeNex.adManager.AdNetworks.Helper.HolderNative;
import com.elbeNex.adManager.AdNetworks.Helper.NativeSettings;
import com.elbeNex.adManager.AdNetworks.Interfaces.nativeAd.OnNativeAdListener;
import com.google.android.gms.ads.nativead.NativeAd;

import template.NativeTemplateStyle;

public final class NativeAdLoadListener implements NativeAd.OnNativeAdLoadedListener {

    public final NativeAdLoader loader;
    public final Activity activity;
    public final HolderNative holder;
    public final TemplateView templateView;
    public final RelativeLayout container;
    public final NativeSettings settings;
    public final OnNativeAdListener listener;

    public NativeAdLoadListener(
        NativeAdLoader nativeAdLoader,
        Activity activity,
        HolderNative holder,
        TemplateView templateView,
        RelativeLayout container,
        NativeSettings settings,
        OnNativeAdListener onNativeAdListener
    ) {
        this.loader = nativeAdLoader;
        this.activity = activity;
        this.holder = holder;
        this.templateView = templateView;
        this.container = container;
        this.settings = settings;
        this.listener = onNativeAdListener;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {

        Activity activity = this.activity;
        TemplateView templateView = this.templateView;
        RelativeLayout container = this.container;
        NativeSettings settings = this.settings;
        OnNativeAdListener listener = this.listener;

        try {
            // When the activity is going away or being recreated, the ad is freed without binding
            // it and without any listener callback.
            if (activity.isFinishing() || activity.isChangingConfigurations()) {
                nativeAd.destroy();
                return;
            }

            // the previously shown ad is released unless a holder keeps it
            NativeAd previous = (NativeAd) loader.primary;
            if (previous != null) {
                if (holder == null) {
                    previous.destroy();
                }
            }

            // Kept on the loader so the next load on the same loader can release it;
            // loadIntoLayout passes a null holder, so on that path the previous ad is always
            // destroyed.
            loader.primary = nativeAd;

            templateView.setVisibility(View.VISIBLE);
            // The container is the placeholder that loadIntoLayout passes as shimmerContainer,
            // hidden once the real ad view is shown.
            container.setVisibility(View.GONE);

            NativeTemplateStyle styles = new NativeTemplateStyle();
            int buttonColor = activity.getResources().getColor(settings.getNativeButtonColor());
            float buttonRadius = settings.getNativeButtonRadius();
            GradientDrawable buttonBackground = new GradientDrawable();
            buttonBackground.setShape(GradientDrawable.RECTANGLE);
            buttonBackground.setColor(buttonColor);
            // The eight values give an x and y radius for each of the four corners, so every
            // corner gets the same rounding.
            buttonBackground.setCornerRadii(new float[]{buttonRadius, buttonRadius, buttonRadius, buttonRadius,
                    buttonRadius, buttonRadius, buttonRadius, buttonRadius});
            styles.buttonBackground = buttonBackground;

            templateView.setStyles(styles);
            templateView.setNativeAd(nativeAd, settings);

        } catch (Exception e) {
            templateView.setVisibility(View.GONE);
            container.setVisibility(View.GONE);

            if (listener != null) {
                listener.onNativeAdFailedToLoaded(
                    "AdMob nativeAd loaded but not complete : " + e.getMessage()
                );
            }
            return;
        }

        // Reporting success outside the try keeps an exception thrown by this callback from being
        // turned into a failure report.
        if (listener != null) {
            listener.onNativeAdLoaded("AdMob nativeAd loaded.");
        }
    }

}
