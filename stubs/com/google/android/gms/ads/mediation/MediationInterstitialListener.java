/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package com.google.android.gms.ads.mediation;

public class MediationInterstitialListener {
    public MediationInterstitialListener(Object... args) {
    }
    public <T> T onAdClosed(Object... args) { return null; }
    public <T> T onAdOpened(Object... args) { return null; }
}
