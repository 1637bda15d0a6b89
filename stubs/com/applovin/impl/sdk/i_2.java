/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package com.applovin.impl.sdk;

public class i_2 {
    public i_2(Object... args) {
    }
    public static <T> T d(Object... args) { return null; }
    public static <T> T a(Object... args) { return null; }
}
