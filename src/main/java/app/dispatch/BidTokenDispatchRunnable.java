/*
 * Delivers a token string to a bid token collection listener from a Runnable: kind 0 passes both
 * to gc.l, and any other kind passes them to gc.B.
 */
package app.dispatch;

import com.applovin.impl.gc;
import com.applovin.sdk.AppLovinBidTokenCollectionListener;

public final class BidTokenDispatchRunnable implements Runnable {
    public final int kind;

    public final AppLovinBidTokenCollectionListener listener;
    public final String token;

    public BidTokenDispatchRunnable(AppLovinBidTokenCollectionListener appLovinBidTokenCollectionListener, String str, int i) {
        this.kind = i;
        this.listener = appLovinBidTokenCollectionListener;
        this.token = str;
    }

    @Override
    public final void run() {
        // The string is forwarded exactly as given to the constructor, after the listener.
        switch (kind) {
            case 0:
                gc.l(this.listener, this.token);
                return;
        }
        gc.B(this.listener, this.token);

    }
}
