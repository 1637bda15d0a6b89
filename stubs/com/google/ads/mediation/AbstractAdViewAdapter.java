/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package com.google.ads.mediation;

public class AbstractAdViewAdapter {
    public AbstractAdViewAdapter(Object... args) {
    }
}
