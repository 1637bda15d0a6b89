/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package adcore;

import ads.render.BannerAdListener;
import ads.render.NativeAdLoader;
import adcore.AdRequestInfo;
import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ContentInfo;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import batch.BatchBuilder;
import batch.MessageHolder;
import batches.BatchList;
import buffers.PoolEntry;
import cache.AdCache;
import checks.Preconditions;
import com.elbeNex.adManager.AdNetworks.Interfaces.Banner.OnBannerListener;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import compat.ContextHelper;
import engine.ConfigSnapshot;
import engine.ShapeSpec;
import executor.Matrix2D;
import fetcher.Fetcher;
import fetcher.UriStream;
import fragment.FragmentHost;
import fragment.FragmentHostImpl;
import fragment.MenuItemHolder;
import fragment.PermissionRequest;
import handler.Handler2;
import handler.LegacyHandler;
import handler.PreV26Handler;
import java.io.File;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;
import loader.DefaultFactory;
import loader.Loader;
import loader.PassThroughLoader;
import loader.ResourceModelLoader;
import loader.ResourceProvider;
import loader.TimedCache;
import loader.ViewCompatHost;
import loader.ViewHolderPrefs;
import maps.MapBuilder;
import mediation.AdEntry;
import mediation.RewardedAdapter;
import menu.MenuBuilder;
import menu.MenuBuilderImpl;
import menu.MenuCallback;
import menu.MenuModeCallback;
import migration.Migration;
import network.NativeAdapter;
import panel.PanelDelegate;
import panel.WindowCallback;
import pool.ConfigHolder;
import result.ResultCallback;
import source.ClipSource;
import util.PoolArray;
import view.ChangeListener;
import view.ChangeNotifier;
import widget.ListenerInterface;
import widget.ToolbarState;
import widget.ViewState;
import ads.wrappers.*;

public interface AdCallbackHost {
    default ClipData getClip2() { return null; }
    default void onMenuClosed(MenuBuilder menu, boolean flag) { }
    default boolean onMenuItemSelected(MenuBuilder menubuilder, MenuItem menuitem) { return false; }
    default Object buildProfile() { return null; }
    default int getFlags2() { return 0; }
    default void onPermissionsResult(Object obj) { }
    default void onMenuPanelChanged(MenuBuilder menu) { }
    default ContentInfo getContentInfo() { return null; }
    default int getSource2() { return 0; }
    default Loader createAdapter(ViewHolderPrefs factory) { return null; }
    default Fetcher openUri(Uri uri) { return null; }
    default void onAdLoaded() { }
    default boolean onOpenSubMenu(MenuBuilder menu) { return false; }
}
