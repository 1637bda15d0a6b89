package com.elbeNex.adManager.AdNetworks.Interfaces.Interstitial;

/**
 * Interstitial load callbacks: a tag when loaded, an error message otherwise.
 */
public interface OnInterstitialAdListener {
    void onInterstitialAdLoaded(String tag);
    void onInterstitialAdFailedToLoaded(String errorMessage);
}
