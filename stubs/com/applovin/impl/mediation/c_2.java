/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package com.applovin.impl.mediation;

public class c_2 {
    public c_2(Object... args) {
    }
    public static <T> T a(Object... args) { return null; }
}
