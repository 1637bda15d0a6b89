/*
 * Forwards load results from AdLoadCallbackBase to an app-open ad load callback. Each loaded
 * response is wrapped with the ad unit id in a LoadedAppOpenAd, and a null callback turns every
 * event into a no-op.
 */
package ads.render;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.internal.client.zze;

public final class AppOpenAdLoadAdapter extends AdLoadCallbackBase {
    public final AppOpenAd.AppOpenAdLoadCallback callback;
    public final String adUnitId;

    public AppOpenAdLoadAdapter(AppOpenAd.AppOpenAdLoadCallback callback, String adUnitId) {
        this.callback = callback;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void onAdLoaded(AdResponse adResponse) {
        AppOpenAd.AppOpenAdLoadCallback callback = this.callback;
        if (callback != null) {
            callback.onAdLoaded(new LoadedAppOpenAd(adResponse, adUnitId));
        }
    }
    /**
     * Integer error codes are dropped here, so only failures delivered through onAdLoadFailed
     * reach the callback.
     */
    @Override
    public final void onLoadError(int errorCode) {
    }

    @Override
    public final void onAdLoadFailed(zze error) {
        AppOpenAd.AppOpenAdLoadCallback onAdLoadCallback = this.callback;
        if (onAdLoadCallback != null) {
            onAdLoadCallback.onAdFailedToLoad(error.zzb());
        }
    }
}
