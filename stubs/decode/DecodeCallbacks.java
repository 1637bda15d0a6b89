/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package decode;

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
import bitmap.BitmapPool;
import colors.ColorResources;
import common.ModeStrategy;
import config.ConfigSource;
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
import util.ExceptionCatchingStream;
import util.Preconditions;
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
import ads.wrappers.*;

public interface DecodeCallbacks {
    default CompositeValue provide() { return null; }
    default Object get() { return null; }
    default void onObtainBounds() { }
    default void onDecodeComplete(BitmapPool bitmapPool, Bitmap bitmap) { }
    default InsetsHolder onApplyInsets(View view, InsetsHolder insets) { return null; }
}
