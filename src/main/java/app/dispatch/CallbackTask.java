/*
 * Packs a deferred call into a Runnable: an int opcode and three untyped slots, which run casts to
 * the types the chosen case needs and hands on. Most cases pass the slots unchanged to a single
 * call. Case 9 handles an intent and completes a task source, and case 10 starts emoji metadata
 * loading on a supplied executor. The default branch, reached through the second constructor's
 * opcode 29, prepares a transport event with a backend chosen by name and schedules it. All fields
 * are final and set only in the constructors.
 */
package app.dispatch;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.ValueCallback;

import app.backend.Backend;
import app.callback.ScheduleCallback;
import app.codec.CodecCallback;
import app.codec.CodecHandle;
import app.codec.CodecInfo;
import app.collect.AdStateMap;
import app.delivery.EventBackend;
import app.emoji.DefaultEmojiConfig;
import app.emoji.EmojiLoadCallback;
import app.emoji.metadata.ExecutorLoadCallback;
import app.emoji.metadata.FontMetadataLoader;
import app.emoji.metadata.MetadataLoader;
import app.font.FontEmojiConfig;
import app.listener.LoadListener;
import app.scheduling.EventScheduler;
import app.startup.BackgroundEmojiLoader;
import app.store.GuardedStore;
import app.system.TaskQueue;
import app.tasks.IntentProcessor;
import app.tasks.ScheduledTask;
import app.transport.TransportEvent;
import app.transport.TransportTarget;

import com.applovin.impl.a7_2;
import com.applovin.impl.ce;
import com.applovin.impl.d5_2;
import com.applovin.impl.f9_2;
import com.applovin.impl.fm;
import com.applovin.impl.gc;
import com.applovin.impl.h4_2;
import com.applovin.impl.j4_2;
import com.applovin.impl.kb;
import com.applovin.impl.mg;
import com.applovin.impl.n4_2;
import com.applovin.impl.q1;
import com.applovin.impl.q5_2;
import com.applovin.impl.qr;
import com.applovin.impl.sdk.network.b_2;
import com.applovin.impl.sdk.network.d_2;
import com.applovin.impl.sdk.network.e_2;
import com.applovin.impl.ud;
import com.applovin.impl.wq;
import com.applovin.impl.yj;
import com.applovin.impl.zj;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdReviewListener;
import com.applovin.sdk.AppLovinPostbackListener;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.source.ads.ServerSideAdInsertionMediaSource;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.onesignal.core.activities.PermissionsActivity;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.core.properties.SdkProperties;
import com.unity3d.services.core.webview.WebView;

import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Logger;

/** Runs one deferred call, chosen by the opcode, on the stored target and arguments. */
public final class CallbackTask implements Runnable {
    /**
     * Picks the case in run: 0 to 28 each have their own case, and any other value falls to the
     * default branch.
     */
    public final int opcode;
    /**
     * The three slots have no fixed meaning; each case casts them to its own types, so a slot that
     * does not match its case fails with a ClassCastException only when run is called.
     */
    public final Object target;
    public final Object argument;
    public final Object extra;
    /** Told the outcome of the default branch's scheduling: null on success, else the error. */
    public final ScheduleCallback callback;

    /**
     * Leaves callback null, since only the default branch reads it; tasks built here carry one of
     * the numbered opcodes.
     */
    public CallbackTask(int opcode, Object target, Object argument, Object extra) {
        this.opcode = opcode;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
        this.callback = null;
    }

    @Override
    public final void run() {
        // Every case returns straight after its call, so no case falls through into the next.
        switch (opcode) {
            case 0:
                // Passes the permission names and their matching result codes through unchanged.
                PermissionsActivity.a((PermissionsActivity) target, (String[]) argument, (int[]) extra);
                return;
            case 1:
                b_2.f((b_2) target, (d_2) argument, (AppLovinPostbackListener) extra);
                return;

            case 2:
                AudioRendererEventListener.EventDispatcher.d((AudioRendererEventListener.EventDispatcher) target, (Format) argument, (DecoderReuseEvaluation) extra);
                return;
            case 3:
                DrmSessionEventListener.EventDispatcher.e((DrmSessionEventListener.EventDispatcher) target, (DrmSessionEventListener) argument, (Exception) extra);
                return;
            case 4:
                // The same TaskQueue type is cast twice, once for target and once for extra, so
                // the two slots may hold the same queue or two different ones.
                TaskQueue.runNext((TaskQueue) target, (Runnable) argument, (TaskQueue) extra);
                return;
            case 5:
                SdkProperties.a((IUnityAdsInitializationListener) target, (UnityAds.UnityAdsInitializationError) argument, (String) extra);
                return;
            case 6:
                WebView.a((WebView) target, (String) argument, (ValueCallback<String>) extra);
                return;
            case 7:
                MediaSourceEventListener.EventDispatcher.e((MediaSourceEventListener.EventDispatcher) target, (MediaSourceEventListener) argument, (MediaLoadData) extra);
                return;
            case 8:
                ServerSideAdInsertionMediaSource.a((ServerSideAdInsertionMediaSource) target, (AdStateMap) argument, (Timeline) extra);
                return;
            case 9:
                final Intent intent = (Intent) argument;
                final TaskCompletionSource taskCompletionSource = (TaskCompletionSource) extra;

                final IntentProcessor processor = (IntentProcessor) target;

                // The finally block sets a null result even when handleIntent throws, so code
                // waiting on the task is released. The exception still leaves run once the result
                // has been set.
                try {
                    processor.handleIntent(intent);
                } finally {
                    taskCompletionSource.setResult(null);
                }
                return;
            case 10:
                BackgroundEmojiLoader supportEmojiCompat$EmojiCompatInitCallback = (BackgroundEmojiLoader) target;
                EmojiLoadCallback initCallback = (EmojiLoadCallback) argument;
                ThreadPoolExecutor finalExecutor = (ThreadPoolExecutor) extra;
                try {
                    // The config is built from the loader's context; a null config means no font
                    // provider exists, and the throw below lands in this method's own catch.
                    FontEmojiConfig fontRequestEmojiCompatConfig = DefaultEmojiConfig.createConfig(supportEmojiCompat$EmojiCompatInitCallback.context);
                    if (fontRequestEmojiCompatConfig == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    MetadataLoader mLoaderHelper = (MetadataLoader) fontRequestEmojiCompatConfig.metadataLoader;
                    FontMetadataLoader fontLoader = (FontMetadataLoader) mLoaderHelper;
                    // The executor is written while the loader's lock is held, so code that uses
                    // the same lock reads either the old executor or this one, never a partial
                    // state.
                    synchronized (fontLoader.lock) {
                        fontLoader.executor = finalExecutor;
                    }
                    ((MetadataLoader) fontRequestEmojiCompatConfig.metadataLoader).load(new ExecutorLoadCallback(initCallback, finalExecutor));
                    return;
                } catch (Throwable throwable) {
                    initCallback.onLoadFailed(throwable);
                    finalExecutor.shutdown();
                    return;
                }
            case 11:
                CodecInfo mediaCodecInfo = (CodecInfo) target;
                CodecHandle mediaCodec = (CodecHandle) argument;
                CodecCallback finalCallback = (CodecCallback) extra;
                // Passes the codec info, codec handle and callback through unchanged.
                Util.e((CodecInfo) mediaCodecInfo, (CodecHandle) mediaCodec, (CodecCallback) finalCallback);
                return;
            case 12:
                // extra is passed as a plain Object with no cast.
                Util.c((CodecHandle) target, (Runnable) argument, extra);
                return;
            case 13:
                VideoRendererEventListener.EventDispatcher.i((VideoRendererEventListener.EventDispatcher) target, (Format) argument, (DecoderReuseEvaluation) extra);
                return;
            case 14:
                // Cases 14 to 28 each cast the three slots and forward them unchanged to a single
                // call.
                a7_2.a_2.b((a7_2.a_2) target, (a7_2) argument, (Exception) extra);
                return;
            case 15:
                ce.a_2.c((ce.a_2) target, (ce) argument, (ud) extra);
                return;

            case 16:
                d5_2.c((d5_2) target, (List) argument, (LoadListener) extra);
                return;
            case 17:
                d5_2.a((d5_2) target, (com.applovin.impl.sdk.ad.b_2) argument, (LoadListener) extra);
                return;
            case 18:
                fm.e((fm) target, (zj) argument, (yj.a_2) extra);
                return;
            case 19:
                gc.m((MaxAdReviewListener) target, (String) argument, (MaxAd) extra);
                return;
            case 20:
                h4_2.b((h4_2) target, (Activity) argument, (h4_2.c_2) extra);
                return;
            case 21:
                kb.d((kb) target, (com.applovin.impl.sdk.ad.b_2) argument, (Runnable) extra);
                return;
            case 22:
                mg.b((mg) target, (View) argument, (List) extra);
                return;
            case 23:
                mg.c((mg) target, (String) argument, (Runnable) extra);
                return;
            case 24:
                n4_2.b((n4_2) target, (j4_2) argument, (Activity) extra);
                return;
            case 25:
                q1.a_2.i((q1.a_2) target, (f9_2) argument, (q5_2) extra);
                return;
            case 26:
                qr.b((qr) target, (e_2) argument, (AppLovinPostbackListener) extra);
                return;
            case 27:
                wq.a_2.f((wq.a_2) target, (f9_2) argument, (q5_2) extra);
                return;
            case 28:
                com.applovin.impl.adview.a_2.n((com.applovin.impl.adview.a_2) target, (String) argument, (String) extra);
                return;
            default:
                // Here argument holds the target, whose backend name picks the backend, and extra
                // holds the event.
                TransportTarget transportTarget = (TransportTarget) argument;
                String string = transportTarget.backendName;
                TransportEvent event = (TransportEvent) extra;
                EventScheduler scheduler = (EventScheduler) target;
                Logger logger = EventScheduler.LOGGER;
                try {
                    // Registry lookup by the target's backend name.
                    Backend backend = scheduler.backendRegistry.get(string);
                    // An unregistered backend name is logged and reported to the callback. The
                    // event is dropped and nothing is scheduled.
                    if (backend == null) {
                        String str = "Transport backend '" + string + "' is not registered";
                        logger.warning(str);
                        callback.onSchedule(new IllegalArgumentException(str));
                    } else {
                        // The event is swapped for the backend's prepared version, and the
                        // prepared one is what gets scheduled under opcode 4.
                        event = ((EventBackend) backend).prepare(event);
                        ((GuardedStore) scheduler.guard).runGuarded(new ScheduledTask(4, scheduler, transportTarget, event));
                        // Success is reported only after runGuarded returns; if prepare or
                        // runGuarded throws, the catch reports that exception instead.
                        callback.onSchedule(null);
                        return;
                    }
                } catch (Exception exception) {
                    // A null exception message is joined as the text "null", so the log line is
                    // still written.
                    logger.warning("Error scheduling event " + exception.getMessage());
                    callback.onSchedule(exception);
                }
                // Reached after an unregistered backend or after an exception; the success path
                // returns earlier.
                return;
        }
    }

    // The callback is kept and told how the scheduling went.
    public CallbackTask(EventScheduler scheduler, TransportTarget transportTarget, ScheduleCallback callback, TransportEvent event) {
        // 29 lies outside the numbered cases 0 to 28, so run always takes the default branch for
        // tasks built here.
        this.opcode = 29;
        this.target = scheduler;
        this.argument = transportTarget;
        this.extra = event;
        this.callback = callback;
    }
}
