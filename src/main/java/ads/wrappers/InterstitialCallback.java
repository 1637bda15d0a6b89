/*
 * Routes full-screen ad events from the Google Mobile Ads SDK to the listener of whichever adapter
 * owns the ad, chosen by kind. Kind 0 is the interstitial load chain in InterstitialLoadCallback,
 * 1 is InterstitialAdapter, 2 RewardedAdapter, 3 BannerAdapter, 4 NativeAdapter, 5 AppOpenAdapter,
 * and 6 or any other value FullScreenAdapter. Apart from kind 0, every branch that forwards an
 * event calls the superclass first. Kind 0 instead works on the FragmentStore it shares with
 * InterstitialLoadCallback and AdDebuggerListener: showing clears the stored ad, and dismissal
 * runs the close callback and may load the next ad. Which kinds forward an event differs from
 * method to method, as each switch shows.
 */
package ads.wrappers;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import callbacks.InterstitialListener;

import com.elbeNex.adManager.AdNetworks.Interfaces.Interstitial.OnAdClosed;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import mediation.InterstitialAdapter;
import mediation.RewardedAdapter;

import network.BannerAdapter;
import network.NativeAdapter;

import provider.AppOpenAdapter;
import provider.FullScreenAdapter;

public final class InterstitialCallback
        extends FullScreenContentCallback {
    /**
     * Selects both the branch and the owner type in every callback; owner must be an instance of
     * the class that kind names, or the cast fails.
     */
    public final int kind;
    public final Object owner;

    public InterstitialCallback(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    private void ignoreError(AdError adError) {}

    @Override
    public void onAdClicked() {
        // Clicks are forwarded only for kinds 3 to 6; kinds 0, 1, 2 and anything above 6 only
        // reach the superclass.
        switch (kind) {
            case 3:
                super.onAdClicked();
                ((BannerAdapter) owner).layAdListener.onAdClicked();
                return;
            case 4:
                super.onAdClicked();
                ((NativeAdapter) owner).vAdListener.onAdClicked();
                return;
            case 5:
                super.onAdClicked();
                ((AppOpenAdapter) owner).layAdListener.onAdClicked();
                return;
            case 6:
                super.onAdClicked();
                ((FullScreenAdapter) owner).layAdListener.onAdClicked();
                return;
            default:
                super.onAdClicked();
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (kind) {
            case 0:
                {
                    InterstitialLoadCallback callback = (InterstitialLoadCallback) owner;
                    // AdDebuggerListener.onDismiss placed this callback in store.active just
                    // before the ad was shown; it may be null.
                    OnAdClosed listener = (OnAdClosed) callback.interstitialLoadListener.active;
                    if (listener != null) listener.onAdClosed();
                    // With loadAdDismiss set, each dismissal starts a fresh load, and the new
                    // InterstitialLoadCallback also gets true, so the reload chain continues after
                    // every show.
                    if (callback.loadAdDismiss) {
                        // load the next interstitial right away
                        FragmentStore store = callback.interstitialLoadListener;
                        Context context = callback.loadActivity;
                        SharedPreferences sharedPreferences = context.getSharedPreferences("8db9b96f", Context.MODE_PRIVATE);
                        sharedPreferences.edit();
                        // The placement ID is read from shared preferences on every reload, so a
                        // changed value is picked up by the next load.
                        String placementId = sharedPreferences.getString("9fcd0a16", "");
                        if (!TextUtils.isEmpty(placementId)) {
                            InterstitialAd.load(context, placementId, new AdRequest.Builder().build(),
                                    new InterstitialLoadCallback(store, true, context));
                        } else {
                            // With no placement ID nothing is loaded, and the failure goes to the
                            // listener kept in savedStates if one is set.
                            InterstitialListener adsUtil = (InterstitialListener) store.savedStates;
                            if (adsUtil != null) {
                                adsUtil.onInterstitialAdFailedToLoaded("AdMob Interstitial placement ID is empty! Can't build ad.");
                            }
                        }
                    }
                    return;
                }
            case 1:
                super.onAdDismissedFullScreenContent();
                ((InterstitialAdapter) owner).layAdListener.onAdClosed();
                return;
            case 2:
                super.onAdDismissedFullScreenContent();
                ((RewardedAdapter) owner).layAdListener.onAdClosed();
                return;
            case 3:
                super.onAdDismissedFullScreenContent();
                ((BannerAdapter) owner).layAdListener.onAdClosed();
                return;
            case 4:
                super.onAdDismissedFullScreenContent();
                ((NativeAdapter) owner).vAdListener.onAdClosed();
                return;
            case 5:
                super.onAdDismissedFullScreenContent();
                ((AppOpenAdapter) owner).layAdListener.onAdClosed();
                return;
            // The default branch covers kind 6 and any unknown kind, sending them all to
            // FullScreenAdapter.
            default:
                super.onAdDismissedFullScreenContent();
                ((FullScreenAdapter) owner).layAdListener.onAdClosed();
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // Kind 0 takes no action on a show failure: the stored ad and the close callback are left
        // as they were.
        switch (kind) {
            case 0:
                break;
            case 1:
                super.onAdFailedToShowFullScreenContent(adError);
                ((InterstitialAdapter) owner).layAdListener.onAdFailedToShow(adError.getCode(), adError.toString());
                break;
            case 2:
                super.onAdFailedToShowFullScreenContent(adError);
                ((RewardedAdapter) owner).layAdListener.onAdFailedToShow(adError.getCode(), adError.toString());
                return;
            case 3:
                super.onAdFailedToShowFullScreenContent(adError);
                ((BannerAdapter) owner).layAdListener.onAdFailedToShow(adError.getCode(), adError.toString());
                return;
            case 4:
                super.onAdFailedToShowFullScreenContent(adError);
                ((NativeAdapter) owner).vAdListener.onAdFailedToShow(adError.getCode(), adError.toString());
                return;
            case 5:
                super.onAdFailedToShowFullScreenContent(adError);
                ((AppOpenAdapter) owner).layAdListener.onAdFailedToShow(adError.getCode(), adError.toString());
                return;
            default:
                super.onAdFailedToShowFullScreenContent(adError);
                ((FullScreenAdapter) owner).layAdListener.onAdFailedToShow(adError.getCode(), adError.toString());
        }
    }

    @Override
    public void onAdImpression() {
        // Impressions are forwarded for kinds 1 to 6; kind 0 and values above 6 only reach the
        // superclass.
        switch (kind) {
            case 1:
                super.onAdImpression();
                ((InterstitialAdapter) owner).layAdListener.onAdImpression();
                return;
            case 2:
                super.onAdImpression();
                ((RewardedAdapter) owner).layAdListener.onAdImpression();
                return;
            case 3:
                super.onAdImpression();
                ((BannerAdapter) owner).layAdListener.onAdImpression();
                return;
            case 4:
                super.onAdImpression();
                ((NativeAdapter) owner).vAdListener.onAdImpression();
                return;
            case 5:
                super.onAdImpression();
                ((AppOpenAdapter) owner).layAdListener.onAdImpression();
                return;
            case 6:
                super.onAdImpression();
                ((FullScreenAdapter) owner).layAdListener.onAdImpression();
                return;
            default:
                super.onAdImpression();
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (kind) {
            case 0:
                // Clearing the stored ad means a later AdDebuggerListener.onDismiss finds no ad
                // and calls the close callback directly instead of showing this one again.
                InterstitialLoadCallback callback = (InterstitialLoadCallback) owner;
                callback.interstitialLoadListener.added = null;
                return;
            case 1:
                super.onAdShowedFullScreenContent();
                ((InterstitialAdapter) owner).layAdListener.onAdOpened();
                return;
            case 2:
                super.onAdShowedFullScreenContent();
                ((RewardedAdapter) owner).layAdListener.onAdOpened();
                return;
            case 3:
                super.onAdShowedFullScreenContent();
                ((BannerAdapter) owner).layAdListener.onAdOpened();
                return;
            case 4:
                super.onAdShowedFullScreenContent();
                ((NativeAdapter) owner).vAdListener.onAdOpened();
                return;
            case 5:
                super.onAdShowedFullScreenContent();
                ((AppOpenAdapter) owner).layAdListener.onAdOpened();
                return;
            default:
                super.onAdShowedFullScreenContent();
                ((FullScreenAdapter) owner).layAdListener.onAdOpened();
        }
    }

}
