/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package com.applovin.impl;

public class a0_2 {
    public a0_2(Object... args) {
    }
}
