/*
 * Shows a banner in a layout whose views are mathBox, adContainer and customAdMob, looked up
 * either in a container view the caller passes or in the Activity itself. The loadBannerAd
 * overloads go through loadBannerAdChecker. It checks for a non-null Activity and for at least one
 * stored banner unit id. With no id it hides mathBox and reports failure; otherwise it wraps the
 * listener in a BannerLoadListener and hands off to TypedHolder. initSwitcherBannerLoader takes
 * the same view path through LanguageManager but without the availability check. Both holders are
 * static singletons that keep the current Activity in a WeakReference, which every call replaces.
 */
package com.elbeNex.adManager.AdNetworks;

import ads.nativeview.LanguageManager;

import ads.prefs.AdUnitPreferences;

import ads.banner.BannerLoadListener;

import ads.wrappers.TypedHolder;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.elbeNex.adManager.AdNetworks.Interfaces.Banner.OnBannerListener;
import com.elbeNex.adManager.R;

import java.lang.ref.WeakReference;

public class BannerAdManager {

    private static AdUnitPreferences adUnitPrefs;

    /**
     * Built from the application context on first use and then reused, so later calls ignore the
     * context they pass.
     */
    private static AdUnitPreferences getAdUnitPrefs(Context mContext) {
        if (adUnitPrefs == null) {
            adUnitPrefs = new AdUnitPreferences(mContext.getApplicationContext());
        }
        return adUnitPrefs;
    }

    /** check if there is no any active banner network then hide banner ui */
    private static void hideBannerUI(Activity mActivity, View bannerAdContainer, OnBannerListener listener) {
        // With no container, the lookup falls back to the whole Activity, so mActivity must be
        // non-null here. A missing mathBox view is tolerated, and only the listener call remains.
        RelativeLayout ui;
        if (bannerAdContainer != null) {
            ui = bannerAdContainer.findViewById(R.id.mathBox);
        } else {
            ui = mActivity.findViewById(R.id.mathBox);
        }
        if (ui != null) {
            ui.setVisibility(View.GONE);
        }
        if (listener != null) {
            listener.onBannerFailedToLoaded("BannerAd: no ad network selected yet.");
        }
    }

    /** check Banner Ad availability before loading like : null , blank, ...*/
    public static boolean isBannerAvailable(Context mContext) {
        // Either stored unit id is enough: the result is true when at least one of the two values
        // is non-empty, and a missing key reads as empty.
        String applovinAdUnitID = getAdUnitPrefs(mContext).preferences.getString("be699a07", "");
        String admobAdUnitID = getAdUnitPrefs(mContext).preferences.getString("a895ae5e", "");
        return !TextUtils.isEmpty(applovinAdUnitID) || !TextUtils.isEmpty(admobAdUnitID);
    }

    /** check the Banner Ad conditions, then start the banner loader or hide the banner ui */
    private static void loadBannerAdChecker(Activity mActivity, View bannerAdContainer, OnBannerListener listener) {
        // A null Activity is reported to the listener and ends the call before any preference or
        // view lookup.
        if (mActivity == null) {
            if (listener != null) {
                listener.onBannerFailedToLoaded("BannerAd: Failed to getActivity cause WeakReference is null.");
            }
            return;
        }

        // Only the application context is needed for the preference check.
        Context mContext = mActivity.getApplicationContext();
        if (!isBannerAvailable(mContext)) {
            hideBannerUI(mActivity, bannerAdContainer, listener);
        } else {
            // The caller's listener is wrapped together with the Activity and container, and that
            // wrapper is what setAdmobBannerLoader passes on to showBannerAd.
            setAdmobBannerLoader(mActivity, bannerAdContainer, new BannerLoadListener(mActivity, bannerAdContainer, listener));
        }
    }

    /** Control Banner Ad Loader !*/
    private static void setAdmobBannerLoader(Activity mActivity, View bannerAdContainer, OnBannerListener listener) {
        TypedHolder adManager;
        // Locking on the class makes the check and replacement of the shared instance a single
        // step for threads calling at the same time.
        synchronized (TypedHolder.class) {
            TypedHolder current = TypedHolder.instance;
            // A holder whose Activity has been collected is thrown away and rebuilt; a live one
            // keeps its other state and only swaps in the new Activity.
            if (current != null && ((WeakReference<?>) current.target).get() != null) {
                // replace the activity held by the existing instance
                ((WeakReference<?>) TypedHolder.instance.target).clear();
                TypedHolder.instance.target = new WeakReference<>(mActivity);
            } else {
                TypedHolder created = new TypedHolder(0, false);
                created.target = new WeakReference<>(mActivity);
                TypedHolder.instance = created;
            }
            // Read inside the lock, so the rest of the method uses the instance set up here even
            // if another call replaces the static field afterwards.
            adManager = TypedHolder.instance;
        }
        if (bannerAdContainer != null) {
            // Reads back the reference set just above; it is null only if the Activity was
            // collected in between or mActivity was null.
            Activity activity = (Activity) ((WeakReference<?>) adManager.target).get();
            if (activity != null) {
                // All three views must exist inside the container. mathBox is made visible before
                // the other two are checked, so a layout without adContainer or customAdMob ends
                // with a visible, empty box and no listener call.
                RelativeLayout adContainer = bannerAdContainer.findViewById(R.id.mathBox);
                if (adContainer != null) {
                    adContainer.setVisibility(View.VISIBLE);
                    RelativeLayout adViewContainer = bannerAdContainer.findViewById(R.id.adContainer);
                    RelativeLayout spaceLoader = bannerAdContainer.findViewById(R.id.customAdMob);
                    if (adViewContainer != null && spaceLoader != null) {
                        TypedHolder.showBannerAd(activity, adContainer, adViewContainer, spaceLoader, listener);
                    }
                }
            }
        } else {
            Activity activity = (Activity) ((WeakReference<?>) adManager.target).get();
            if (activity != null) {
                // Same steps as the container branch, but all three views are looked up in the
                // Activity's whole view hierarchy.
                RelativeLayout adContainer = activity.findViewById(R.id.mathBox);
                if (adContainer != null) {
                    adContainer.setVisibility(View.VISIBLE);
                    RelativeLayout adViewContainer = activity.findViewById(R.id.adContainer);
                    RelativeLayout spaceLoader = activity.findViewById(R.id.customAdMob);
                    if (adViewContainer != null && spaceLoader != null) {
                        TypedHolder.showBannerAd(activity, adContainer, adViewContainer, spaceLoader, listener);
                    }
                }
            }
        }
    }

    /** switcher banner loader */
    public static void initSwitcherBannerLoader(Activity mActivity, View bannerAdContainer, OnBannerListener listener) {
        LanguageManager adManager;
        // Same check and replacement as in setAdmobBannerLoader, applied to the LanguageManager
        // singleton; the banner is then shown through the instance method, not a static one.
        synchronized (LanguageManager.class) {
            LanguageManager current = LanguageManager.instance;
            if (current != null && ((WeakReference<?>) current.target).get() != null) {
                // replace the activity held by the existing instance
                ((WeakReference<?>) LanguageManager.instance.target).clear();
                LanguageManager.instance.target = new WeakReference<>(mActivity);
            } else {
                LanguageManager created = new LanguageManager();
                created.target = new WeakReference<>(mActivity);
                LanguageManager.instance = created;
            }
            adManager = LanguageManager.instance;
        }
        // No isBannerAvailable check is made on this path, and the caller's listener is passed
        // through unwrapped.
        if (bannerAdContainer != null) {
            Activity activity = (Activity) ((WeakReference<?>) adManager.target).get();
            if (activity != null) {
                RelativeLayout adContainer = bannerAdContainer.findViewById(R.id.mathBox);
                if (adContainer != null) {
                    adContainer.setVisibility(View.VISIBLE);
                    RelativeLayout adViewContainer = bannerAdContainer.findViewById(R.id.adContainer);
                    RelativeLayout spaceLoader = bannerAdContainer.findViewById(R.id.customAdMob);
                    if (adViewContainer != null && spaceLoader != null) {
                        adManager.showBannerAd(activity, adContainer, adViewContainer, spaceLoader, listener);
                    }
                }
            }
        } else {
            Activity activity = (Activity) ((WeakReference<?>) adManager.target).get();
            if (activity != null) {
                RelativeLayout adContainer = activity.findViewById(R.id.mathBox);
                if (adContainer != null) {
                    adContainer.setVisibility(View.VISIBLE);
                    RelativeLayout adViewContainer = activity.findViewById(R.id.adContainer);
                    RelativeLayout spaceLoader = activity.findViewById(R.id.customAdMob);
                    if (adViewContainer != null && spaceLoader != null) {
                        adManager.showBannerAd(activity, adContainer, adViewContainer, spaceLoader, listener);
                    }
                }
            }
        }
    }

    /** show default visible ad banner.*/
    public static void loadBannerAd(Activity mActivity) {
        // Without a container, the banner views are looked up in the Activity, and no listener
        // hears the outcome.
        loadBannerAdChecker(mActivity, null, null);
    }

    /** show default visible ad banner with BannerListener.*/
    public static void loadBannerAd(Activity mActivity, OnBannerListener listener) {
        loadBannerAdChecker(mActivity, null, listener);
    }

    /** show ad banner inside the given container, if it is attached to a window.*/
    public static void loadBannerAd(Activity mActivity, View bannerAdContainer) {
        // A null or detached container is ignored without any listener call and without falling
        // back to the Activity's own views.
        if (bannerAdContainer != null && bannerAdContainer.isAttachedToWindow()) {
            loadBannerAdChecker(mActivity, bannerAdContainer, null);
        }
    }

    /** show ad banner inside the given container with BannerListener, if it is attached to a window.*/
    public static void loadBannerAd(Activity mActivity, View bannerAdContainer, OnBannerListener listener) {
        // As above, a null or detached container means nothing runs and the listener is never
        // called.
        if (bannerAdContainer != null && bannerAdContainer.isAttachedToWindow()) {
            loadBannerAdChecker(mActivity, bannerAdContainer, listener);
        }
    }

}
