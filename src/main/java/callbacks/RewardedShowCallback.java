/*
 * Adapts AdMob's earned-reward callback to the ad manager's OnAdRewarded listener.
 */
package callbacks;

import com.elbeNex.adManager.AdNetworks.Interfaces.Reward.OnAdRewarded;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/** The AdMob rewarded ad's reward reaches the caller. */
public final class RewardedShowCallback implements OnUserEarnedRewardListener {
    public final OnAdRewarded listener;
    public final int code;

    public RewardedShowCallback(OnAdRewarded listener, int code) {
        this.listener = listener;
        this.code = code;
    }

    @Override
    public void onUserEarnedReward(RewardItem reward) {
        // The reward's type and amount are dropped, and with a null listener the reward does
        // nothing.
        if (listener != null) {
            listener.onRewarded();
        }
    }
}
