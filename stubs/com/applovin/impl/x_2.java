/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package com.applovin.impl;

public class x_2 {
    public x_2(Object... args) {
    }
    public static <T> T b(Object... args) { return null; }
    public static <T> T c(Object... args) { return null; }
}
