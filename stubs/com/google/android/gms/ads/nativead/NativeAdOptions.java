/* Stand-in for the Google Mobile Ads SDK (not served here): the members the app calls, with plain behaviour. */
package com.google.android.gms.ads.nativead;

public final class NativeAdOptions {
    public static final int ADCHOICES_TOP_LEFT = 0;
    public static final int ADCHOICES_TOP_RIGHT = 1;
    public static final int ADCHOICES_BOTTOM_RIGHT = 2;
    public static final int ADCHOICES_BOTTOM_LEFT = 3;

    private NativeAdOptions() {
    }

    public static final class Builder {
        /**
         * Both settings are dropped here; the SDK's options keep them.
         */
        public Builder setRequestCustomMuteThisAd(boolean request) {
            return this;
        }

        public Builder setAdChoicesPlacement(int placement) {
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
