/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package com.applovin.mediation;

public class MaxDebuggerAdUnitDetailActivity extends android.app.Activity {
    public MaxDebuggerAdUnitDetailActivity(Object... args) {
    }
}
