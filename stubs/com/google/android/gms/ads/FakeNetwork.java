/* Stand-in for the Google Mobile Ads SDK (not served here): the members the app calls, with plain behaviour. */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

/**
 * The stand-in's ad server: a request with a unit id is filled, one without fails. Answers
 * arrive on the main thread after the caller's current work, as a network answer would.
 */
public final class FakeNetwork {
    private FakeNetwork() {
    }

    public static boolean fills(String adUnitId) {
        return !TextUtils.isEmpty(adUnitId);
    }

    public static LoadAdError noFill() {
        return new LoadAdError(3, "No fill: empty ad unit id.");
    }

    public static void answer(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
