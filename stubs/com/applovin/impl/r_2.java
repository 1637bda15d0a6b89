/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package com.applovin.impl;

import android.app.Activity;

public class r_2 {
    public r_2(Object... args) {
    }
    public static interface b_2 {
        void a(Activity activity);
    }
}
