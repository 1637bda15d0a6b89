/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package com.applovin.impl.sdk;

public class q_2 {
    public q_2(Object... args) {
    }
    public static <T> T e(Object... args) { return null; }
    public static <T> T c(Object... args) { return null; }
    public static <T> T a(Object... args) { return null; }
}
