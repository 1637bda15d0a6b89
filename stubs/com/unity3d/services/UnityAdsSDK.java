/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package com.unity3d.services;

public class UnityAdsSDK {
    public UnityAdsSDK(Object... args) {
    }
    public static <T> T a(Object... args) { return null; }
}
