/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package com.applovin.impl;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import com.applovin.impl.a0_2;
import com.applovin.impl.dc;
import com.applovin.impl.lb;
import com.applovin.impl.r_2;
import com.applovin.impl.x_2;
import com.applovin.impl.z_2;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.elbeNex.adManager.AdNetworks.Interfaces.Interstitial.OnAdClosed;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import ads.nativeview.NativeInterstitialManager;
import ads.wrappers.*;

public class ec {
    public ec(Object... args) {
    }
    public static interface a_2 {
        default void a(Activity activity) { }
        default void a(lb state, dc info) { }
    }
}
