/*
 * Packs two captured objects and an integer kind into one object that can stand in for many
 * callback types: player listener events, task continuations and completion listeners, component
 * mappers, track-info factories, storage work units and several single-method callbacks. Each
 * interface method casts first and second to the types its branch expects and forwards them, with
 * the callback's own arguments, to a static helper, or does the work inline. The fields are final
 * and set only in the constructor. Whoever creates an instance must pair kind with matching first
 * and second types, because a mismatch only shows up as a ClassCastException when the callback
 * fires.
 */
package app.analytics.events;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Trace;

import com.applovin.impl.b9_2;
import com.applovin.impl.bf;
import com.applovin.impl.dc;
import com.applovin.impl.ec;
import com.applovin.impl.h4_2;
import com.applovin.impl.hc;
import com.applovin.impl.lb;
import com.applovin.impl.nh;
import com.applovin.impl.ph;
import com.applovin.impl.qh;
import com.applovin.impl.r0_2;
import com.applovin.impl.s0_2;
import com.applovin.impl.ud;
import com.applovin.impl.un;
import com.applovin.impl.vb;
import com.applovin.impl.vd;
import com.applovin.impl.xq;
import com.applovin.impl.sdk.j_2;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseCommonRegistrar;

import appinfo.AppInfoQuery;
import collection.ArrayMap;
import components.Job;
import components.Mapper;
import container.ComponentContainer;
import database.SqlEventDatabase;
import status.PayloadStatus;
import store.EventStore;
import sync.Work;
import tasks.IntentHandler;
import tasks.TaskCache;
import values.KeyValue;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Shared adapter for several callback interfaces; {@code kind} selects which target a callback is forwarded to.
 */
public final class CallbackDispatcher implements ListenerSet.Event, ListenerSet.IterationFinishedEvent, OnCompleteListener, Continuation, Mapper, DefaultTrackSelector.TrackInfo.Factory, h4_2.c_2, hc.a_2, hc.b_2, ec.a_2, vb.b_2, Work {
    /**
     * Selects the branch inside whichever interface method is called, and methods without a switch
     * ignore it. The switches name 0, 1, 3–9, 13, 15, 18–21, 23–25 and 28, and any value a switch
     * does not list falls to that switch's default branch.
     */
    public final int kind;
    /**
     * Second captured value, whose type depends on kind: for example the AppInfoQuery for kind 13,
     * the id Iterable for kind 28, or the Intent that onComplete passes on.
     */
    public final Object second;
    /**
     * First captured value, for example the TaskCache in then, the EventStore in execute, or the
     * key String for kind 13 in map.
     */
    public final Object first;

    /**
     * The argument order differs from the field order: first, then kind, then second. Nothing is
     * checked here, so type errors appear only when a callback runs.
     */
    public CallbackDispatcher(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Ignores kind and hands the event on with both captured values.
     */
    @Override
    public final void a(h4_2.b_2 event) {
        h4_2.a((h4_2) this.first, (h4_2.c_2) this.second, event);
    }

    @Override // components.Mapper
    public final Object map(ComponentContainer componentContainer) {
        // Kind 13 builds a KeyValue entry from the Context. Every other kind runs a Job inside a
        // trace section named by first.
        switch (this.kind) {
            case 13:
                Context context = (Context) componentContainer.get(Context.class);
                // The empty string is the fallback whenever the requested value is unavailable, so
                // a KeyValue is still returned under the key in first.
                String str = "";
                // queryType 7 reads the target SDK level and 8 reads the minimum SDK level. 9
                // detects the device form factor, and any other value reads the installer package
                // name.
                switch (((AppInfoQuery) this.second).queryType) {
                    case 7:
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            str = String.valueOf(applicationInfo.targetSdkVersion);
                            break;
                        }
                        break;
                    case 8:
                        ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                        // ApplicationInfo.minSdkVersion exists from API 24.
                        if (applicationInfo2 != null && Build.VERSION.SDK_INT >= 24) {
                            str = String.valueOf(applicationInfo2.minSdkVersion);
                            break;
                        }
                        break;
                    case 9:
                        // Features are tested in order, so the first match wins: a device that
                        // reports both television and watch features yields "tv". The embedded
                        // check runs only on API 26 and above, and a device with none of these
                        // features keeps the empty string.
                        str = context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv" : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch" : context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto" : Build.VERSION.SDK_INT >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded") ? "embedded" : "";
                        break;
                    default:
                        // getInstallerPackageName returns null when no installer is recorded, and
                        // in that case the value stays empty. Otherwise the name goes through
                        // FirebaseCommonRegistrar.a before it is stored.
                        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        if (installerPackageName != null) {
                            str = FirebaseCommonRegistrar.a(installerPackageName);
                            break;
                        }
                        break;
                }
                return new KeyValue((String) this.first, str);
            default:
                String sectionName = (String) this.first;
                Job job = (Job) this.second;
                try {
                    // Trace sections nest per thread. Beginning one here and ending it in finally
                    // keeps them paired even when the job's map throws, so a failure does not
                    // leave a section open.
                    Trace.beginSection(sectionName);
                    return job.task.map(componentContainer);
                } finally {
                    Trace.endSection();
                }
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        TaskCache taskCache = (TaskCache) this.first;
        String str = (String) this.second;
        // Locks the TaskCache itself, so the removal is exclusive with any other block
        // synchronized on the same object.
        synchronized (taskCache) {
            ((ArrayMap) taskCache.pending).remove(str);
        }
        // Returns the incoming task unchanged. The continuation only clears the pending entry for
        // this key and passes the original outcome, success or failure, through.
        return task;
    }

    @Override
    public final void a(Object obj, b9_2 eventSink) {
        s0_2 statsEvent = (s0_2) obj;
        r0_2.s((r0_2) this.first, (qh) this.second, statsEvent, eventSink);
    }

    @Override // sync.Work
    public final Object execute() {
        // Kind 28 deletes event rows, and any other kind records payload statuses. Both paths
        // return null.
        switch (this.kind) {
            case 28:
                SqlEventDatabase sqlEventDatabase = (SqlEventDatabase) ((EventStore) this.first).owner;
                Iterable iterable = (Iterable) this.second;
                // An empty Iterable issues no statement, so toIdList is only called with at least
                // one id.
                if (iterable.iterator().hasNext()) {
                    // toIdList renders the ids into the statement text, so a new statement is
                    // compiled on each call.
                    String concat = "DELETE FROM events WHERE _id in " + SqlEventDatabase.toIdList(iterable);
                    sqlEventDatabase.getDatabase().compileStatement(concat).execute();
                    break;
                }
                break;
            default:
                EventStore eventStore = (EventStore) this.first;
                // Each entry pairs a backend URL key with an Integer id value. The id is widened
                // to long and recorded with status INVALID_PAYLOD, so an entry "u" → 42 records id
                // 42 under "u". An empty map records nothing.
                for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) this.second).entrySet()) {
                    long id = ((Integer) entry.getValue()).intValue();
                    PayloadStatus status = PayloadStatus.INVALID_PAYLOD;
                    String backendUrl = (String) entry.getKey();
                    // The status rows go through eventStore.database, while the delete branch uses
                    // EventStore.owner. Both are cast to SqlEventDatabase.
                    SqlEventDatabase sqlEventDatabase2 = (SqlEventDatabase) eventStore.database;
                    sqlEventDatabase2.recordStatus(id, status, backendUrl);
                }
                break;
        }
        return null;
    }

    @Override // com.google.android.exoplayer2.trackselection.DefaultTrackSelector.TrackInfo.Factory
    public final List create(int rendererIndex, TrackGroup trackGroup, int[] supports) {
        // Kind 15 needs an int[] in second and any other kind needs a String. Both forward the
        // same renderer index, track group and support flags.
        switch (this.kind) {
            case 15:
                return DefaultTrackSelector.b((DefaultTrackSelector.Parameters) this.first, (int[]) this.second, rendererIndex, trackGroup, supports);
            default:
                return DefaultTrackSelector.e((DefaultTrackSelector.Parameters) this.first, (String) this.second, rendererIndex, trackGroup, supports);
        }
    }

    @Override
    public final void a(lb item, dc result) {
        un.a((un) this.first, (j_2) this.second, item, result);
    }

    @Override
    public final void a(Object obj) {
        // Kinds 18–21 and 23–25 cast first to s0_2.a_2 and obj to s0_2 for the r0_2 helper named
        // in each case. 22 and every other unlisted kind reach default, which expects a vb.b_2 in
        // first and a WeakReference as obj. The default label sits in the middle of the switch but
        // still matches only unlisted values.
        switch (this.kind) {
            case 18:
                r0_2.d0((s0_2.a_2) this.first, (qh.b_2) this.second, (s0_2) obj);
                return;
            case 19:
                r0_2.T((s0_2.a_2) this.first, (bf) this.second, (s0_2) obj);
                return;
            case 20:
                r0_2.e((s0_2.a_2) this.first, (vd) this.second, (s0_2) obj);
                return;
            case 21:
                r0_2.q((s0_2.a_2) this.first, (ud) this.second, (s0_2) obj);
                return;
            default:
                vb.d_2.b((vb.b_2) this.first, this.second, (WeakReference) obj);
                return;
            case 23:
                r0_2.g0((s0_2.a_2) this.first, (xq) this.second, (s0_2) obj);
                return;
            case 24:
                r0_2.W((s0_2.a_2) this.first, (ph) this.second, (s0_2) obj);
                return;
            case 25:
                r0_2.k((s0_2.a_2) this.first, (nh) this.second, (s0_2) obj);
                return;
        }
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        ((IntentHandler) this.first).handle((Intent) this.second);
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Each branch passes first as the EventTime and second as the payload type its case names.
        // Kind 2 and any value above 9 fall to default, which expects a VideoSize.
        int kind = this.kind;
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        switch (kind) {
            case 0:
                DefaultAnalyticsCollector.U((AnalyticsListener.EventTime) this.first, (AudioAttributes) this.second, analyticsListener);
                break;
            case 1:
                DefaultAnalyticsCollector.Y((AnalyticsListener.EventTime) this.first, (PlaybackParameters) this.second, analyticsListener);
                break;
            case 3:
                DefaultAnalyticsCollector.d0((AnalyticsListener.EventTime) this.first, (CueGroup) this.second, analyticsListener);
                break;
            case 4:
                DefaultAnalyticsCollector.C((AnalyticsListener.EventTime) this.first, (Player.Commands) this.second, analyticsListener);
                break;
            case 5:
                DefaultAnalyticsCollector.i0((AnalyticsListener.EventTime) this.first, (TrackSelectionParameters) this.second, analyticsListener);
                break;
            case 6:
                DefaultAnalyticsCollector.h0((AnalyticsListener.EventTime) this.first, (List) this.second, analyticsListener);
                break;
            case 7:
                DefaultAnalyticsCollector.R((AnalyticsListener.EventTime) this.first, (Tracks) this.second, analyticsListener);
                break;
            case 8:
                DefaultAnalyticsCollector.w((AnalyticsListener.EventTime) this.first, (DeviceInfo) this.second, analyticsListener);
                break;
            case 9:
                DefaultAnalyticsCollector.W((AnalyticsListener.EventTime) this.first, (Metadata) this.second, analyticsListener);
                break;
            default:
                DefaultAnalyticsCollector.E((AnalyticsListener.EventTime) this.first, (VideoSize) this.second, analyticsListener);
                break;
        }
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.IterationFinishedEvent
    public final void invoke(Object obj, FlagSet flagSet) {
        // Runs after the ListenerSet finishes an iteration. It hands the collector in first, the
        // Player in second and the accumulated FlagSet on to DefaultAnalyticsCollector.V.
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        DefaultAnalyticsCollector.V((DefaultAnalyticsCollector) this.first, (Player) this.second, analyticsListener, flagSet);
    }
}
