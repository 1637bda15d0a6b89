/* Stand-in for the Google Mobile Ads SDK (not served here): the members the app calls, with plain behaviour. */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/** A placeholder banner: a labelled strip that loads when its unit id is set. */
public final class AdView extends TextView {
    private AdListener listener;
    private String adUnitId;
    private AdSize adSize;

    /**
     * This stub is a labelled TextView that never shows a creative; the SDK's AdView is a
     * ViewGroup that renders the served ad.
     */
    public AdView(Context context) {
        super(context);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setTextColor(Color.BLACK);
        setBackgroundColor(Color.rgb(255, 224, 130));
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        FakeNetwork.answer(() -> {
            if (listener == null) {
                return;
            }
            if (FakeNetwork.fills(adUnitId)) {
                listener.onAdLoaded();
            } else {
                listener.onAdFailedToLoad(FakeNetwork.noFill());
            }
        });
    }
}
