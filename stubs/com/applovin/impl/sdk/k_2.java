/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package com.applovin.impl.sdk;

public class k_2 {
    public k_2(Object... args) {
    }
    public static <T> T a(Object... args) { return null; }
}
