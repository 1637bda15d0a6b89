/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package com.applovin.impl;

public class z_2 {
    public z_2(Object... args) {
    }
}
