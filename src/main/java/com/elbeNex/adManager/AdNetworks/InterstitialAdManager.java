/*
 * Loads and shows full-screen interstitials from AdMob and AppLovin MAX. Their state is kept in
 * the static singletons FragmentStore (AdMob) and MaxInterstitialHolder (AppLovin) and in the
 * static flags here. The load overloads go through loadInterstitialAdChecker, which starts an
 * AdMob load, while initInterstitialLoader separately builds and loads an AppLovin ad. The show
 * calls go through showInterstitialChecker, which lets only every intervalAd-th call through and
 * tries AdMob when isAdMobReadyToShow is set, otherwise AppLovin. The two ready flags are only
 * read in this class. Whenever no ad is shown, the OnAdClosed callback runs at once so the caller
 * can go on.
 */
package com.elbeNex.adManager.AdNetworks;

import ads.render.MaxInterstitialListener;

import ads.wrappers.AdDebuggerListener;
import ads.wrappers.FragmentStore;
import ads.wrappers.InterstitialLoadCallback;

import ads.nativeview.MaxInterstitialHolder;

import ads.dialogs.LoadingDialog;

import ads.prefs.AdUnitPreferences;

import ads.callbacks.InterstitialCallback;

import callbacks.InterstitialListener;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;

import com.elbeNex.adManager.AdNetworks.Interfaces.Interstitial.OnAdClosed;
import com.elbeNex.adManager.AdNetworks.Interfaces.Interstitial.OnInterstitialAdListener;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

@SuppressWarnings("ALL")
public class InterstitialAdManager {

    public static boolean isApplovinReadyToShow = false;  // true when the AppLovin interstitial can be shown.
    public static boolean isAdMobReadyToShow = false;  // true when the AdMob interstitial can be shown.

    /**
     * Counts show requests since the last one let through; it goes back to zero each time the
     * interval is reached.
     */
    private static int countIntervalAd = 0;
    private static int intervalAd = 1; // an ad is shown every intervalAd calls. default is 1.
    private static boolean isInterstitialAdLoader = false;  // toggled by each load request, true after a load was started.

    private static AdUnitPreferences adUnitPrefs;

    private static AdUnitPreferences getAdUnitPrefs(Context mContext) {
        if (adUnitPrefs == null) {
            adUnitPrefs = new AdUnitPreferences(mContext.getApplicationContext());
        }
        return adUnitPrefs;
    }

    /** create and load the AppLovin interstitial */
    public static void initInterstitialLoader(Activity mActivity, boolean top, OnInterstitialAdListener listener) {
        // mActivity must be non-null; only its application context is used, both for the ad and
        // for preferences.
        Context mContext = mActivity.getApplicationContext();
        MaxInterstitialHolder adManager;
        synchronized (MaxInterstitialHolder.class) {
            // Created on first use under the class lock, so callers running at the same time share
            // one holder.
            if (MaxInterstitialHolder.instance == null) {
                MaxInterstitialHolder.instance = new MaxInterstitialHolder();
            }
            adManager = MaxInterstitialHolder.instance;
        }
        SharedPreferences sharedPreferences = mContext.getSharedPreferences("8db9b96f", Context.MODE_PRIVATE);
        sharedPreferences.edit();
        // The AppLovin unit id is read from a named private preferences file, not through the
        // cached wrapper.
        String applovinInterstitialAd = sharedPreferences.getString("6a0acd44", "");
        if (!TextUtils.isEmpty(applovinInterstitialAd)) {
            // The new MaxInterstitialAd replaces any earlier ad in the holder, and its listener
            // receives the holder and the top flag.
            MaxInterstitialAd maxAd = new MaxInterstitialAd(applovinInterstitialAd, mContext);
            adManager.ad = maxAd;
            maxAd.setListener(new MaxInterstitialListener(adManager, top));
            ((MaxInterstitialAd) adManager.ad).loadAd();
        } else {
            // An empty id is reported through the callback stored by an earlier call, because this
            // call's callback is only stored at the end; if none is stored, the failure goes
            // unreported.
            InterstitialCallback callback = (InterstitialCallback) adManager.listener;
            if (callback != null) {
                callback.onInterstitialAdFailedToLoaded("Applovin Interstitial placement ID is empty! Can't build ad.");
            }
        }
        // Stored after the load has been started, so it becomes the holder's listener for this
        // load and for the next call's empty-id report.
        MaxInterstitialHolder.getInstance().listener = new InterstitialCallback(listener, 21);
    }

    public static boolean isInterstitialAvailable(Context mContext) {
        // True when either the AdMob or the AppLovin unit id is stored; a missing key reads as
        // empty.
        String admobInterstitialAd = getAdUnitPrefs(mContext).preferences.getString("9fcd0a16", "");
        String applovinInterstitialAd = getAdUnitPrefs(mContext).preferences.getString("6a0acd44", "");
        return !TextUtils.isEmpty(admobInterstitialAd) || !TextUtils.isEmpty(applovinInterstitialAd);
    }

    /** check Ad counter interval.*/
    private static boolean isAdCounterComplete() {
        // Example with intervalAd 3: calls 1 and 2 reach counts 1 and 2 and return false; call 3
        // gives 3 % 3 == 0, resets the count to 0 and returns true. intervalAd must be at least 1
        // for the modulo.
        countIntervalAd++;
        if (countIntervalAd % intervalAd == 0) {
            countIntervalAd = 0;
            return true;
        }
        return false;
    }

    private static void loadInterstitialAdChecker(Activity mActivity, boolean top, OnInterstitialAdListener listener) {
        Context mContext = mActivity.getApplicationContext();
        // When neither unit id is stored, nothing happens, not even a listener call.
        if (isInterstitialAvailable(mContext)) {
            // Read again on every load request; it defaults to 1, meaning every show call is let
            // through, when the preference is absent.
            intervalAd = getAdUnitPrefs(mContext).preferences.getInt("58b9c35a", 1);
            // Each load call flips this flag. The first call starts a load, the next only reports
            // "already initialized" and clears the flag while an ad still waits to be shown, and
            // the third starts a load again.
            if (!isInterstitialAdLoader || FragmentStore.sInstance.added == null && !isApplovinReadyToShow) {
                // The condition above reads FragmentStore.sInstance before the lazy creation
                // below. On the first call the flag is false, so the read is skipped; once the
                // flag is set, an earlier call has already created the store.
                isInterstitialAdLoader = true;
                FragmentStore adManager;
                synchronized (FragmentStore.class) {
                    if (FragmentStore.sInstance == null) {
                        FragmentStore.sInstance = new FragmentStore();
                    }
                    adManager = FragmentStore.sInstance;
                }
                // The listener is set before the load request is made, so a failed load reaches it.
                adManager.savedStates = new InterstitialListener(mActivity, top, listener);
                // The AdMob unit id is read from the same named preferences file.
                SharedPreferences sharedPreferences = mContext.getSharedPreferences("8db9b96f", Context.MODE_PRIVATE);
                sharedPreferences.edit();
                String admobInterstitialAd = sharedPreferences.getString("9fcd0a16", "");
                if (!TextUtils.isEmpty(admobInterstitialAd)) {
                    // The load runs asynchronously, and InterstitialLoadCallback receives the
                    // store, the top flag and the context; the show path looks for the loaded ad
                    // in the store's added field.
                    InterstitialAd.load(mContext, admobInterstitialAd, new AdRequest.Builder().build(),
                            new InterstitialLoadCallback(adManager, top, mContext));
                } else {
                    // With no AdMob id, the failure goes to the listener just stored, even when an
                    // AppLovin id exists; no AppLovin load is started here.
                    InterstitialListener loadListener = (InterstitialListener) adManager.savedStates;
                    if (loadListener != null) {
                        loadListener.onInterstitialAdFailedToLoaded("AdMob Interstitial placement ID is empty! Can't build ad.");
                    }
                }

            } else {
                isInterstitialAdLoader = false;
                // The caller's listener gets a loaded event carrying this message, not a failure,
                // even though no new load was started.
                if (listener != null) listener.onInterstitialAdLoaded("The Interstitial ad already initialized.");
            }
        }
    }

    public static void loadInterstitialAd(Activity mActivity) {
        // Passes true for the top flag and no listener.
        loadInterstitialAdChecker(mActivity, true, null);
    }

    public static void loadInterstitialAd(Activity mActivity, OnInterstitialAdListener listener) {
        loadInterstitialAdChecker(mActivity, true, listener);
    }

    public static void loadInterstitialAd(Activity mActivity, boolean use3d) {
        loadInterstitialAdChecker(mActivity, use3d, null);
    }

    public static void loadInterstitialAd(Activity mActivity, boolean use3d, OnInterstitialAdListener listener) {
        loadInterstitialAdChecker(mActivity, use3d, listener);
    }

    /** show the AdMob interstitial, else the AppLovin one; interruption is called when nothing is shown */
    private static void showInterstitialChecker(Activity mActivity, View root, boolean top, OnAdClosed interruption) {

        // Every early exit calls interruption so the caller's flow continues without an ad.
        Context mContext = mActivity.getApplicationContext();
        if (!isInterstitialAvailable(mContext)) {
            if (interruption != null) interruption.onAdClosed();
            return;
        }

        // The counter only moves once the availability check has passed, so calls made with no
        // unit ids do not count toward the interval.
        if (!isAdCounterComplete()) {
            if (interruption != null)interruption.onAdClosed();
            return;
        }

        // AdMob is tried first. AppLovin is used only when the AdMob flag is false, not when the
        // flag is set but AdMob's ad is missing.
        if (isAdMobReadyToShow) {

            FragmentStore adFragmentManager;
            synchronized (FragmentStore.class) {
                if (FragmentStore.sInstance == null) {
                    FragmentStore.sInstance = new FragmentStore();
                }
                adFragmentManager = FragmentStore.sInstance;
            }
            // Holds whatever the load callback stored; null means no AdMob ad has arrived, and the
            // caller continues through interruption.
            InterstitialAd adManagerAd = (InterstitialAd) adFragmentManager.added;
            if (adManagerAd != null) {
                try {
                    // The root view is made unclickable first. The dialog branch leaves it so and
                    // passes root to AdDebuggerListener, while the direct branch makes it
                    // clickable again before showing.
                    if (root != null) root.setClickable(false);
                    if (top) {
                        // Nothing is shown directly on this branch; the rest is left to the
                        // dialog's dismiss listener, which receives the store, root, Activity,
                        // callback and 0, where the AppLovin branch passes 1.
                        LoadingDialog loadingDialog = new LoadingDialog(mActivity);
                        adFragmentManager.registry = loadingDialog;
                        loadingDialog.dismissListener = new AdDebuggerListener(adFragmentManager, root, mActivity, interruption, 0);

                    } else {
                        if (root != null) root.setClickable(true);
                        // The callback is put in the store's active field before show is called.
                        adFragmentManager.active = interruption;
                        adManagerAd.show(mActivity);
                    }
                } catch (Exception exception) {
                    // On any exception, a stored dialog is dismissed, root is made clickable again
                    // and the stored ad is shown directly, as in the non-dialog branch.
                    Dialog loadingDialog = (LoadingDialog) adFragmentManager.registry;
                    if (loadingDialog != null) loadingDialog.dismiss();
                    if (root != null) root.setClickable(true);
                    adFragmentManager.active = interruption;
                    InterstitialAd loadedAd = (InterstitialAd) adFragmentManager.added;
                    if (loadedAd != null) loadedAd.show(mActivity);
                }
            } else {
                //  pass if couldnt show visible ad.
                if (interruption != null) interruption.onAdClosed();
            }

        } else if (isApplovinReadyToShow) {

            MaxInterstitialHolder adManager = MaxInterstitialHolder.getInstance();
            final MaxInterstitialAd maxAd = (MaxInterstitialAd) adManager.ad;
            // Check if ad is ready
            if (maxAd != null && maxAd.isReady()) {
                // Same two branches as for AdMob, using the holder's loadingDialog and
                // adClosedCallback fields and passing 1 to AdDebuggerListener.
                try {
                    if (root != null) root.setClickable(false);
                    if (top) {
                        LoadingDialog loadingDialog = new LoadingDialog(mActivity);
                        adManager.loadingDialog = loadingDialog;
                        loadingDialog.dismissListener = new AdDebuggerListener(adManager, root, mActivity, interruption, 1);

                    } else {
                        if (root != null) root.setClickable(true);
                        adManager.adClosedCallback = interruption;
                        MaxInterstitialAd readyAd = (MaxInterstitialAd) adManager.ad;
                        if (readyAd != null) readyAd.showAd(mActivity);
                    }
                } catch (Exception exception) {
                    Dialog loadingDialog = (LoadingDialog) adManager.loadingDialog;
                    if (loadingDialog != null) loadingDialog.dismiss();
                    if (root != null) root.setClickable(true);
                    adManager.adClosedCallback = interruption;
                    MaxInterstitialAd readyAd = (MaxInterstitialAd) adManager.ad;
                    if (readyAd != null) readyAd.showAd(mActivity);
                }
            } else {

                // reset the ad
                SharedPreferences sharedPreferences = mContext.getSharedPreferences("8db9b96f", Context.MODE_PRIVATE);
                sharedPreferences.edit();
                // A missing or not-ready AppLovin ad is replaced by a new one that starts loading,
                // always with top true, and this call shows nothing.
                String applovinInterstitialAd = sharedPreferences.getString("6a0acd44", "");
                if (!TextUtils.isEmpty(applovinInterstitialAd)) {
                    // Creates an ad placement object and loads the ad.
                    MaxInterstitialAd newAd = new MaxInterstitialAd(applovinInterstitialAd, mContext);
                    adManager.ad = newAd;
                    newAd.setListener(new MaxInterstitialListener(adManager, true));
                    ((MaxInterstitialAd) adManager.ad).loadAd();
                } else {
                    //  failed to find network.
                    InterstitialCallback listener = (InterstitialCallback) adManager.listener;
                    if (listener != null) {
                        listener.onInterstitialAdFailedToLoaded("Applovin Interstitial placement ID is empty! Can't build ad.");
                    }
                }
                // Runs whether or not a new load was started, so the caller continues at once
                // instead of waiting for it.
                if (interruption != null) interruption.onAdClosed();
            }
        } else {
            // Neither ready flag is set, so nothing is shown, even if an AdMob ad is already in
            // the store.
            if (interruption != null) interruption.onAdClosed();
        }
    }

    /** show interstitial no dialog animation !*/
    public static void showAd(Activity mActivity, View root, OnAdClosed interruption) {
        // Passes top false, so no loading dialog is used and root is made clickable again before
        // the ad is shown.
        showInterstitialChecker(mActivity, root, false, interruption);
    }

    /** show interstitial with dialog animation !*/
    public static void showAdWithDialog(Activity mActivity, View root, OnAdClosed interruption) {
        // Passes top true, so a LoadingDialog is created and showing continues through its dismiss
        // listener.
        showInterstitialChecker(mActivity, root, true, interruption);
    }


}
