/*
 * Callback contract for native ad loads; NativeLoadListener wraps one to add a fallback.
 */
package com.elbeNex.adManager.AdNetworks.Interfaces.nativeAd;

/**
 * Native ad load outcome: a tag on success, an error message on failure.
 */
public interface OnNativeAdListener {
    void onNativeAdLoaded(String tag);
    void onNativeAdFailedToLoaded(String errorMessage);
}
