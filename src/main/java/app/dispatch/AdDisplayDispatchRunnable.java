/*
 * Wraps a display listener and an ad in a Runnable so the notification can be handed to whatever
 * runs it, forwarding both unchanged.
 */
package app.dispatch;

import com.applovin.impl.gc;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;

public final class AdDisplayDispatchRunnable implements Runnable {
    public final int kind;

    public final AppLovinAdDisplayListener listener;
    public final AppLovinAd ad;

    public AdDisplayDispatchRunnable(AppLovinAdDisplayListener appLovinAdDisplayListener, AppLovinAd appLovinAd, int i) {
        this.kind = i;
        this.listener = appLovinAdDisplayListener;
        this.ad = appLovinAd;
    }

    @Override
    public final void run() {
        // Kind 0 forwards listener then ad to gc.v; any other value, negatives included, goes to
        // gc.C.
        switch (kind) {
            case 0:
                gc.v(this.listener, this.ad);
                return;
        }
        gc.C(this.listener, this.ad);

    }
}
