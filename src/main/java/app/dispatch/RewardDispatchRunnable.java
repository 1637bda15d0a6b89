/*
 * Hands a reward listener, an ad and a map to one of three gc methods from a Runnable, selected by
 * kind.
 */
package app.dispatch;

import com.applovin.impl.gc;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;

import java.util.Map;

public final class RewardDispatchRunnable implements Runnable {
    public final int kind;

    public final AppLovinAdRewardListener listener;
    public final AppLovinAd ad;
    /**
     * Only the reference is stored, so later changes to the map by its owner are visible when run
     * executes. The map is a raw type, so its key and value types are not checked here.
     */
    public final Map params;

    public RewardDispatchRunnable(AppLovinAdRewardListener appLovinAdRewardListener, AppLovinAd appLovinAd, Map map, int i) {
        this.kind = i;
        this.listener = appLovinAdRewardListener;
        this.ad = appLovinAd;
        this.params = map;
    }

    @Override
    public final void run() {
        // Kind 0 uses gc.w, kind 1 uses gc.S, and any other value uses gc.j.
        switch (kind) {
            case 0:
                gc.w(this.listener, this.ad, this.params);
                return;
            case 1:
                gc.S(this.listener, this.ad, this.params);
                return;
        }
        gc.j(this.listener, this.ad, this.params);

    }
}
