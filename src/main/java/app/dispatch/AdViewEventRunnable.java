/*
 * Defers delivery of an ad view event. It holds an event listener, the ad and the AppLovinAdView,
 * and run() forwards all three unchanged to gc.K for code 0, gc.g for code 1, or gc.L for any
 * other code.
 */
package app.dispatch;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.impl.gc;
import com.applovin.sdk.AppLovinAd;

public final class AdViewEventRunnable implements Runnable {
    public final AppLovinAdViewEventListener listener;
    public final AppLovinAd ad;
    public final AppLovinAdView adView;
    public final int opcode;

    public AdViewEventRunnable(AppLovinAdViewEventListener listener, AppLovinAd ad, AppLovinAdView adView, int opcode) {
        this.opcode = opcode;
        this.listener = listener;
        this.ad = ad;
        this.adView = adView;
    }

    @Override
    public final void run() {
        // Every branch passes the same three arguments in the same order and only the target
        // differs, so a new code needs its own case above default.
        switch (opcode) {
            case 0:
                gc.K(this.listener, this.ad, this.adView);
                break;
            case 1:
                gc.g(this.listener, this.ad, this.adView);
                break;
            default:
                gc.L(this.listener, this.ad, this.adView);
                break;
        }
    }
}
