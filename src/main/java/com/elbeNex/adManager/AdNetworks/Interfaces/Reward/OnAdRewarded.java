package com.elbeNex.adManager.AdNetworks.Interfaces.Reward;

/**
 * Callbacks after showing a rewarded ad: reward earned, dismissal, or a show failure with its
 * message.
 */
public interface OnAdRewarded {
    void onRewarded();
    void onRewardDismiss();
    void onRewardFailedToShow(String errorMessage);
}
