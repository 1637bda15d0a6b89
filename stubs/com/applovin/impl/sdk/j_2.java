/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package com.applovin.impl.sdk;

public class j_2 {
    public j_2(Object... args) {
    }
    public static <T> T k(Object... args) { return null; }
}
