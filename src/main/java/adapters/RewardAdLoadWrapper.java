/*
 * Wraps a rewarded-ad load. Success passes through to listener, while a failure drops its message
 * and calls RewardAdManager.initRewardVideoLoader with the same activity and listener, so the
 * caller hears that second loader's outcome instead.
 */
package adapters;

import android.app.Activity;

import com.elbeNex.adManager.AdNetworks.Interfaces.Reward.OnRewardLoaderListener;
import com.elbeNex.adManager.AdNetworks.RewardAdManager;

/** The AdMob rewarded load: a failure goes on to the AppLovin rewarded ad. */
public final class RewardAdLoadWrapper implements OnRewardLoaderListener {
    public final Activity activity;
    public final int code;
    public final OnRewardLoaderListener listener;

    public RewardAdLoadWrapper(Activity activity, int code, OnRewardLoaderListener listener) {
        this.activity = activity;
        this.code = code;
        this.listener = listener;
    }

    @Override
    public void onRewardLoaded(String tag) {
        // listener may be null; then a successful load is simply not reported.
        if (listener != null) {
            listener.onRewardLoaded(tag);
        }
    }

    @Override
    public void onRewardFailedToLoad(String errorMessage) {
        RewardAdManager.initRewardVideoLoader(activity, listener);
    }
}
