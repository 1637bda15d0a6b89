/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package com.applovin.impl;

public class t9_2 {
    public t9_2(Object... args) {
    }
    public static <T> T a0(Object... args) { return null; }
}
