/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package com.applovin.impl.mediation;

public class g_2 {
    public g_2(Object... args) {
    }
    public static <T> T r(Object... args) { return null; }
}
