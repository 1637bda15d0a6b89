/*
 * Wraps a caller's native ad listener around the AdMob load. Success passes the tag straight on.
 * On failure, the stored AppLovin native unit id is checked. When it is set, NativeAdManager's
 * switcher loader starts with the same activity, root, settings, holder and listener; otherwise
 * the failure is reported.
 */
package listeners;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.elbeNex.adManager.AdNetworks.Helper.HolderNative;
import com.elbeNex.adManager.AdNetworks.Helper.NativeSettings;
import com.elbeNex.adManager.AdNetworks.Interfaces.nativeAd.OnNativeAdListener;
import com.elbeNex.adManager.AdNetworks.NativeAdManager;

/** The AdMob native load: a failure falls back to the AppLovin native ad when it has a unit id. */
public final class NativeLoadListener implements OnNativeAdListener {
    public final Activity activity;
    public final View root;
    public final NativeSettings settings;
    public final HolderNative holder;
    public final OnNativeAdListener listener;

    public NativeLoadListener(Activity activity, View root, NativeSettings settings, HolderNative holder,
                              OnNativeAdListener listener) {
        this.activity = activity;
        this.root = root;
        this.settings = settings;
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public void onNativeAdLoaded(String tag) {
        if (listener != null) {
            listener.onNativeAdLoaded(tag);
        }
    }

    @Override
    public void onNativeAdFailedToLoaded(String errorMessage) {
        // Read fresh on every failure, so an id the splash wrote after this listener was built is
        // still seen. A missing key reads as empty.
        String unitId = activity.getSharedPreferences("8db9b96f", Context.MODE_PRIVATE).getString("68d57b73", "");
        if (!TextUtils.isEmpty(unitId)) {
            // The AdMob error message is dropped here, and listener is handed to the switcher
            // loader instead.
            NativeAdManager.initSwitcherNativeLoader(activity, root, settings, holder, listener);
        } else if (listener != null) {
            // With no fallback id and a null listener, the failure goes unreported.
            listener.onNativeAdFailedToLoaded(errorMessage);
        }
    }
}
