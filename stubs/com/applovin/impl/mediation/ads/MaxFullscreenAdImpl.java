/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package com.applovin.impl.mediation.ads;

public class MaxFullscreenAdImpl {
    public MaxFullscreenAdImpl(Object... args) {
    }
    public static <T> T m(Object... args) { return null; }
}
