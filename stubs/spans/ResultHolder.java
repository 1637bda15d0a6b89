/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package spans;

import ads.callbacks.ResultCallback;
import ads.render.RenderTask;
import ads.wrappers.AdWrapper;
import actionmode.ActionMode;
import actionmode.ActionModeCallback;
import checks.Preconditions;
import collect.CollectionUtils;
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
import ads.nativeview.*;

public interface ResultHolder {
    default boolean onCreateActionMode(ActionMode mode, ActionMenu menu) { return false; }
    default boolean onPrepareActionMode(ActionMode mode, ActionMenu menu) { return false; }
    default boolean handleMatch(CharSequence text, int start, int end, SpanStyle style) { return false; }
    default boolean onActionItemClicked(ActionMode mode, MenuItem parent) { return false; }
    default void onDestroyActionMode(ActionMode mode) { }
    default Object getResult() { return null; }
    default Dispatcher createDispatcher() { return null; }
}
