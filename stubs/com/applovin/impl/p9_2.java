/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package com.applovin.impl;

public class p9_2 {
    public p9_2(Object... args) {
    }
}
