/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package com.unity3d.ads;

public class UnityAds {
    public UnityAds(Object... args) {
    }
    /**
     * A plain class with no constants here, unlike Unity Ads, where this is an enum of the
     * COMPLETED and SKIPPED outcomes.
     */
    public static class UnityAdsShowCompletionState {
        public UnityAdsShowCompletionState(Object... args) {
        }
    }
}
