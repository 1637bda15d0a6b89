package com.elbeNex.adManager.AdNetworks.Interfaces.Banner;

/**
 * Banner load callbacks: a tag on success, an error message on failure.
 */
public interface OnBannerListener {
    void onBannerLoaded(String tag);
    void onBannerFailedToLoaded(String errorMessage);
}
