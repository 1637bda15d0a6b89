/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package com.unity3d.services.ads.gmascar.managers;

public class BiddingBaseManager {
    public BiddingBaseManager(Object... args) {
    }
    public static <T> T a(Object... args) { return null; }
    public static <T> T b(Object... args) { return null; }
}
