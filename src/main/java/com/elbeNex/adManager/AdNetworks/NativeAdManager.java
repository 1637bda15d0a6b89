/*
 * Loads native ads and, when no ad unit is configured, hides the native container instead. Every
 * loadNativeAd overload goes through loadNativeAdChecker, which checks two stored ad-unit strings.
 * When one is set, it calls setAdmobNativeLoader with a NativeLoadListener that wraps the caller's
 * listener. That method, and initSwitcherNativeLoader in the same way, points a process-wide
 * loader at the calling activity through a WeakReference. It styles a HolderNative's views from
 * NativeSettings and starts a load into one target: the holder if given, else the nativeBody view
 * under root, else the nativeBody view in the activity.
 */
package com.elbeNex.adManager.AdNetworks;

import graphics.ShapeDrawables;

import listeners.NativeLoadListener;

import ads.wrappers.NativeAdLoader;

import ads.nativeview.NativeAdController;

import ads.prefs.AdUnitPreferences;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.elbeNex.adManager.R;
import com.elbeNex.adManager.AdNetworks.Helper.HolderNative;
import com.elbeNex.adManager.AdNetworks.Helper.NativeSettings;
import com.elbeNex.adManager.AdNetworks.Interfaces.nativeAd.OnNativeAdListener;

import java.lang.ref.WeakReference;

public class NativeAdManager {
    /**
     * Created on the first getAdUnitPrefs call from that context's application context, then
     * reused for every later call whatever context those pass.
     */
    private static AdUnitPreferences adUnitPrefs;

    /**
     * Picks the view to hide in the same priority as the loaders: holder first, then root, then
     * activity. The listener gets the failure even when no view is found. The activity is only
     * read when holder and root are both null, and loadNativeAdChecker never calls this with a
     * null activity.
     */
    private static void hideNativeUI(Activity activity, View root, HolderNative holder, OnNativeAdListener callbackNativeListener) {
        View nativeBody;
        if (holder != null) {
            nativeBody = holder.nativeItemHolder;
        } else if (root != null) {
            // The nativeBody view must be a RelativeLayout or this cast throws ClassCastException;
            // the same holds for every nativeBody lookup below.
            nativeBody = (RelativeLayout) root.findViewById(R.id.nativeBody);
        } else {
            nativeBody = (RelativeLayout) activity.findViewById(R.id.nativeBody);
        }
        if (nativeBody != null) {
            nativeBody.setVisibility(View.GONE);
        }
        if (callbackNativeListener != null) {
            callbackNativeListener.onNativeAdFailedToLoaded("NativeAd: no ad network selected yet.");
        }
    }

    private static AdUnitPreferences getAdUnitPrefs(Context context) {
        if (adUnitPrefs == null) {
            adUnitPrefs = new AdUnitPreferences(context.getApplicationContext());
        }
        return adUnitPrefs;
    }

    /**
     * Builds a fresh NativeSettings from the builder's defaults on each call; the overloads that
     * take no settings use it.
     */
    private static NativeSettings getDefaultSettings() {
        return new NativeSettings.Builder().build();
    }

    /**
     * Does the same target choice and holder styling as setAdmobNativeLoader, but through
     * NativeAdController. The holder branch passes nativeFrameLayout rather than the holder and
     * its template. On the holder branch nativeSettings must be non-null, since its getters are
     * called directly; the other branches only pass it on.
     */
    public static void initSwitcherNativeLoader(Activity activity, View root, NativeSettings nativeSettings, HolderNative holder, OnNativeAdListener callbackListener) {
        NativeAdController nativeAdController;
        // Reuse the shared controller while its activity is still alive, otherwise create a new one
        synchronized (NativeAdController.class) {
            NativeAdController current = NativeAdController.instance;
            // A live referent means the shared controller is reused, and its old reference is
            // cleared and swapped for one to the new activity, so the controller always follows
            // the latest caller. A missing or collected referent replaces the whole instance
            // instead, dropping the earlier controller. Either way the controller holds the
            // activity only weakly.
            if (current != null && ((WeakReference) current.store).get() != null) {
                ((WeakReference) NativeAdController.instance.store).clear();
                NativeAdController.instance.store = new WeakReference<>(activity);
            } else {
                NativeAdController created = new NativeAdController(0);
                created.store = new WeakReference<>(activity);
                NativeAdController.instance = created;
            }
            nativeAdController = NativeAdController.instance;
        }
        if (holder != null) {
            // The activity is read back from the shared controller, not from the parameter. A call
            // that replaces store after the lock is released makes this load use that newer
            // activity.
            Activity hostActivity = (Activity) ((WeakReference) nativeAdController.store).get();
            // If the activity was collected after the lock was released, nothing is styled or
            // loaded and the listener is not called; the root and activity branches below behave
            // the same.
            if (hostActivity != null) {
                // Every color here is a resource ID resolved through getResources().getColor. The
                // shimmer and the ad background share radius, stroke color and stroke width, and
                // differ only in fill color.
                holder.shimmerNative.setBackground(ShapeDrawables.getShapeDrawables(hostActivity.getResources().getColor(nativeSettings.getNativeShimmerColor()), nativeSettings.getNativeBackgroundRadius(), hostActivity.getResources().getColor(nativeSettings.getNativeStrokeColor()), nativeSettings.getNativeStrokeWidth()));
                holder.nativeAdBackground.setBackground(ShapeDrawables.getShapeDrawables(hostActivity.getResources().getColor(nativeSettings.getNativeBackgroundColor()), nativeSettings.getNativeBackgroundRadius(), hostActivity.getResources().getColor(nativeSettings.getNativeStrokeColor()), nativeSettings.getNativeStrokeWidth()));
                // -1 and -2 are the platform's MATCH_PARENT and WRAP_CONTENT. The item spans its
                // parent's width, wraps its height, and takes its four margins from the settings.
                ViewGroup.MarginLayoutParams itemParams = new RelativeLayout.LayoutParams(-1, -2);
                itemParams.setMargins(nativeSettings.getLeft(), nativeSettings.getTop(), nativeSettings.getRight(), nativeSettings.getBottom());
                holder.nativeItemHolder.setLayoutParams(itemParams);
                int attributionColor = hostActivity.getResources().getColor(nativeSettings.getAdAttributionBackground());
                float topLeftRadius = nativeSettings.getNativeBackgroundRadius();
                float bottomRightRadius = nativeSettings.getNativeBackgroundRadius();
                GradientDrawable attributionShape = new GradientDrawable();
                attributionShape.setShape(GradientDrawable.RECTANGLE);
                attributionShape.setColor(attributionColor);
                // Only the top-left and bottom-right corners are rounded
                attributionShape.setCornerRadii(new float[]{topLeftRadius, topLeftRadius, 0.0F, 0.0F, bottomRightRadius, bottomRightRadius, 0.0F, 0.0F});
                holder.adAttribution.setBackground(attributionShape);
                holder.textAttribution.setTextColor(hostActivity.getResources().getColor(nativeSettings.getAdAttributionTextColor()));
                // The attribution badge wraps its content and is pushed in from the top-left by
                // the stroke width; a stroke width of 2 gives margins 2,2,0,0.
                ViewGroup.MarginLayoutParams attributionParams = new RelativeLayout.LayoutParams(-2, -2);
                attributionParams.setMargins(nativeSettings.getNativeStrokeWidth(), nativeSettings.getNativeStrokeWidth(), 0, 0);
                holder.adAttribution.setLayoutParams(attributionParams);
                // The load fills the holder's frame layout, with the shimmer view passed alongside
                // it, and reports to the caller's listener.
                nativeAdController.loadIntoHolder(hostActivity, holder.nativeFrameLayout, holder.shimmerNative, nativeSettings, callbackListener);
            }
        } else if (root != null) {
            Activity activity2 = (Activity) ((WeakReference) nativeAdController.store).get();
            if (activity2 != null) {
                // Searches only root's subtree; when nothing is found, the failure goes to the
                // listener, if there is one, and nothing is loaded.
                RelativeLayout holderNativeLayout = (RelativeLayout) root.findViewById(R.id.nativeBody);
                if (holderNativeLayout != null) {
                    nativeAdController.loadIntoLayout(activity2, holderNativeLayout, nativeSettings, callbackListener);
                } else if (callbackListener != null) {
                    callbackListener.onNativeAdFailedToLoaded("Failed to build native ad : nativeBody views id not founded in XML");
                }
            }
        } else {
            Activity activity3 = (Activity) ((WeakReference) nativeAdController.store).get();
            if (activity3 != null) {
                // With neither holder nor root, nativeBody is looked up in the host activity's own
                // view hierarchy.
                RelativeLayout holderNativeLayout2 = (RelativeLayout) activity3.findViewById(R.id.nativeBody);
                if (holderNativeLayout2 != null) {
                    nativeAdController.loadIntoLayout(activity3, holderNativeLayout2, nativeSettings, callbackListener);
                } else if (callbackListener != null) {
                    callbackListener.onNativeAdFailedToLoaded("Failed to build native ad : nativeBody id not founded in XML");
                }
            }
        }
    }

    /**
     * Returns true when either stored unit ID is non-empty; TextUtils.isEmpty counts null as
     * empty. For example, "" and a set second key give true. It does not mean an ad is loaded.
     */
    public static boolean isNativeAvailable(Context context) {
        String nativeUnitId = getAdUnitPrefs(context).preferences.getString("3538e2c4", "");
        String otherNativeUnitId = getAdUnitPrefs(context).preferences.getString("68d57b73", "");
        return !TextUtils.isEmpty(nativeUnitId) || !TextUtils.isEmpty(otherNativeUnitId);
    }

    /**
     * In every overload the missing arguments are passed as null and missing settings as a fresh
     * default, so root and holder are never both set by these entry points.
     */
    public static void loadNativeAd(Activity activity) {
        loadNativeAdChecker(activity, null, getDefaultSettings(), null, null);
    }

    public static void loadNativeAd(Activity activity, NativeSettings nativeSettings) {
        loadNativeAdChecker(activity, null, nativeSettings, null, null);
    }

    public static void loadNativeAd(Activity activity, NativeSettings nativeSettings, OnNativeAdListener callbackListener) {
        loadNativeAdChecker(activity, null, nativeSettings, null, callbackListener);
    }

    public static void loadNativeAd(Activity activity, View root) {
        loadNativeAdChecker(activity, root, getDefaultSettings(), null, null);
    }

    public static void loadNativeAd(Activity activity, View root, NativeSettings nativeSettings) {
        loadNativeAdChecker(activity, root, nativeSettings, null, null);
    }

    public static void loadNativeAd(Activity activity, View root, NativeSettings nativeSettings, OnNativeAdListener callbackListener) {
        loadNativeAdChecker(activity, root, nativeSettings, null, callbackListener);
    }

    public static void loadNativeAd(Activity activity, HolderNative holder) {
        loadNativeAdChecker(activity, null, getDefaultSettings(), holder, null);
    }

    public static void loadNativeAd(Activity activity, HolderNative holder, NativeSettings nativeSettings) {
        loadNativeAdChecker(activity, null, nativeSettings, holder, null);
    }

    public static void loadNativeAd(Activity activity, HolderNative holder, NativeSettings nativeSettings, OnNativeAdListener callbackNativeListener) {
        loadNativeAdChecker(activity, null, nativeSettings, holder, callbackNativeListener);
    }

    /**
     * A null activity ends the call here, with a failure sent to the listener only when one is
     * given. Otherwise the availability check decides between loading and hiding the native UI.
     */
    private static void loadNativeAdChecker(Activity activity, View root, NativeSettings nativeSettings, HolderNative holder, OnNativeAdListener callbackNativeListener) {
        if (activity == null) {
            if (callbackNativeListener != null) {
                callbackNativeListener.onNativeAdFailedToLoaded("NativeAd: Failed to getActivity cause WeakReference is null.");
                return;
            }
            return;
        }
        Context applicationContext = activity.getApplicationContext();
        if (isNativeAvailable(applicationContext)) {
            // The caller's listener is handed on only inside this NativeLoadListener, which also
            // gets every original argument; all loader callbacks below, including the
            // missing-nativeBody failure, go to that wrapper.
            setAdmobNativeLoader(activity, root, nativeSettings, holder, new NativeLoadListener(activity, root, nativeSettings, holder, callbackNativeListener));
        } else {
            hideNativeUI(activity, root, holder, callbackNativeListener);
        }
    }

    /**
     * Mirrors initSwitcherNativeLoader step for step, but uses NativeAdLoader and its editor field
     * for the weakly held activity.
     */
    private static void setAdmobNativeLoader(Activity activity, View root, NativeSettings nativeSettings, HolderNative holder, OnNativeAdListener callbackListener) {
        NativeAdLoader nativeAdLoader;
        // Reuse the shared loader while its activity is still alive, otherwise create a new one
        synchronized (NativeAdLoader.class) {
            NativeAdLoader current = NativeAdLoader.sharedInstance;
            // Same rule as the controller: a live activity keeps the shared loader and repoints
            // its reference, and a collected one replaces the loader.
            if (current != null && ((WeakReference) current.editor).get() != null) {
                ((WeakReference) NativeAdLoader.sharedInstance.editor).clear();
                NativeAdLoader.sharedInstance.editor = new WeakReference<>(activity);
            } else {
                NativeAdLoader created = new NativeAdLoader();
                created.editor = new WeakReference<>(activity);
                NativeAdLoader.sharedInstance = created;
            }
            nativeAdLoader = NativeAdLoader.sharedInstance;
        }
        if (holder != null) {
            // As in initSwitcherNativeLoader, the activity is read back from the shared loader,
            // and a collected activity skips the load without any callback.
            Activity hostActivity = (Activity) ((WeakReference) nativeAdLoader.editor).get();
            if (hostActivity != null) {
                holder.shimmerNative.setBackground(ShapeDrawables.getShapeDrawables(hostActivity.getResources().getColor(nativeSettings.getNativeShimmerColor()), nativeSettings.getNativeBackgroundRadius(), hostActivity.getResources().getColor(nativeSettings.getNativeStrokeColor()), nativeSettings.getNativeStrokeWidth()));
                holder.nativeAdBackground.setBackground(ShapeDrawables.getShapeDrawables(hostActivity.getResources().getColor(nativeSettings.getNativeBackgroundColor()), nativeSettings.getNativeBackgroundRadius(), hostActivity.getResources().getColor(nativeSettings.getNativeStrokeColor()), nativeSettings.getNativeStrokeWidth()));
                ViewGroup.MarginLayoutParams itemParams = new RelativeLayout.LayoutParams(-1, -2);
                itemParams.setMargins(nativeSettings.getLeft(), nativeSettings.getTop(), nativeSettings.getRight(), nativeSettings.getBottom());
                holder.nativeItemHolder.setLayoutParams(itemParams);
                int attributionColor = hostActivity.getResources().getColor(nativeSettings.getAdAttributionBackground());
                float topLeftRadius = nativeSettings.getNativeBackgroundRadius();
                float bottomRightRadius = nativeSettings.getNativeBackgroundRadius();
                GradientDrawable attributionShape = new GradientDrawable();
                attributionShape.setShape(GradientDrawable.RECTANGLE);
                attributionShape.setColor(attributionColor);
                // Only the top-left and bottom-right corners are rounded
                attributionShape.setCornerRadii(new float[]{topLeftRadius, topLeftRadius, 0.0F, 0.0F, bottomRightRadius, bottomRightRadius, 0.0F, 0.0F});
                holder.adAttribution.setBackground(attributionShape);
                holder.textAttribution.setTextColor(hostActivity.getResources().getColor(nativeSettings.getAdAttributionTextColor()));
                ViewGroup.MarginLayoutParams attributionParams = new RelativeLayout.LayoutParams(-2, -2);
                attributionParams.setMargins(nativeSettings.getNativeStrokeWidth(), nativeSettings.getNativeStrokeWidth(), 0, 0);
                holder.adAttribution.setLayoutParams(attributionParams);
                // Unlike the controller path, this load gets the whole holder and its ad template
                // view along with the shimmer.
                nativeAdLoader.loadIntoHolder(hostActivity, holder, holder.nativeAdTemplate, holder.shimmerNative, nativeSettings, callbackListener);
            }
        } else if (root != null) {
            Activity activity2 = (Activity) ((WeakReference) nativeAdLoader.editor).get();
            if (activity2 != null) {
                RelativeLayout holderNativeLayout = (RelativeLayout) root.findViewById(R.id.nativeBody);
                if (holderNativeLayout != null) {
                    nativeAdLoader.loadIntoLayout(activity2, holderNativeLayout, nativeSettings, callbackListener);
                } else if (callbackListener != null) {
                    callbackListener.onNativeAdFailedToLoaded("Failed to build native ad : nativeBody id not founded in XML");
                }
            }
        } else {
            Activity activity3 = (Activity) ((WeakReference) nativeAdLoader.editor).get();
            if (activity3 != null) {
                RelativeLayout holderNativeLayout2 = (RelativeLayout) activity3.findViewById(R.id.nativeBody);
                if (holderNativeLayout2 != null) {
                    nativeAdLoader.loadIntoLayout(activity3, holderNativeLayout2, nativeSettings, callbackListener);
                } else if (callbackListener != null) {
                    callbackListener.onNativeAdFailedToLoaded("Failed to build native ad : nativeBody id not founded in XML");
                }
            }
        }
    }
}
