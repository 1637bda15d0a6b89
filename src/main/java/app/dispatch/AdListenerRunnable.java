/*
 * Packages one deferred listener callback as a Runnable. The constructor captures an operation
 * code, a listener, up to two payload objects and a boolean. run() casts the payloads to the types
 * that code expects and hands them to a static gc method, or to EventServiceImpl.a when the code
 * is 6. All fields are final, so every execution of an instance makes the same call.
 */
package app.dispatch;

import com.applovin.impl.gc;
import com.applovin.impl.sdk.EventServiceImpl;
import com.applovin.impl.v7_2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdExpirationListener;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import java.util.Map;

public final class AdListenerRunnable implements Runnable {
    public final boolean flag;
    /**
     * Typed as Object because its real type depends on opcode: MaxNativeAdListener for 0 and 4,
     * MaxAdListener for 1 to 3, MaxAdExpirationListener for 5, and EventServiceImpl otherwise.
     */
    public final Object listener;
    /**
     * A String for codes 0 and 2, a MaxNativeAdView for 4, a v7_2 on the default branch, and a
     * MaxAd otherwise.
     */
    public final Object ad;
    /**
     * A MaxError for 0, 2 and 3, a MaxReward for 1, a MaxAd for 4 and 5, and a Map on the default
     * branch.
     */
    public final Object extra;
    public final int opcode;

    public AdListenerRunnable(int opcode, Object listener, Object ad, Object extra, boolean flag) {
        this.opcode = opcode;
        this.flag = flag;
        this.listener = listener;
        this.ad = ad;
        this.extra = extra;
    }

    /**
     * Fixes opcode to 6, which run() reaches through its default branch, so the typed parameters
     * match the casts made there.
     */
    public AdListenerRunnable(EventServiceImpl listener, v7_2 ad, Map extra, boolean flag) {
        this.opcode = 6;
        this.listener = listener;
        this.ad = ad;
        this.extra = extra;
        this.flag = flag;
    }

    @Override
    public final void run() {
        // The constructor checks no types, so a payload that does not match its code fails only
        // here, with ClassCastException. Any code outside 0 to 5 takes the default branch, not
        // just 6.
        switch (opcode) {
            case 0:
                gc.z(this.flag, (MaxNativeAdListener)this.listener, (String)this.ad, (MaxError)this.extra);
                break;
            case 1:
                gc.Q(this.flag, (MaxAdListener)this.listener, (MaxAd)this.ad, (MaxReward)this.extra);
                break;
            case 2:
                gc.E(this.flag, (MaxAdListener)this.listener, (String)this.ad, (MaxError)this.extra);
                break;
            case 3:
                gc.s(this.flag, (MaxAdListener)this.listener, (MaxAd)this.ad, (MaxError)this.extra);
                break;
            case 4:
                gc.r(this.flag, (MaxNativeAdListener)this.listener, (MaxNativeAdView)this.ad, (MaxAd)this.extra);
                break;
            case 5:
                gc.x(this.flag, (MaxAdExpirationListener)this.listener, (MaxAd)this.ad, (MaxAd)this.extra);
                break;
            default:
                EventServiceImpl.a(((EventServiceImpl)this.listener), ((v7_2)this.ad), (Map)this.extra, this.flag);
                break;
        }
    }
}
