/*
 * Groups unrelated roles around two untyped fields, primary and editor, which are filled by the
 * constructor used and cast by the methods that need them. The native-ad path starts in
 * loadIntoLayout, which inflates a layout chosen by native type, styles it and hands its template
 * view to loadIntoHolder. That method reads the ad unit id from preferences and starts an AdLoader
 * whose NativeAdLoadListener binds the ad and stores it in primary. The other methods handle lock
 * release, providers, stream marking, decode checks and window insets, and each works only on an
 * instance built with matching field values.
 */
package ads.wrappers;

import com.elbeNex.adManager.R;
import ads.render.BottomSheetInsetsState;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import colors.ColorResources;
import common.ModeStrategy;
import config.ConfigSource;
import com.bumptech.glide.load.resource.bitmap.Downsampler.DecodeCallbacks;
import di.ApplicationModule;
import di.Component;
import di.ComponentFactory;
import di.Factory;
import di.NullChecks;
import di.SharedService;
import di.SharedServices;
import geometry.EdgeInsets;
import insets.InsetsHolder;
import insets.InsetsImpl;
import insets.InsetsListener;
import ipc.MessengerCompat;
import lazy.LazyProvider;
import locks.WriteLock;
import pool.LockPool;
import res.Styleables;
import streams.BufferedStream;
import streams.ObjectProvider;
import styles.StyleItem;
import theme.ThemeAttributes;
import graphics.ShapeDrawables;
import ui.RelativePadding;
import com.bumptech.glide.util.ExceptionPassthroughInputStream;
import com.bumptech.glide.util.Preconditions;
import v2.Options;
import v2.Pipeline;
import v2.Store;
import values.CompositeValue;
import viewutils.ViewUtils;
import widget.StyledWidget;

import com.elbeNex.TemplateView.TemplateView;
import com.elbeNex.adManager.AdNetworks.Helper.HolderNative;
import com.elbeNex.adManager.AdNetworks.Helper.NativeSettings;
import com.elbeNex.adManager.AdNetworks.Interfaces.nativeAd.OnNativeAdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import bottomsheet.BottomSheetBehavior;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Objects;

// The two fields hold different values depending on the constructor used;
// each method expects the values of the matching setup.
public final class NativeAdLoader implements Factory, ObjectProvider, InsetsListener, DecodeCallbacks {

    public static NativeAdLoader sharedInstance;
    /**
     * What the fields hold per method: release expects a HashMap of WriteLocks and a LockPool,
     * provide an ApplicationModule and ComponentFactory, get a LazyProvider and ConfigSource,
     * onObtainBounds a BufferedStream, onDecodeComplete an ExceptionPassthroughInputStream in
     * editor, and onApplyInsets a BottomSheetInsetsState and RelativePadding. The native-ad path
     * keeps the current NativeAd in primary, and the other constructors store a Messenger, a
     * MessengerCompat, style items, or SharedPreferences and their editor.
     */
    public Object primary;
    public Object editor;

    /**
     * Stores both values unchecked, so the caller decides which role the instance can serve.
     */
    public NativeAdLoader(Object primary, Object editor) {
        this.primary = primary;
        this.editor = editor;
    }


    @SuppressLint("InflateParams")
    public void loadIntoLayout(final Activity activity, final RelativeLayout container, final NativeSettings settings, final OnNativeAdListener listener) {
        @LayoutRes
        int layoutResId;
        // NATIVE_SMALL and NATIVE_LARGE get their own layouts; every other type falls back to the
        // medium layout.
        switch (settings.getNativeType()) {
            case NATIVE_SMALL:
                layoutResId = R.layout.native_small;
                break;
            case NATIVE_LARGE:
                layoutResId = R.layout.native_large;
                break;
            default:
                layoutResId = R.layout.native_medium;
                break;
        }

        @SuppressLint("InflateParams") final View nativeView = View.inflate(activity.getApplicationContext(), layoutResId, null);

        // The container is made visible with full width, wrap-content height and margins from the
        // settings, so its space is reserved before the ad request even starts.
        container.addView(nativeView);
        container.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(settings.getLeft(), settings.getTop(), settings.getRight(), settings.getBottom());
        container.setLayoutParams(layoutParams);

        if (nativeView != null) {
            // get admob layout components from container view
            RelativeLayout shimmerContainer = nativeView.findViewById(R.id.shimmerNative);// placeholder shown until the template view is filled
            RelativeLayout layout = nativeView.findViewById(R.id.adAttribution);// attribution layout placed on top left of template view
            TextView textView = nativeView.findViewById(R.id.textAttribution);// sponsored ad text in attribution layout
            LinearLayout templateShimmer = nativeView.findViewById(R.id.nativeAdBackground);
            TemplateView templateView = nativeView.findViewById(R.id.nativeAdTemplate);// this is the template view


            // some customizations
            // shimmer container
            shimmerContainer.setBackground(ShapeDrawables.getShapeDrawables(
                    activity.getResources().getColor(settings.getNativeShimmerColor()),
                    settings.getNativeBackgroundRadius(),
                    activity.getResources().getColor(settings.getNativeStrokeColor()),
                    settings.getNativeStrokeWidth()
            ));


            // template shimmer
            templateShimmer.setBackground(ShapeDrawables.getShapeDrawables(
                    activity.getResources().getColor(settings.getNativeBackgroundColor()),
                    settings.getNativeBackgroundRadius(),
                    activity.getResources().getColor(settings.getNativeStrokeColor()),
                    settings.getNativeStrokeWidth()
            ));


            // attribution layout
            int attributionColor = activity.getResources().getColor(settings.getAdAttributionBackground());
            float cornerRadius = settings.getNativeBackgroundRadius();
            float oppositeCornerRadius = settings.getNativeBackgroundRadius();
            GradientDrawable attributionBackground = new GradientDrawable();
            attributionBackground.setShape(GradientDrawable.RECTANGLE);
            attributionBackground.setColor(attributionColor);
            // only the top-left and bottom-right corners are rounded
            attributionBackground.setCornerRadii(new float[]{cornerRadius, cornerRadius, 0.0F, 0.0F,
                    oppositeCornerRadius, oppositeCornerRadius, 0.0F, 0.0F});
            layout.setBackground(attributionBackground);
            textView.setTextColor(activity.getResources().getColor(settings.getAdAttributionTextColor()));
            RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            // The attribution badge is offset by the stroke width from the top and left, with no
            // right or bottom margin.
            layoutParams1.setMargins(settings.getNativeStrokeWidth(), settings.getNativeStrokeWidth(), 0, 0);
            layout.setLayoutParams(layoutParams1);


            // finally load admob native
            loadIntoHolder(activity, null, templateView, shimmerContainer, settings, listener);
        } else {
            if (listener != null)
                listener.onNativeAdFailedToLoaded("Admob native failed to show : view inflater is null.");
        }
    }


    public void loadIntoHolder(final Activity activity, HolderNative holderNative, TemplateView templateView, RelativeLayout shimmer, NativeSettings settings, final OnNativeAdListener listener) {
        // NativeAdLoadListener makes the template visible on success, so a visible template here
        // is reported as already loaded and no new request is sent.
        if (templateView.getVisibility() == View.VISIBLE){
            if (listener != null)
                listener.onNativeAdLoaded("AdMob nativeAd already loaded.");
            return;
        }

        SharedPreferences sharedPreferences = activity.getSharedPreferences("8db9b96f", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // A missing entry returns the empty default, which leads to the failure report below
        // without building an AdLoader.
        String nativeAdId = sharedPreferences.getString("3538e2c4", "");

        if(!TextUtils.isEmpty(nativeAdId)) {
            AdRequest builder = new AdRequest.Builder().build();

            // create a new AdLoader builder
            AdLoader.Builder builder2 = new AdLoader.Builder(activity, nativeAdId);

            // The load listener receives this loader so it can swap the ad kept in primary; both
            // it and the ad listener receive the template and placeholder views.
            AdLoader adLoader = builder2.forNativeAd(
                    new NativeAdLoadListener(this, activity, holderNative, templateView, shimmer, settings, listener)
            ).withNativeAdOptions(
                    new NativeAdOptions.Builder()
                            .setRequestCustomMuteThisAd(true)
                            .setAdChoicesPlacement(1)
                            .build()
            ).withAdListener(
                    new NativeAdListener(templateView, shimmer, listener)
            ).build();

            // finally load admob native ad
            adLoader.loadAd(builder);

        } else {
            if (listener != null) {
                listener.onNativeAdFailedToLoaded("AdMob nativeAd placement Id empty ! can't build ad.");
            }
        }
    }


    /**
     * Drops one holder's claim on the WriteLock mapped to key. The count is checked and
     * decremented under this object's monitor. When it reaches zero, the lock is removed from the
     * map and queued for reuse if the pool holds fewer than 10. A missing key fails the null
     * check, and releasing a lock whose count is already below 1 throws.
     */
    public void release(String key) {
        WriteLock writeLock;
        synchronized (this) {
            Object o = ((HashMap) this.primary).get(key);
            Preconditions.checkNotNull(o, "Argument must not be null");
            writeLock = (WriteLock) o;
            int interestedThreads = writeLock.interestedThreads;
            if (interestedThreads < 1) {
                throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + key
                        + ", interestedThreads: " + writeLock.interestedThreads);
            }
            // For example, a count of 2 becomes 1 and the lock stays mapped; a count of 1 becomes
            // 0 and the entry is removed.
            if ((writeLock.interestedThreads = interestedThreads - 1) == 0) {
                WriteLock removed = (WriteLock) ((HashMap) this.primary).remove(key);
                // The removed entry must equal the lock just decremented, or an
                // IllegalStateException reports both.
                if (!removed.equals(writeLock)) {
                    throw new IllegalStateException("Removed the wrong lock, expected to remove: " + writeLock
                            + ", but actually removed: " + removed + ", safeKey: " + key);
                }
                // keep at most 10 released locks for reuse
                LockPool lockPool = (LockPool) this.editor;
                synchronized ((ArrayDeque) lockPool.queue) {
                    if (((ArrayDeque) lockPool.queue).size() < 10) {
                        ((ArrayDeque) lockPool.queue).offer(removed);
                    }
                }
            }
        }
        // Unlocking happens after leaving the synchronized block, so this object's monitor is not
        // held while the WriteLock's own lock is released; it runs whether or not the lock stayed
        // mapped.
        writeLock.lock.unlock();
    }


    @Override
    public CompositeValue provide() {
        // Combines the application from the module, a component built by the factory in editor and
        // the shared service singleton, which must already be set or the null check fails.
        Application application = (Application) ((ApplicationModule) this.primary).application;
        Component component = (Component) ((ComponentFactory) editor).provide();
        SharedService sharedService = SharedServices.instance;
        NullChecks.checkNotNull(sharedService);
        return new CompositeValue(24, application, component, sharedService, false);
    }


    @Override
    public Object get() {
        ModeStrategy strategy = new ModeStrategy(28);
        StyleItem styleItem = new StyleItem(27);
        Options defaults = Options.defaults;
        // Each call builds a new Pipeline with fresh strategy and style objects; the store is
        // fetched from the lazy provider in primary.
        Object store = ((LazyProvider) primary).get();
        return new Pipeline(strategy, styleItem, defaults, (Store) store, (ConfigSource) editor);
    }


    @Override
    public void onObtainBounds() {
        BufferedStream stream = (BufferedStream) this.primary;
        synchronized (stream) {
            // Sets the mark limit to the current buffer length, holding the stream's monitor while
            // writing it.
            stream.markLimit = stream.buffer.length;
        }
    }


    @Override
    public void onDecodeComplete(BitmapPool bitmapPool, Bitmap bitmap) {
        try {
            // If the wrapped stream captured an IOException during decoding, the decoded bitmap is
            // returned to the pool and that exception is rethrown through sneakyThrow, even though
            // this method declares none. With no captured exception, nothing happens.
            IOException exception = ((ExceptionPassthroughInputStream) this.editor).getException();
            if (exception != null) {
                if (bitmap != null) {
                    bitmapPool.put(bitmap);
                }
                throw exception;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }


    @Override
    public InsetsHolder onApplyInsets(View view, InsetsHolder insets) {
        RelativePadding initialPadding = (RelativePadding) this.editor;
        int start = initialPadding.start;
        BottomSheetInsetsState state = (BottomSheetInsetsState) this.primary;
        InsetsImpl impl = insets.impl;
        EdgeInsets systemBarInsets = impl.getInsets(7);
        EdgeInsets gestureInsets = impl.getInsets(32);
        int insetTop = systemBarInsets.top;
        BottomSheetBehavior behavior = (BottomSheetBehavior) state.behavior;
        behavior.w = insetTop;
        boolean isRtl = ViewUtils.isLayoutRtl(view);
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        boolean padBottom = behavior.o;
        if (padBottom) {
            // The bottom inset is also kept on behavior.v, and the final padding is that inset
            // plus the initial bottom padding.
            paddingBottom = (behavior.v = insets.bottomInset()) + initialPadding.bottom;
        }
        int end = initialPadding.end;
        boolean padLeft = behavior.p;
        int insetLeft = systemBarInsets.left;
        if (padLeft) {
            // Start and end padding swap sides in right-to-left layouts; for example, start 16,
            // end 8 and a left inset of 24 give 40 left-to-right and 32 right-to-left.
            paddingLeft = (isRtl ? end : start) + insetLeft;
        }
        boolean padRight = behavior.q_3;
        int insetRight = systemBarInsets.right;
        if (padRight) {
            paddingRight = (!isRtl ? end : start) + insetRight;
        }
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        boolean marginLeft = behavior.s;
        // layoutChanged ends true only if some margin actually changed, so setLayoutParams, which
        // requests a new layout, is skipped when the margins already match. A top margin change
        // keeps it true directly; otherwise it takes whether the left or right margin changed.
        boolean layoutChanged = true;
        boolean marginsChanged;
        if (marginLeft && layoutParams.leftMargin != insetLeft) {
            layoutParams.leftMargin = insetLeft;
            marginsChanged = true;
        } else {
            marginsChanged = false;
        }
        if (behavior.t && layoutParams.rightMargin != insetRight) {
            layoutParams.rightMargin = insetRight;
            marginsChanged = true;
        }
        if (behavior.u) {
            int topMargin = layoutParams.topMargin;
            int top = systemBarInsets.top;
            if (topMargin != top) {
                layoutParams.topMargin = top;
            } else {
                layoutChanged = marginsChanged;
            }
        } else {
            layoutChanged = marginsChanged;
        }
        if (layoutChanged) {
            view.setLayoutParams(layoutParams);
        }
        // Top padding is kept as it was; left, right and bottom come from the computation above.
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
        boolean applyGestureInsets = state.applyGestureInsets;
        if (applyGestureInsets) {
            behavior.m = gestureInsets.bottom;
        }
        // behavior.I() runs only when bottom padding or the gesture inset was updated in this
        // pass.
        if (padBottom || applyGestureInsets) {
            behavior.I();
        }
        return insets;
    }


    /**
     * Wraps a binder according to its interface descriptor. A platform IMessenger becomes a
     * Messenger in primary with editor null. The compat descriptor becomes a MessengerCompat in
     * editor with primary null. Any other descriptor is logged and rejected with a
     * RemoteException, and reading the descriptor can itself throw RemoteException.
     */
    public NativeAdLoader(IBinder binder) throws RemoteException {
        String interfaceDescriptor = binder.getInterfaceDescriptor();
        if (Objects.equals(interfaceDescriptor, "android.os.IMessenger")) {
            primary = new Messenger(binder);
            editor = null;
            return;
        }
        if (!Objects.equals(interfaceDescriptor, "com.google.android.gms.iid.IMessengerCompat")) {
            Log.w("MessengerIpcClient", "Invalid interface descriptor: ".concat(String.valueOf(interfaceDescriptor)));
            throw new RemoteException();
        }
        editor = new MessengerCompat(binder);
        primary = null;
    }


    /**
     * Mode 5 reads a styled-attribute set resolved from the theme and keeps the style items at
     * indices 9 and 10 in primary and editor; any other mode stores the AdController preferences
     * in primary and a new editor for them in editor.
     */
    public NativeAdLoader(final Context context, int mode) {
        switch (mode) {
            case 5: {
                TypedArray array = context.obtainStyledAttributes(ThemeAttributes.resolveTypedValue(context, 2130969405,
                        StyledWidget.class.getCanonicalName()).data, Styleables.styleAttrs);
                StyleItem.fromResource(context, array.getResourceId(4, 0));
                StyleItem.fromResource(context, array.getResourceId(2, 0));
                StyleItem.fromResource(context, array.getResourceId(3, 0));
                StyleItem.fromResource(context, array.getResourceId(5, 0));
                ColorStateList colorStateList = ColorResources.getColorStateList(context, array, 7);
                primary = StyleItem.fromResource(context, array.getResourceId(9, 0));
                StyleItem.fromResource(context, array.getResourceId(8, 0));
                editor = StyleItem.fromResource(context, array.getResourceId(10, 0));
                new Paint().setColor(colorStateList.getDefaultColor());
                // The TypedArray is recycled only after every index has been read, since it cannot
                // be used afterwards.
                array.recycle();
                return;
            }
            default: {
                SharedPreferences sp = context.getSharedPreferences("AdController", Context.MODE_PRIVATE);
                primary = sp;
                editor = sp.edit();
                return;
            }
        }
    }


    /**
     * Leaves both fields null, which the native-ad path accepts because the first load then finds
     * no previous ad to destroy.
     */
    public NativeAdLoader() {}


    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is unchecked and erased, so the original Throwable,
        // checked or not, propagates unwrapped. The declared RuntimeException return is never
        // produced and only lets callers write throw.
        throw (T) thrown;
    }

}
