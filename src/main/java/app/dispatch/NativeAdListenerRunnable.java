/*
 * Defers a native ad listener callback. The boolean, listener and MaxAd are passed in that order
 * to gc.y for opcode 0 and to gc.k for any other opcode.
 */
package app.dispatch;

import com.applovin.impl.gc;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;

public final class NativeAdListenerRunnable implements Runnable {
    /**
     * Never read by this class; it is only forwarded as the first argument of the gc call.
     */
    public final boolean flag;
    public final MaxNativeAdListener listener;
    public final MaxAd ad;
    public final int opcode;

    public NativeAdListenerRunnable(boolean flag, MaxNativeAdListener listener, MaxAd ad, int opcode) {
        this.opcode = opcode;
        this.flag = flag;
        this.listener = listener;
        this.ad = ad;
    }

    @Override
    public final void run() {
        switch (opcode) {
            case 0:
                gc.y(this.flag, this.listener, this.ad);
                break;
            default:
                gc.k(this.flag, this.listener, this.ad);
                break;
        }
    }
}
