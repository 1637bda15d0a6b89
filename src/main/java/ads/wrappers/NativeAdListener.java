/*
 * Handles only a load failure of a native AdMob ad: the template is hidden, the fallback layout is
 * shown, and the error message goes to the native listener if one was given. Every other ad event
 * keeps the default AdListener behaviour.
 */
package ads.wrappers;

import android.view.View;
import android.widget.RelativeLayout;

import com.elbeNex.TemplateView.TemplateView;
import com.elbeNex.adManager.AdNetworks.Interfaces.nativeAd.OnNativeAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class NativeAdListener
        extends AdListener {
    public final TemplateView layTemplateView;
    public final RelativeLayout loadLay;
    public final OnNativeAdListener onNativeListener;

    public NativeAdListener(TemplateView templateView, RelativeLayout layout, OnNativeAdListener listener) {
        this.layTemplateView = templateView;
        this.loadLay = layout;
        this.onNativeListener = listener;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        TemplateView templateView = layTemplateView;
        templateView.setVisibility(View.GONE);
        RelativeLayout relativeLayout = loadLay;
        // The layouts are swapped even when no listener is set, so an empty template does not stay
        // on screen.
        relativeLayout.setVisibility(View.VISIBLE);
        String message = loadAdError.getMessage();
        OnNativeAdListener listener = onNativeListener;
        if (listener != null) {
            listener.onNativeAdFailedToLoaded(message);
        }
    }
}
