/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package com.applovin.impl;

public class yp {
    public yp(Object... args) {
    }
    public static <T> T c(Object... args) { return null; }
}
