/*
 * Loads and shows rewarded ads from two networks. AdMob goes through RewardedAd.load, with the
 * shared RewardedAdManager whose rewardedAd field is what showRewardAd shows. MAX goes through the
 * shared CrossProcessLock, whose primary field holds the MaxRewardedAd and whose secondary field
 * gets the reward listener. Unit IDs come from a named SharedPreferences file. loadRewardAd loads
 * AdMob only and initRewardVideoLoader loads MAX only, while showRewardAd prefers AdMob and
 * onDestroyRewardVideoAd releases both. The isAdShowing flag blocks loadAndShowRewardAd while it
 * is set.
 */
package com.elbeNex.adManager.AdNetworks;

import callbacks.RewardedShowCallback;

import ads.wrappers.RewardedLoadCallback;
import ads.wrappers.RewardedAdManager;

import ads.nativeview.RewardAdListener;
import ads.nativeview.CrossProcessLock;

import ads.prefs.AdUnitPreferences;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import adapters.RewardLoaderAdapter;
import adapters.RewardAdLoadWrapper;

import com.elbeNex.adManager.AdNetworks.Interfaces.Reward.OnAdRewarded;
import com.elbeNex.adManager.AdNetworks.Interfaces.Reward.OnRewardListener;
import com.elbeNex.adManager.AdNetworks.Interfaces.Reward.OnRewardLoaderListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

import ads.wrappers.FullScreenAdCallback;

public class RewardAdManager {
    /**
     * Written as true by showRewardAd while an ad shows. While it is true, loadAndShowRewardAd
     * returns without doing anything.
     */
    public static boolean isAdShowing = false;
    /**
     * Created once from the first caller's application context; only isRewardAvailable reads it.
     */
    private static AdUnitPreferences adUnitPrefs;

    private static AdUnitPreferences getAdUnitPrefs(Context context) {
        if (adUnitPrefs == null) {
            adUnitPrefs = new AdUnitPreferences(context.getApplicationContext());
        }
        return adUnitPrefs;
    }

    /**
     * Creates the MAX ad for the stored unit ID and keeps it on the lock's primary field, where
     * showRewardAd and onDestroyRewardVideoAd find it. The listener is set before loadAd so that
     * load events reach RewardAdListener. With an empty ID nothing is stored. The activity must be
     * non-null.
     */
    public static void initRewardVideoLoader(Activity activity, OnRewardLoaderListener callbackRewardLoaderListener) {
        Context applicationContext = activity.getApplicationContext();
        CrossProcessLock processLocker;
        // The lock is created once per process and reused by every later call.
        synchronized (CrossProcessLock.class) {
            if (CrossProcessLock.instance == null) {
                CrossProcessLock.instance = new CrossProcessLock(0);
            }
            processLocker = CrossProcessLock.instance;
        }
        SharedPreferences adPrefs = applicationContext.getSharedPreferences("8db9b96f", Context.MODE_PRIVATE);
        adPrefs.edit();
        // The same key that isRewardAvailable checks second, read here straight from the
        // preferences file.
        String applovinReward = adPrefs.getString("61b93397", "");
        if (!TextUtils.isEmpty(applovinReward)) {
            MaxRewardedAd applovinRewardAd = MaxRewardedAd.getInstance(applovinReward, applicationContext);
            processLocker.primary = applovinRewardAd;
            applovinRewardAd.setListener(new RewardAdListener(processLocker, callbackRewardLoaderListener));
            ((MaxRewardedAd) processLocker.primary).loadAd();
        } else if (callbackRewardLoaderListener != null) {
            callbackRewardLoaderListener.onRewardFailedToLoad("Applovin RewardVideo placement ID is empty! Can't build ad.");
        }
    }

    /**
     * True when either unit ID is non-empty; it says nothing about whether an ad is loaded.
     */
    public static boolean isRewardAvailable(Context context) {
        String admob = getAdUnitPrefs(context).preferences.getString("78e8c161", "");
        String applovin = getAdUnitPrefs(context).preferences.getString("61b93397", "");
        return !TextUtils.isEmpty(admob) || !TextUtils.isEmpty(applovin);
    }

    /**
     * Wraps the activity and listener in a RewardLoaderAdapter, so the loaded result is handled by
     * that adapter rather than by the caller directly.
     */
    public static void loadAndShowRewardAd(Activity activity, OnRewardListener callbackRewardListener) {
        if (isAdShowing) {
            return;
        }
        loadRewardAd(activity, new RewardLoaderAdapter(activity, callbackRewardListener));
    }

    public static void loadRewardAd(Activity activity, OnRewardLoaderListener callbackRewardLoaderListener) {
        loadRewardAdChecker(activity, callbackRewardLoaderListener);
    }

    /**
     * Loads only the AdMob ad. On an empty unit ID the failure goes to the RewardAdLoadWrapper,
     * which holds the caller's listener, rather than straight to that listener.
     */
    private static void loadRewardAdChecker(Activity activity, OnRewardLoaderListener callbackRewardLoaderListener) {
        Context applicationContext = activity.getApplicationContext();
        RewardedAdManager rewardAdListener;
        synchronized (RewardedAdManager.class) {
            if (RewardedAdManager.instance == null) {
                RewardedAdManager.instance = new RewardedAdManager(0, false);
            }
            rewardAdListener = RewardedAdManager.instance;
        }
        RewardAdLoadWrapper rewardLoaderAdapter = new RewardAdLoadWrapper(activity, 5, callbackRewardLoaderListener);
        SharedPreferences adPrefs = applicationContext.getSharedPreferences("8db9b96f", Context.MODE_PRIVATE);
        adPrefs.edit();
        String admobReward = adPrefs.getString("78e8c161", "");
        if (!TextUtils.isEmpty(admobReward)) {
            // Loads with the application context and a default request; the callback gets both the
            // shared manager and the wrapper.
            RewardedAd.load(applicationContext, admobReward, new AdRequest.Builder().build(), new RewardedLoadCallback(rewardAdListener, rewardLoaderAdapter));
        } else {
            rewardLoaderAdapter.onRewardFailedToLoad("AdMob Reward placement ID is empty! Can't build ad.");
        }
    }

    /**
     * Drops the AdMob ad reference, creating the shared manager if none exists, then destroys any
     * MAX ad and clears the lock's primary field. It leaves isAdShowing and the stored reward
     * listener as they are.
     */
    public static void onDestroyRewardVideoAd() {
        RewardedAdManager rewardAdListener;
        synchronized (RewardedAdManager.class) {
            if (RewardedAdManager.instance == null) {
                RewardedAdManager.instance = new RewardedAdManager(0, false);
            }
            rewardAdListener = RewardedAdManager.instance;
        }
        if (((RewardedAd) rewardAdListener.rewardedAd) != null) {
            rewardAdListener.rewardedAd = null;
        }
        CrossProcessLock processLocker = CrossProcessLock.getInstance();
        MaxRewardedAd applovinRewardAd = (MaxRewardedAd) processLocker.primary;
        if (applovinRewardAd != null) {
            applovinRewardAd.destroy();
            processLocker.primary = null;
        }
    }

    /**
     * Sets isAdShowing first, and clears it when neither ad is ready. A loaded AdMob ad is shown,
     * else a ready MAX ad, and the listener is stored on the lock last.
     */
    public static void showRewardAd(Activity activity, OnAdRewarded callbackRewardUserListener) {
        isAdShowing = true;
        RewardedAdManager rewardAdListener;
        synchronized (RewardedAdManager.class) {
            if (RewardedAdManager.instance == null) {
                RewardedAdManager.instance = new RewardedAdManager(0, false);
            }
            rewardAdListener = RewardedAdManager.instance;
        }
        RewardedAd admobRewardAd = (RewardedAd) rewardAdListener.rewardedAd;
        if (admobRewardAd != null) {
            admobRewardAd.show(activity, new RewardedShowCallback(callbackRewardUserListener, 4));
            ((RewardedAd) rewardAdListener.rewardedAd).setFullScreenContentCallback(new FullScreenAdCallback(rewardAdListener, callbackRewardUserListener));
        }
        CrossProcessLock processLocker = CrossProcessLock.getInstance();
        MaxRewardedAd applovinRewardAd = (MaxRewardedAd) processLocker.primary;
        // Cases: an AdMob ad shows alone and the flag stays true; with no AdMob ad and a ready MAX
        // ad, MAX shows and the flag stays true; with neither, nothing shows and the flag goes
        // back to false.
        if (admobRewardAd == null && applovinRewardAd != null && applovinRewardAd.isReady()) {
            ((MaxRewardedAd) processLocker.primary).showAd(activity);
        } else if (admobRewardAd == null) {
            isAdShowing = false;
        }
        // The listener is stored even when no ad was shown.
        CrossProcessLock.getInstance().secondary = callbackRewardUserListener;
    }
}
