/*
 * Packages a MaxAdListener, the ad and a boolean so that one of eight gc notifications can run
 * later as a Runnable.
 */
package app.dispatch;

import com.applovin.impl.gc;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

public final class MaxAdDispatchRunnable implements Runnable {
    public final int kind;

    /**
     * This class never reads the flag itself; it only passes it on as the first argument of every
     * gc call.
     */
    public final boolean flag;
    public final MaxAdListener listener;
    public final MaxAd ad;

    public MaxAdDispatchRunnable(boolean z, MaxAdListener maxAdListener, MaxAd maxAd, int i) {
        this.kind = i;
        this.flag = z;
        this.listener = maxAdListener;
        this.ad = maxAd;
    }

    @Override
    public final void run() {
        // Kinds 0 to 6 map to gc.A, G, i, O, I, u and J, and 7 or any other value goes to gc.D.
        // Each call receives flag, listener and ad in that order.
        switch (kind) {
            case 0:
                gc.A(this.flag, this.listener, this.ad);
                return;
            case 1:
                gc.G(this.flag, this.listener, this.ad);
                return;
            case 2:
                gc.i(this.flag, this.listener, this.ad);
                return;
            case 3:
                gc.O(this.flag, this.listener, this.ad);
                return;
            case 4:
                gc.I(this.flag, this.listener, this.ad);
                return;
            case 5:
                gc.u(this.flag, this.listener, this.ad);
                return;
            case 6:
                gc.J(this.flag, this.listener, this.ad);
                return;
        }
        gc.D(this.flag, this.listener, this.ad);
    }
}
