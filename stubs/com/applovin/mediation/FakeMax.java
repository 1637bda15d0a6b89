/* Stand-in for the AppLovin MAX SDK (its internals are not served): the members the app calls, with plain behaviour. */
package com.applovin.mediation;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

/** The stand-in's ad server: a unit id is filled, an empty one fails; answers come on the main thread. */
public final class FakeMax {
    private FakeMax() {
    }

    public static boolean fills(String adUnitId) {
        return !TextUtils.isEmpty(adUnitId);
    }

    public static void answer(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    public static MaxAd ad(String adUnitId) {
        return () -> adUnitId;
    }

    public static MaxError noFill() {
        return new MaxError() {
            @Override
            public int getCode() {
                return 204;
            }

            @Override
            public String getMessage() {
                return "No fill: empty ad unit id.";
            }
        };
    }
}
