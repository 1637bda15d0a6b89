/*
 * Adapts one object to three callback roles: the two a methods pass their arguments and the stored
 * slots to static methods of x_2, and onDismiss shows a waiting interstitial once its loading
 * dialog closes. The four Object slots are untyped, and what each one holds depends on the
 * callback the instance was built for. Each method casts them to the types it expects, so a
 * mismatch fails with ClassCastException. For the dialog path, kind picks the ad network, and
 * owner holds the ad state that the load callbacks fill in.
 */
package ads.wrappers;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import com.applovin.impl.a0_2;
import com.applovin.impl.dc;
import com.applovin.impl.ec;
import com.applovin.impl.lb;
import com.applovin.impl.r_2;
import com.applovin.impl.x_2;
import com.applovin.impl.z_2;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.elbeNex.adManager.AdNetworks.Interfaces.Interstitial.OnAdClosed;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import ads.nativeview.MaxInterstitialHolder;

public final class AdDebuggerListener implements r_2.b_2, ec.a_2, DialogInterface.OnDismissListener {
    public final int kind;
    public final Object owner;
    public final Object first;
    public final Object second;
    public final Object third;

    public AdDebuggerListener(Object owner, Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void a(Activity activity) {
        MaxDebuggerAdUnitDetailActivity detailActivity = (MaxDebuggerAdUnitDetailActivity) activity;
        z_2 _settings = (z_2) first;
        a0_2 _listener = (a0_2) second;
        x_2.b((dc) owner, _settings, _listener, (com.applovin.impl.sdk.j_2) third, detailActivity);
    }

    @Override
    public void a(lb state, dc info) {
        x_2.c((x_2) owner, (com.applovin.impl.sdk.j_2) first, (z_2) second, (a0_2) third, state, info);
    }

    /**
     * The interstitial's loading dialog is gone: the screen takes taps again and the ad is shown,
     * the AdMob one (kind 0, FragmentStore) or the AppLovin one (kind 1); with no ad the close
     * callback runs at once.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        View root = (View) first;
        // Taps are re-enabled first, so the screen is usable again whichever branch follows,
        // including when no ad is shown.
        if (root != null) root.setClickable(true);
        Activity activity = (Activity) second;
        OnAdClosed closed = (OnAdClosed) third;
        if (kind == 0) {
            FragmentStore store = (FragmentStore) owner;
            // The close callback is stored before showing because InterstitialCallback reads it
            // from store.active when the ad is dismissed.
            store.active = closed;
            if (store.added != null) {
                ((InterstitialAd) store.added).show(activity);
                return;
            }
        } else {
            MaxInterstitialHolder manager = (MaxInterstitialHolder) owner;
            manager.adClosedCallback = closed;
            MaxInterstitialAd ad = (MaxInterstitialAd) manager.ad;
            // An AppLovin ad that exists but is not ready yet is treated the same as no ad.
            if (ad != null && ad.isReady()) {
                ad.showAd(activity);
                return;
            }
        }
        // Reached only when no ad was shown, so the caller still gets its close signal; for
        // example, when store.added was already cleared by a previous show.
        if (closed != null) closed.onAdClosed();
    }
}
