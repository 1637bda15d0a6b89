/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package com.applovin.impl.adview;

public class a_2 {
    public a_2(Object... args) {
    }
    public static <T> T o(Object... args) { return null; }
    public static <T> T a(Object... args) { return null; }
    public static <T> T u(Object... args) { return null; }
}
