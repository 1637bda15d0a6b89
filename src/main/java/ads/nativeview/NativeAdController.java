/*
 * Holds two untyped slots, lock and store, that different methods read as different types, so each
 * instance serves only the group of methods that matches what it was built with. One group wraps
 * an action-mode callback for an app delegate, adjusting insets and fading the action bar. Another
 * builds spans lazily for matched text. Another loads native ads with AppLovin MAX into templates
 * styled from NativeSettings. The no-argument constructor sets up a monitor and an
 * insertion-ordered map for a registry of pending entries keyed by WorkSpecKey, guarded by that
 * monitor. The remaining methods post load results to a Handler, parse ConstraintSet XML into a
 * SparseArray, build a Dispatcher, and label a seek bar.
 */
package ads.nativeview;

import kotlin.jvm.internal.Intrinsics;
import com.elbeNex.adManager.R;
import ads.callbacks.ResultCallback;

import ads.render.RenderTask;

import ads.wrappers.AdWrapper;

import actionmode.ActionMode;
import actionmode.ActionModeCallback;


import kotlin.collections.CollectionsKt;

import common.WorkSpecKey;

import constraint.ConstraintCustomParser;
import constraint.ConstraintHolder;
import constraint.ConstraintSetBuilder;

import delegate.AppDelegate;
import delegate.EndActionListener;
import delegate.SupportCallback;

import dispatch.Dispatcher;
import dispatch.DispatcherProvider;
import dispatch.EventQueue;
import dispatch.Guard;
import dispatch.Handlers;
import dispatch.QueueProvider;
import dispatch.Scheduler;
import dispatch.Supplier;

import graphics.ShapeDrawables;

import menus.ActionMenu;

import results.LoadResult;

import spans.ResultHolder;
import spans.SpanHolder;
import spans.SpanStyle;
import spans.StyleSpan;

import tokens.PendingEntry;

import viewhelpers.GroupUtils;
import viewhelpers.PropertyAnimator;
import viewhelpers.ViewAnimHelper;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.util.Xml;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elbeNex.adManager.AdNetworks.Helper.NativeSettings;
import com.elbeNex.adManager.AdNetworks.Helper.NativeType;
import com.elbeNex.adManager.AdNetworks.Interfaces.nativeAd.OnNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.mivorio.dev524178.app490243.Activities.ActivityPlayer;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class NativeAdController implements DispatcherProvider, ResultHolder, ActionModeCallback, OnSeekChangeListener {
    public static  NativeAdController instance;
    /**
     * Which type each slot holds depends on the constructor and on the methods that will be
     * called; no method checks the type before casting.
     */
    public Object lock,store;

    /**
     * The factory goes into store and the second argument into lock, which is the reverse of the
     * argument order of the (Object, Object) constructor.
     */
    public NativeAdController(final LayoutInflater.Factory2 factory, Object lock2) {
        store = factory;
        lock = lock2;

    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, ActionMenu menu) {
        final AppDelegate appDelegate = (AppDelegate) store;
        GroupUtils.requestApplyInsets(appDelegate.subDecor);
        return ((ActionModeCallback) lock).onCreateActionMode(mode, menu);
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, ActionMenu menu) {
        return ((ActionModeCallback) lock).onPrepareActionMode(mode, menu);
    }


    @Override
    public boolean handleMatch(CharSequence text, int start, int end, SpanStyle style) {
        if ((style.flags & 4) > 0) {
            // matches carrying flag 4 get no span
            return true;
        }

        if (lock == null) {
            Spannable spannable = text instanceof Spannable ? (Spannable) text : new SpannableString(text);
            lock = new SpanHolder(spannable);
        }

        StyleSpan span = new StyleSpan(style);

        ((SpanHolder) lock).setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return true;
    }


    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem parent) {
        return ((ActionModeCallback) lock).onActionItemClicked(mode, parent);
    }


    @Override
    public void onDestroyActionMode(ActionMode mode) {

        ((ActionModeCallback) lock).onDestroyActionMode(mode);
        AppDelegate delegate = ((AppDelegate) store);
        if (delegate.hideMarker != null) {
            delegate.window.getDecorView().removeCallbacks(delegate.hideRunnable);
        }

        if (delegate.actionBarView != null) {
            // Cancels an earlier fade so that two animations never drive the same view's alpha.
            if (delegate.hideAnimator != null) {
                delegate.hideAnimator.cancel();
            }

            PropertyAnimator animator = ViewAnimHelper.animate(delegate.actionBarView);
            animator.setAlpha( 0f);

            // Kept on the delegate so that the next call can cancel it.
            delegate.hideAnimator = animator;
            animator.setListener(new EndActionListener(this,2));
        }

        ((SupportCallback) delegate.callback).onSupportActionModeFinished(delegate.actionMode);
        delegate.actionMode = null;
        GroupUtils.requestApplyInsets( delegate.subDecor );

        delegate.refreshDecor();
    }


    /**
     * If the container is already visible, it reports success without a new request. Otherwise it
     * reads the ad unit id from private preferences, fails through the listener when the id is
     * empty, and starts an asynchronous MAX load into a view built for the configured size. The
     * outcome reaches the listener through NativeAdLoadListener, not through this method.
     */
    public void loadIntoHolder(Activity activity, FrameLayout adContainer, RelativeLayout nativeAdLayout, NativeSettings settings, OnNativeAdListener listener) {
        if (adContainer.getVisibility() == View.VISIBLE) {
            if (listener != null) listener.onNativeAdLoaded("Applovin nativeAd already loaded.");
            return; //the ad is already showing on the screen
        }

        SharedPreferences prefs =  activity.getSharedPreferences("8db9b96f", Context.MODE_PRIVATE);
        prefs.edit();

        // The empty default means a missing key is treated the same as an empty id.
        String nativeAdID = prefs.getString("68d57b73","");


        if (TextUtils.isEmpty(nativeAdID)) {
            if (listener != null) {
                listener.onNativeAdFailedToLoaded("Applovin nativeAd placement Id empty ! can't build ad.");
            }
            return;
        }

        MaxNativeAdLoader  nativeAdLoader = new MaxNativeAdLoader(nativeAdID,activity);

        nativeAdLoader.setNativeAdListener(new NativeAdLoadListener(this,nativeAdLoader, adContainer, nativeAdLayout, activity, settings, listener));

        MaxNativeAdView nativeAdView ;

        // Must not be null: a switch on a null enum throws NullPointerException.
        NativeType nativeType = settings.getNativeType();

        // The small and medium binders map the same views, and only the large one binds a media
        // container. Any type other than small or large, including medium, uses the medium layout.
        switch (nativeType) {
            case NATIVE_SMALL: {
                MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(R.layout.native_max_small)
                        .setTitleTextViewId(R.id.title_text_view)
                        .setBodyTextViewId(R.id.body_text_view)
                        .setAdvertiserTextViewId(R.id.advertiser_text_view)
                        .setIconImageViewId(R.id.icon_image_view)
                        .setOptionsContentViewGroupId(R.id.ad_options_view)
                        .setCallToActionButtonId(R.id.cta_button)
                        .build();
                nativeAdView = new MaxNativeAdView(binder, activity);
                break;
            }

            case NATIVE_LARGE:{
                MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(R.layout.native_max_large)
                        .setTitleTextViewId(R.id.title_text_view)
                        .setBodyTextViewId(R.id.body_text_view)
                        .setAdvertiserTextViewId(R.id.advertiser_text_view)
                        .setIconImageViewId(R.id.icon_image_view)
                        .setMediaContentViewGroupId(R.id.media_view_container)
                        .setOptionsContentViewGroupId(R.id.ad_options_view)
                        .setCallToActionButtonId(R.id.cta_button)
                        .build();
                nativeAdView = new MaxNativeAdView(binder, activity);
                break;
            }

            default:{
                MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(R.layout.native_max_medium)
                        .setTitleTextViewId(R.id.title_text_view)
                        .setBodyTextViewId(R.id.body_text_view)
                        .setAdvertiserTextViewId(R.id.advertiser_text_view)
                        .setIconImageViewId(R.id.icon_image_view)
                        .setOptionsContentViewGroupId(R.id.ad_options_view)
                        .setCallToActionButtonId(R.id.cta_button)
                        .build();
                nativeAdView = new MaxNativeAdView(binder, activity);
                break;
            }

        }

        // Returns at once; the loaded ad or the error is delivered later to the listener set
        // above.
        nativeAdLoader.loadAd(nativeAdView);

    }


    /**
     * Inflates the template for the chosen size, adds it to nativeAdLayout, shows it and applies
     * the margins from the settings. It then colours the shimmer, the background and the
     * attribution badge, and hands the template's frame and shimmer container to loadIntoHolder.
     */
    public void loadIntoLayout(Activity activity,RelativeLayout nativeAdLayout, NativeSettings nativeSettings, OnNativeAdListener listener) {


        Context context = activity.getApplicationContext();
        int layout ;

        NativeType nativeType = nativeSettings.getNativeType();
        switch (nativeType) {
            case NATIVE_SMALL: {
                layout = R.layout.native_small;
                break;
            }
            case NATIVE_LARGE: {
                layout = R.layout.native_large;
                break;
            }
            default: {
                layout = R.layout.native_medium;

            }
        }

        // Inflated without a parent, so addView attaches it with default layout params.
        View view = View.inflate(context, layout, null);

        nativeAdLayout.addView(view);
        nativeAdLayout.setVisibility(View.VISIBLE);

        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT; the margins from the settings are used as
        // pixels.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1,-2);
        layoutParams.setMargins(nativeSettings.getLeft(),
                nativeSettings.getTop(),
                nativeSettings.getRight(),
                nativeSettings.getBottom());

        nativeAdLayout.setLayoutParams(layoutParams);

        if (view != null) {

            // The template must contain all of these ids, or the styling calls below fail on null.
            RelativeLayout shimmerContainer = view.findViewById(R.id.shimmerNative);
            RelativeLayout adLayout = view.findViewById(R.id.adAttribution);
            TextView adText = view.findViewById(R.id.textAttribution);
            LinearLayout parentLayout = view.findViewById(R.id.nativeAdBackground);
            FrameLayout adContainer = view.findViewById(R.id.nativeFrameLayout);

            // The shimmer and the background share the corner radius and stroke and differ only in
            // fill colour; each colour setting is a resource id resolved here.
            shimmerContainer.setBackground(ShapeDrawables.getShapeDrawables(
                    activity.getResources().getColor(nativeSettings.getNativeShimmerColor()),
                    nativeSettings.getNativeBackgroundRadius(),
                    activity.getResources().getColor(nativeSettings.getNativeStrokeColor()),
                    nativeSettings.getNativeStrokeWidth())
            );

            parentLayout.setBackground(ShapeDrawables.getShapeDrawables(
                    activity.getResources().getColor(nativeSettings.getNativeBackgroundColor()),
                    nativeSettings.getNativeBackgroundRadius(),
                    activity.getResources().getColor(nativeSettings.getNativeStrokeColor()),
                    nativeSettings.getNativeStrokeWidth())
            );

            // Corner radii come as four (x, y) pairs in the order top-left, top-right,
            // bottom-right, bottom-left. With a radius of 12, the badge is rounded 12 at the
            // top-left and bottom-right and square at the other two corners.
            int backgroundColor = activity.getResources().getColor(nativeSettings.getAdAttributionBackground());
            float radius1 = nativeSettings.getNativeBackgroundRadius();
            float radius2 = nativeSettings.getNativeBackgroundRadius();
            GradientDrawable gd = new GradientDrawable();
            gd.setShape(GradientDrawable.RECTANGLE);
            gd.setColor(backgroundColor);
            gd.setCornerRadii(new float[]{
                    radius1, radius1,
                    0, 0, // top right
                    radius2, radius2,
                    0, 0 // bottom left
            });
            adLayout.setBackground(gd);

            adText.setTextColor(activity.getResources().getColor(nativeSettings.getAdAttributionTextColor()));

            // Offsets the badge from the top and left by the stroke width, so a stroke of 2 gives
            // margins 2, 2, 0, 0.
            ViewGroup.MarginLayoutParams mlp = new RelativeLayout.LayoutParams(-2,-2);
            mlp.setMargins(nativeSettings.getNativeStrokeWidth(),nativeSettings.getNativeStrokeWidth(),0,0);
            adLayout.setLayoutParams(mlp);


            // The template's frame becomes the container whose visibility loadIntoHolder checks,
            // and the shimmer container goes in as its layout argument.
            loadIntoHolder(activity, adContainer, shimmerContainer, nativeSettings, listener);


        } else {

            if (listener != null) {
                listener.onNativeAdFailedToLoaded("Applovin native failed to show : view is null.");
            }

        }

    }

    @Override
    public Object getResult() {
        return (SpanHolder) lock;
    }

    /**
     * The registry methods need the no-argument constructor. All four synchronize on the same lock
     * object, so a lookup never sees a map that another thread is changing partway.
     */
    public boolean containsEntry(WorkSpecKey workId) {
        synchronized (lock) {
            return ((LinkedHashMap) store).containsKey(workId);
        }
    }


    /**
     * Needs a Handler in store and an AdWrapper in lock. An errorCode of 0 posts the data as a
     * result, and any other code posts a task that carries the code. Both run later on the
     * handler's thread, not inside this call.
     */
    public void dispatchResult(LoadResult result) {
        int status = result.errorCode;

        Handler handler = (Handler) store;
        AdWrapper adWrapper = (AdWrapper) lock;
        if (status == 0) {

            handler.post(new ResultCallback(adWrapper, 9, result.data));

        } else {

            handler.post(new RenderTask(status, 4, adWrapper));

        }
    }

    /**
     * Looks for the first "id" attribute on the current element; without one it stores nothing and
     * does not move the parser. It pull-parses the following events into a new set, committing a
     * holder at each Constraint end tag and stopping at the ConstraintSet end tag. It then stores
     * the set in the SparseArray in store under the resolved id.
     */
    public void parseConstraintSet(Context context, XmlResourceParser xrp) {
        ConstraintSetBuilder set = new ConstraintSetBuilder();
        ConstraintHolder holder = null;
        int numAttributes = xrp.getAttributeCount();
        for (int i = 0; i < numAttributes; i++) {
            String attr = xrp.getAttributeName(i);
            if ("id".equals(attr)) {
                String val = xrp.getAttributeValue(i);
                int idVal = -1;
                // A value with a slash, such as "@+id/header", is looked up by the name after the
                // slash. A value without one, such as "@42", has its first character dropped and
                // parses as 42; non-digit text throws NumberFormatException, which is not caught
                // here.
                if (val.contains("/")) {
                    idVal = context.getResources().getIdentifier(val.substring(val.indexOf('/') + 1), "id", context.getPackageName());
                }
                if (idVal == -1) {
                    if (val.length() > 1) {
                        idVal = Integer.parseInt(val.substring(1));
                    } else {
                        // For a one-character value the id stays -1, and the set is still stored
                        // under -1.
                        Log.e("ConstraintLayoutStates", "error in parsing id");
                    }
                }
                try {

                    // Starts from the parser's current event, so the opening ConstraintSet tag
                    // passes through the START_TAG case, which does nothing for it.
                    int eventType = xrp.getEventType();
                    parsing:
                    while (eventType != XmlPullParser.END_DOCUMENT) {
                        switch (eventType) {
                            case XmlPullParser.START_DOCUMENT:
                                String tagName = xrp.getName();
                                break;
                            // Constraint, Guideline and Barrier each start a new holder. The child
                            // tags CustomAttribute, Motion, Layout, PropertySet and Transform
                            // apply to the open holder and throw a RuntimeException with the line
                            // number if none is open. Unknown tags are ignored.
                            case XmlPullParser.START_TAG:
                                String value = xrp.getName();
                                switch (value) {
                                    case "ConstraintSet":
                                        break;
                                    case "Guideline":
                                        holder = ConstraintSetBuilder.create(context, Xml.asAttributeSet(xrp));
                                        holder.layout.isGuideline = true;
                                        break;
                                    case "CustomAttribute":
                                        if (holder == null) {
                                            throw new RuntimeException("XML parser error must be within a Constraint " + xrp.getLineNumber());
                                        }
                                        ConstraintCustomParser.parse(context, xrp, holder.customAttributes);
                                        break;
                                    case "Constraint":
                                        holder = ConstraintSetBuilder.create(context, Xml.asAttributeSet(xrp));
                                        break;
                                    case "Barrier":
                                        holder = ConstraintSetBuilder.create(context, Xml.asAttributeSet(xrp));
                                        holder.layout.barrierType = 1;
                                        break;
                                    case "Motion":
                                        if (holder == null) throw new RuntimeException("XML parser error must be within a Constraint " + xrp.getLineNumber());

                                        holder.motion.apply(context, Xml.asAttributeSet(xrp));
                                        break;

                                    case "Layout":
                                        if (holder == null) throw new RuntimeException("XML parser error must be within a Constraint " + xrp.getLineNumber());

                                        holder.layout.apply(context, Xml.asAttributeSet(xrp));
                                        break;
                                    case "PropertySet":
                                        if (holder == null) throw new RuntimeException("XML parser error must be within a Constraint " + xrp.getLineNumber());

                                        holder.propertySet.apply(context, Xml.asAttributeSet(xrp));
                                        break;

                                    case "Transform":
                                        if (holder == null) throw new RuntimeException("XML parser error must be within a Constraint " + xrp.getLineNumber());

                                        holder.transform.apply(context, Xml.asAttributeSet(xrp));
                                        break;
                                }
                                break;

                            case XmlPullParser.END_TAG:
                                tagName = xrp.getName();
                                if ("ConstraintSet".equals(tagName)) {
                                    // end of this constraint set
                                    break parsing;
                                }
                                // Holders are committed only when the end tag is Constraint,
                                // compared without regard to case. Clearing holder afterwards
                                // makes child tags that appear before the next opening tag throw.
                                if (tagName.equalsIgnoreCase("Constraint")) {
                                    set.constraints.put(holder.id, holder);
                                    holder = null;
                                }
                                break;
                        }

                        eventType = xrp.next();
                    }
                } catch (XmlPullParserException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                ((SparseArray) store).put(idVal, set);
                break;
            }
        }
    }



    /**
     * Returns the removed entry, or null if the key was absent.
     */
    public PendingEntry removeEntry(WorkSpecKey workId) {
        synchronized (lock) {
            return (PendingEntry) ((LinkedHashMap) store).remove(workId);
        }
    }

    /**
     * Works in two passes: it first copies the matches, then removes them. Removing from the map
     * while walking its own entry iterator would throw ConcurrentModificationException. For keys
     * (A, gen 0), (A, gen 1) and (B, gen 0) and id "A", it returns the two A entries in insertion
     * order and leaves B. Intrinsics.areEqual is null-safe, so a null id matches keys whose
     * workSpecId is null.
     */
    public List removeByWorkSpecId(String workId) {
        synchronized (lock) {
            LinkedHashMap<WorkSpecKey, PendingEntry> entries = (LinkedHashMap<WorkSpecKey, PendingEntry>) store;
            LinkedHashMap<WorkSpecKey, PendingEntry> matching = new LinkedHashMap<WorkSpecKey, PendingEntry>();
            Iterator<Map.Entry<WorkSpecKey, PendingEntry>> iterator = entries.entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry<WorkSpecKey, PendingEntry> entry = iterator.next();
                if (Intrinsics.areEqual(entry.getKey().workSpecId, workId)) {
                    matching.put(entry.getKey(), entry.getValue());
                }
            }
            Iterator<WorkSpecKey> iterator2 = matching.keySet().iterator();

            while (iterator2.hasNext()) {
                WorkSpecKey key = iterator2.next();
                ((LinkedHashMap) store).remove(key);
            }

            // Builds a new list from the matched values.
            return CollectionsKt.toList(matching.values());
        }
    }


    /**
     * The lookup and the insert happen under one lock, so two threads asking for the same token
     * get the same entry. This method never stores null, so a null from get means the token is
     * absent.
     */
    public PendingEntry getOrCreateEntry(WorkSpecKey token) {
        PendingEntry pendingEntry;
        synchronized (lock) {
            LinkedHashMap<WorkSpecKey, PendingEntry> entries = (LinkedHashMap<WorkSpecKey, PendingEntry>) store;
            Object value = entries.get(token);
            if (value == null) {
                PendingEntry answer = new PendingEntry(token);
                entries.put(token, answer);
                value = answer;
            }
            pendingEntry = (PendingEntry) value;
        }
        return pendingEntry;
    }

    @Override
    public Dispatcher createDispatcher() {
        final Scheduler scheduler = (Scheduler) ((Supplier) lock).get();
        final Handler mainHandler = Handlers.MAIN;
        Guard.checkNotNull(mainHandler);
        final EventQueue notifyCallback = ((QueueProvider) store).getQueue();

        return new Dispatcher(scheduler, mainHandler, notifyCallback);
    }

    @Override
    public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

    }

    @Override
    public void onSeeking(SeekParams seekParams) {
        String txt = seekParams.progress + " "+ ((ActivityPlayer) store).getString(R.string.seek_minutes);
        ((TextView) lock).setText(txt);
    }

    @Override
    public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

    }

    /**
     * The first argument goes into lock and the second into store.
     */
    public NativeAdController(Object first, Object second) {
        lock = first;
        store = second;
    }

    /**
     * A fresh monitor and an empty insertion-ordered map, which is what the registry methods
     * require.
     */
    public NativeAdController() {
        lock = new Object();
        store = new LinkedHashMap<>();
    }

    /**
     * The argument is ignored and both slots stay null; handleMatch can still work from here
     * because it creates its holder when lock is null.
     */
    public NativeAdController(int marker) {}
}
