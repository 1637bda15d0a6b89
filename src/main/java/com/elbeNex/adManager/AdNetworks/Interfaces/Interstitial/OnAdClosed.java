package com.elbeNex.adManager.AdNetworks.Interfaces.Interstitial;

/**
 * Single callback for the closing of an interstitial ad.
 */
public interface OnAdClosed {
    void onAdClosed();
}
