/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package com.applovin.impl.mediation;

public class MaxErrorImpl {
    public MaxErrorImpl(Object... args) {
    }
}
