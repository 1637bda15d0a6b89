/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package com.applovin.impl;

public class ec {
    public ec(Object... args) {
    }
    public static interface a_2 {
        void a(lb state, dc info);
    }
}
