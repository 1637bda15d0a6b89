package com.elbeNex.adManager.AdNetworks.Interfaces.Reward;

/**
 * Load-only rewarded ad callbacks: a tag on success, an error message on failure.
 */
public interface OnRewardLoaderListener {
    void onRewardLoaded(String tag);
    void onRewardFailedToLoad(String errorMessage);
}
