/* Stand-in for the AppLovin MAX SDK (its internals are not served): the members the app calls, with plain behaviour. */
package com.applovin.mediation.ads;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.applovin.mediation.FakeMax;
import com.applovin.mediation.MaxAdViewAdListener;

/** A placeholder banner strip. */
public final class MaxAdView extends TextView {
    private final String adUnitId;
    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, Activity activity) {
        super(activity);
        this.adUnitId = adUnitId;
        setText("Ad");
        setGravity(Gravity.CENTER);
        setTextColor(Color.BLACK);
        setBackgroundColor(Color.rgb(178, 235, 242));
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    /**
     * Fill depends only on a non-empty unit id, with an answer on a later main-thread turn; the
     * SDK requests an ad over the network.
     */
    public void loadAd() {
        FakeMax.answer(() -> {
            if (listener == null) {
                return;
            }
            if (FakeMax.fills(adUnitId)) {
                listener.onAdLoaded(FakeMax.ad(adUnitId));
            } else {
                listener.onAdLoadFailed(adUnitId, FakeMax.noFill());
            }
        });
    }
}
