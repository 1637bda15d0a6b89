package com.elbeNex.adManager.AdNetworks.Interfaces;

/**
 * Receives a status string describing the ad manager's initialization result.
 */
public interface OnAdManagerInitialized {
    void onAdManagerInitializeStatus(String status);
}
