/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package com.unity3d.services.ads.gmascar.models;

public class BiddingSignals {
    public BiddingSignals(Object... args) {
    }
}
