/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package com.applovin.impl;

public class xm {
    public xm(Object... args) {
    }
    public static <T> T e(Object... args) { return null; }
}
