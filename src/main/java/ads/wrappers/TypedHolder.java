/*
 * Combines many unrelated callback and helper roles in one class. The target field holds something
 * different for each role, such as a ContentInfo, ByteBuffer, ContentResolver, SharedPreferences,
 * migration map, pool deque, toolbar or menu state, fragment host or ad adapter. The constructors
 * set kind and build or accept target. Each method casts target to the type it needs, so calling a
 * method on a holder built for another role fails with ClassCastException. Some methods also
 * branch on kind: 22 for the panel and menu item paths, 20 for rewards, 9 for the resource loader
 * and 12 for toString.
 */
package ads.wrappers;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import ads.render.BannerAdListener;
import ads.render.NativeAdLoader;

import adcore.AdCallbackHost;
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


import engine.ConfigSnapshot;
import engine.ShapeSpec;

import executor.Matrix2D;

import fetcher.Fetcher;
import fetcher.UriStream;

import fragment.Fragment;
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

public class TypedHolder
        implements UserMessagingPlatform.OnConsentFormLoadFailureListener,
                ClipSource, ResourceProvider, ViewCompatHost,
                ChangeNotifier, AdCallbackHost, OnUserEarnedRewardListener,
                ListenerInterface, MenuModeCallback, ResultCallback, MenuCallback {

    public static TypedHolder instance;
    public final int kind;
    public Object target;

    /**
     * The boolean is ignored and target stays null.
     */
    public TypedHolder(int kind, boolean placeholder) {
        this.kind = kind;
    }

    /**
     * Loads an adaptive AdMob banner whose ad unit ID comes from shared preferences. With no ID it
     * reports the failure and hides the whole container; otherwise it shows adLay, hides the
     * placeholder and leaves the outcome to BannerAdListener.
     */
    public static void showBannerAd(Activity activity, RelativeLayout relativelayout,
            RelativeLayout adplaceholderview, RelativeLayout adLay,
            OnBannerListener onbannerlistener) {
        SharedPreferences sharedpreferences = activity.getSharedPreferences("8db9b96f", Context.MODE_PRIVATE);
        sharedpreferences.edit();
        String linkStr = sharedpreferences.getString("be699a07", "");
        if (TextUtils.isEmpty(linkStr)) {
            if (onbannerlistener != null) {
                onbannerlistener.onBannerFailedToLoaded("AdMob Banner no ad unit found.");
            }
            relativelayout.setVisibility(View.GONE);
            return;
        }
        relativelayout.setVisibility(View.VISIBLE);
        adplaceholderview.setVisibility(View.GONE);
        adLay.setVisibility(View.VISIBLE);
        AdView adview = new AdView(activity);
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        // For example, 1080 pixels at density 2.75 gives 392.7, which is truncated to 392 dp for
        // the anchored adaptive size.
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // adaptive banner width is given in dp
        AdSize adaptivesize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity,
                (int) (widthPixels / density));
        adview.setAdSize(adaptivesize);
        adview.setAdUnitId(linkStr);
        Bundle bundle = new Bundle();
        // The collapsible extra asks AdMob for a collapsible banner anchored at the bottom.
        bundle.putString("collapsible", "bottom");
        AdRequest adrequest = (new AdRequest.Builder()).addNetworkExtrasBundle(AdMobAdapter.class, bundle).build();
        adview.loadAd(adrequest);
        adview.setAdListener(new BannerAdListener(adview, adplaceholderview, adLay, onbannerlistener));
    }

    @Override
    public ClipData getClip2() {
        return (ClipData)((ContentInfo)this.target).getClip();
    }

    @Override
    public void onMenuClosed(MenuBuilder menu, boolean flag) {
        // When a submenu closes, its root menu is closed as well with false, and then the toolbar
        // state's callback is told, if one is set.
        if (menu instanceof MenuBuilderImpl) {
            ((MenuBuilderImpl)menu).parentMenu.getRootMenu().close(false);
        }
        ToolbarState toolbarstate = (ToolbarState)this.target;
        MenuCallback f = toolbarstate.callback;
        if (f != null)
            f.onMenuClosed(menu, flag);
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menubuilder, MenuItem menuitem) {
        // Both branches return false, so item selection is never reported as handled here.
        switch (kind) {
        case 22:
            return false;

        default:
            TypedHolder callback = ((Toolbar)target).Q;
            return false;
        }
    }

    @Override
    public Object buildProfile() {
        ViewState viewstate = (ViewState)this.target;
        Matrix2D localmatrix = (Matrix2D)viewstate.matrix;
        ShapeSpec shapespec2 = (ShapeSpec)viewstate.startShape;
        ShapeSpec shapespec3 = (ShapeSpec)viewstate.endShape;
        Matrix2D transition2d = (Matrix2D)viewstate.startTransition;
        Matrix2D transition2d2 = (Matrix2D)viewstate.middleTransition;
        Matrix2D transition2d3 = (Matrix2D)viewstate.endTransition;
        ConfigHolder spec2 = (ConfigHolder)viewstate.spec;
        // The snapshot takes the matrix, then the three transitions, then the start and end shapes
        // and the spec; this order differs from the order the fields are read in.
        ConfigSnapshot profile = new ConfigSnapshot(localmatrix, transition2d, transition2d2, transition2d3, shapespec2, shapespec3, spec2);
        return profile;
    }

    @Override
    public int getFlags2() {
        return (int)((ContentInfo)this.target).getFlags();
    }

    @Override
    public void onPermissionsResult(Object obj) {
        // Keys and values come from the same map, so their iteration orders match and each result
        // lines up with its name; for example, {camera=true, mic=false} gives [camera, mic] and
        // [PERMISSION_GRANTED, PERMISSION_DENIED].
        Map map = (Map) obj;
        String[] permissionNames = (String[]) map.keySet().toArray(new String[0]);
        ArrayList permissionGrants = new ArrayList<>(map.values());
        int[] grantResults = new int[permissionGrants.size()];
        for (int index = 0; index < permissionGrants.size(); index++) {
            // A null Boolean value would throw NullPointerException when unboxed.
            grantResults[index] = ((Boolean) permissionGrants.get(index)).booleanValue() ? PackageManager.PERMISSION_GRANTED
                    : PackageManager.PERMISSION_DENIED;
        }

        FragmentHost host = (FragmentHostImpl) this.target;
        // Requests are consumed first in, first out. A result with no pending request, or for an
        // unknown fragment, only logs a warning; otherwise the fragment gets the results.
        PermissionRequest requestData = (PermissionRequest) host.pendingRequests.pollFirst();
        if (requestData == null) {
            // The message includes this holder's toString, which is the default object form unless
            // kind is 12.
            Log.w("FragmentManager", "No permissions were requested for " + this);
        } else {
            String who = requestData.who;
            Fragment requester = host.store.findFragmentByWho(who);
            if (requester == null) {
                Log.w("FragmentManager", "Permission request result delivered for unknown Fragment " + who);
            } else {
                requester.onRequestPermissionsResult(requestData.requestCode, permissionNames, grantResults);
            }
        }
    }

    @Override
    public void onMenuPanelChanged(MenuBuilder menu) {
        Toolbar toolbar;
        switch (this.kind) {
            // Kind 22: an open overflow menu is closed through the window callback; otherwise the
            // panel is prepared with id 0 and opened only if preparing returns true.
            case 22:
                PanelDelegate pd = (PanelDelegate)this.target;
                boolean showing = pd.actionBar.decorToolbar.isOverflowMenuShowing();
                WindowCallback callback = pd.callback;
                if (showing) {
                    callback.onPanelClosed(108, menu);
                } else if (callback.onPreparePanel(0, null, menu)) {
                    callback.onMenuOpened(108, menu);
                }
                break;
            default:
                toolbar = (Toolbar)target;
                ToolbarState state = toolbar.b.v;
                // Options menus are rebuilt only when there is no state or the overflow is not
                // showing; each registered listener is a MenuItemHolder whose manager does the
                // work.
                if (state == null || !state.isOverflowShowing()) {
                    for (ChangeListener listener : (CopyOnWriteArrayList<ChangeListener>) toolbar.I.providers) {
                        ((MenuItemHolder) listener).manager.prepareOptionsMenu();
                    }
                }
                // The event is then passed to a nested TypedHolder if one is attached, whatever
                // the overflow state.
                TypedHolder child = toolbar.Q;
                if (child != null) {
                    child.onMenuPanelChanged(menu);
                }
                break;
        }
    }

    @Override
    public ContentInfo getContentInfo() {
        return (ContentInfo)this.target;
    }

    @Override
    public int getSource2() {
        return (int)((ContentInfo)this.target).getSource();
    }

    @Override
    public Loader createAdapter(ViewHolderPrefs factory) {
        switch (kind) {
            // Kind 9 builds a resource loader over the Resources target; any other kind gets a
            // DefaultFactory that keeps a reference to this holder.
            case 9:
                {
                    PassThroughLoader passThrough = PassThroughLoader.instance;
                    Resources resources = (Resources) this.target;
                    return new ResourceModelLoader(resources, passThrough);
                }
            default:
                return new DefaultFactory(this);
        }
    }

    /**
     * Groups migrations in target, a LinkedHashMap from start version to a TreeMap from end
     * version to migration, so the end versions stay sorted for each start. Adding 1→2 twice logs
     * a warning and keeps the later one, while 1→2 and 1→3 sit side by side under key 1.
     */
    public void addMigrations(Migration... migrations) {
        Intrinsics.checkNotNullParameter(migrations, "migrations");
        for (Migration migration : migrations) {
            int startVersion = migration.startVersion;
            LinkedHashMap byStart = (LinkedHashMap) this.target;
            Integer key = startVersion;
            Object entry = byStart.get(key);
            if (entry == null) {
                entry = new TreeMap<>();
                byStart.put(key, entry);
            }
            TreeMap byEnd = (TreeMap) entry;
            int endVersion = migration.endVersion;
            if (byEnd.containsKey(endVersion)) {
                Log.w("ROOM", "Overriding migration " + byEnd.get(Integer.valueOf(endVersion)) + " with " + migration);
            }
            byEnd.put(endVersion, migration);
        }
    }

    public Handler2 findHandler(int arg) {
        return null;
    }

    @Override
    public Fetcher openUri(Uri uri) {
        return new UriStream((ContentResolver)target, uri, 0);
    }

    public Handler2 findHolder(int arg) {
        return null;
    }

    @Override
    public void onAdLoaded() {
        // Stores the loaded native ad in the adapter's cache entries, keyed by the key of its
        // request info.
        NativeAdLoader adapter = (NativeAdLoader)target;
        AdCache manager = (AdCache)adapter.adCache2;
        manager.entries.put(((AdRequestInfo)adapter.adContext2).key, (AdEntry)adapter.nativeAd2);
    }

    /**
     * A consent form that fails to load is passed to target as a dismissal carrying the error, so
     * both outcomes end in the same handler.
     */
    @Override
    public void onConsentFormLoadFailure(FormError formError) {
        ((ConsentForm.OnConsentFormDismissedListener) target).onConsentFormDismissed(formError);
    }

    @Override
    public void onUserEarnedReward(RewardItem item) {
        // The reward item is ignored; kind 20 notifies RewardedAdapter and any other kind notifies
        // NativeAdapter.
        switch (kind) {
            case 20:
                ((RewardedAdapter) target).layAdListener.onUserEarnedReward();
                return;
            default:
                ((NativeAdapter) target).vAdListener.onUserEarnedReward();
                return;
        }
    }

    public BatchList buildBatchList() {
        // unmodifiableList is a read-only view, not a copy, so changes to the builder's batches
        // stay visible through the list handed to BatchList.
        List list = Collections.unmodifiableList(((BatchBuilder) ((MessageHolder) target).builder).batches);
        Intrinsics.checkNotNullExpressionValue(list, "_builder.getBatchList()");
        return new BatchList(list);
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder menu) {
        ToolbarState state = (ToolbarState) this.target;
        MenuBuilder current = state.menu;
        boolean handled = false;
        // A request to open the toolbar's own root menu is declined. Any other submenu must have a
        // non-null item, since getClass on a null item throws. The submenu is then offered to the
        // callback, with false returned when there is none.
        if (menu == current) {
            return false;
        }
        ((MenuBuilderImpl) menu).item.getClass();
        MenuCallback callback = state.callback;
        return callback != null ? callback.onOpenSubMenu(menu) : handled;
    }

    public short readShort(int arg) {
        ByteBuffer byteBuffer = (ByteBuffer)this.target;
        // Reads a big-endian short at absolute index arg without moving the position. With
        // position 0 and limit 10, arg 8 reads bytes 8 and 9, while arg 9 returns -1. A stored
        // 0xFFFF also reads as -1.
        return (byteBuffer.remaining() - arg >= 2) ? byteBuffer.getShort(arg) : (short) -1;
    }

    public boolean handleResult(int arg, int arg2, Bundle arg3) {
        return false;
    }

    /**
     * Clears the entry's references before returning it to the deque, so pooled entries do not
     * keep old data alive; synchronized guards the shared deque.
     */
    public synchronized void recycle(PoolEntry entry) {
        entry.data = null;
        entry.header = null;
        ((ArrayDeque) target).offer(entry);
    }

    @Override
    public String toString() {
        switch (kind) {
            case 12:
                return "ContentInfoCompat{" + (ContentInfo) target + "}";
            default:
                return super.toString();
        }
    }

    public void removeChildAt(int index) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        // An existing child has its animation cleared; the removal runs either way.
        View child = recyclerView.getChildAt(index);
        if (child != null) {
            child.clearAnimation();
        }
        recyclerView.removeViewAt(index);
    }

    public TypedHolder(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The builder's values are copied, so later changes to the builder do not reach this read-only
     * map.
     */
    public TypedHolder(MapBuilder builder) {
        this.kind = 3;
        this.target = Collections.unmodifiableMap(new HashMap<>((HashMap) builder.values));
    }

    /**
     * target is the preferences file of that name. A marker file in the no-backup directory, which
     * Android backup skips, tells restored preferences apart from ones written by this install.
     */
    public TypedHolder(Context context) {
        this.kind = 16;
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
        this.target = sharedPreferences;
        File dir = ContextCompat.getNoBackupFilesDir(context);
        File marker = new File(dir, "com.google.android.gms.appid-no-backup");
        // Clearing runs only when createNewFile reports that it made the marker, and it uses
        // commit, so the change is written before the constructor returns. Once the marker exists,
        // later constructions skip this step.
        if (!marker.exists()) {
            try {
                // first run without backup: drop values restored from a backup
                if (marker.createNewFile()) {
                    boolean empty;
                    synchronized (this) {
                        empty = sharedPreferences.getAll().isEmpty();
                    }
                    if (!empty) {
                        synchronized (this) {
                            sharedPreferences.edit().clear().commit();
                        }
                    }
                }
            } catch (IOException e) {
                // An IOException leaves the preferences untouched; its message is only read when
                // debug logging is enabled.
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    e.getMessage();
                }
            }
        }
    }

    public TypedHolder(ContentInfo info) {
        this.kind = 12;
        // getClass throws NullPointerException for a null info before target is set.
        info.getClass();
        this.target = info;
    }

    public TypedHolder(byte[] bytes, int limit) {
        this.kind = 13;
        // Big-endian order and the limit decide what readShort sees; a limit above bytes.length
        // throws IllegalArgumentException.
        this.target = (ByteBuffer) ((Buffer) ByteBuffer.wrap(bytes).order(ByteOrder.BIG_ENDIAN)).limit(limit);
    }

    public TypedHolder(int kind) {
        // Each kind gets the container its methods cast target to: 15 an ArrayDeque for recycle,
        // the default a LinkedHashMap for addMigrations, 18 an ArrayList, and 5 nothing.
        switch (this.kind = kind) {
            case 5:
                this.target = null;
                break;
            case 8:
                this.target = new TimedCache(500L);
                break;
            case 14:
                // API level 26 (O) and above get LegacyHandler; earlier releases get
                // PreV26Handler.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    this.target = new LegacyHandler(this);
                } else {
                    this.target = new PreV26Handler(this);
                }
                break;
            case 15:
                char[] chars = PoolArray.chars;
                this.target = new ArrayDeque<>(0);
                break;
            case 18:
                this.target = new ArrayList<>();
                break;
            default:
                this.target = new LinkedHashMap<>();
                break;
        }
    }
}
