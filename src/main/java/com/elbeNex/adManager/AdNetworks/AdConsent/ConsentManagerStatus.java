/*
 * Receives ConsentManager outcomes: a status label on success, a message on failure.
 */
package com.elbeNex.adManager.AdNetworks.AdConsent;

public interface ConsentManagerStatus {
    void onConsentManagerSuccessfully(String status);
    void onConsentManagerFailed(String status);
}
