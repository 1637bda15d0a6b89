/*
 * Routes full-screen ad events to one of two targets chosen by the constructor. Mode 0 serves a
 * rewarded ad: it clears the RewardedAdManager's held ad and notifies an optional OnAdRewarded
 * callback. Mode 1 forwards open and close events to a mediation interstitial listener along with
 * its adapter. The two constructors fill host and payload in opposite roles, so each handler casts
 * them according to mode.
 */
package ads.wrappers;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elbeNex.adManager.AdNetworks.Interfaces.Reward.OnAdRewarded;
import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

public final class FullScreenAdCallback extends FullScreenContentCallback {

    /**
     * Mode 0 puts the RewardedAdManager here and the reward callback in payload; mode 1 puts the
     * mediation listener here and the adapter in payload.
     */
    public final Object host;
    public final Object payload;

    // 0: rewarded ad, 1: mediation interstitial
    public final int mode;

    public FullScreenAdCallback(@NonNull RewardedAdManager owner, @Nullable OnAdRewarded onAdRewarded) {
        this.mode = 0;
        this.host = owner;
        this.payload = onAdRewarded;
    }

    public FullScreenAdCallback(@NonNull AbstractAdViewAdapter adapter, @NonNull MediationInterstitialListener listener) {
        this.mode = 1;
        this.payload = adapter;
        this.host = listener;
    }

    private final void noOp() {}

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch(mode) {
            case 0: {
                // Dismissal clears the manager's held ad; RewardedLoadCallback.onAdLoaded is where
                // a fresh one is stored.
                RewardedAdManager owner = (RewardedAdManager)host;
                owner.rewardedAd = null;

                OnAdRewarded onAdRewarded = (OnAdRewarded)payload;

                // The reward callback may be null, in which case dismissal clears the ad without
                // notifying anyone.
                if(onAdRewarded != null) {
                    onAdRewarded.onRewardDismiss();
                }

                break;
            }
            case 1:
                ((MediationInterstitialListener)this.host).onAdClosed((AbstractAdViewAdapter)this.payload);
                break;
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        switch(this.mode) {
            case 0: {
                RewardedAdManager owner = (RewardedAdManager)host;
                owner.rewardedAd = null;

                OnAdRewarded onAdRewarded = (OnAdRewarded) payload;

                if(onAdRewarded != null) {
                    onAdRewarded.onRewardFailedToShow(adError.getMessage());
                }

                break;
            }
            default:
                // Mode 1 does not forward show failures and leaves them to the base callback.
                super.onAdFailedToShowFullScreenContent(adError);
                break;
        }

    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch(this.mode) {
            case 1:
                ((MediationInterstitialListener)this.host).onAdOpened((AbstractAdViewAdapter)this.payload);
            default:
        }
    }

}
