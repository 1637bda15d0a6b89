/*
 * Holds one loaded rewarded ad in rewardedAd; the constructor stores neither argument.
 */
package ads.wrappers;

/** The AdMob rewarded ad that is loaded and waiting to be shown. */
public final class RewardedAdManager {
    public static RewardedAdManager instance;
    public Object rewardedAd;

    public RewardedAdManager(int kind, boolean flag) {
    }
}
