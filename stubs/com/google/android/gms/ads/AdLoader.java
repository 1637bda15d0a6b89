/* Stand-in for the Google Mobile Ads SDK (not served here): the members the app calls, with plain behaviour. */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

/** Loads placeholder native ads: filled for a unit id, failed without one. */
public final class AdLoader {
    private final String adUnitId;
    private final NativeAd.OnNativeAdLoadedListener nativeListener;
    private final AdListener adListener;

    private AdLoader(Builder builder) {
        adUnitId = builder.adUnitId;
        nativeListener = builder.nativeListener;
        adListener = builder.adListener;
    }

    public void loadAd(AdRequest request) {
        FakeNetwork.answer(() -> {
            if (FakeNetwork.fills(adUnitId)) {
                if (nativeListener != null) {
                    nativeListener.onNativeAdLoaded(new NativeAd());
                }
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            } else if (adListener != null) {
                adListener.onAdFailedToLoad(FakeNetwork.noFill());
            }
        });
    }

    public static final class Builder {
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener nativeListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            nativeListener = listener;
            return this;
        }

        /**
         * The options are dropped in this stub, while the SDK applies them, such as the AdChoices
         * placement, to the loaded native ad.
         */
        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
