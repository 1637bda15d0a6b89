/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package com.applovin.sdk;

public class AppLovinBidTokenCollectionListener {
    public AppLovinBidTokenCollectionListener(Object... args) {
    }
}
