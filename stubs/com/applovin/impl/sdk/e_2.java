/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package com.applovin.impl.sdk;

public class e_2 {
    public e_2(Object... args) {
    }
    public static class b_2 {
        public b_2(Object... args) {
        }
    }
}
