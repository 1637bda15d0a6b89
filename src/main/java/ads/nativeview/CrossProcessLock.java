/*
 * Holds two untyped slots whose meaning depends on how the instance was built, and offers several
 * unrelated operations that each read them as a different pair of types. One pairing is a file
 * channel and its exclusive lock: acquireLock creates it and releaseLock undoes it, so only one
 * process at a time holds the lock file. Other pairings forward ad-SDK results to an
 * OnAdSDKListener after stopping a request's executor, end an animator on cancel, clear a count
 * table, or drop a finished task's completion source from a registry. Static helpers decode an
 * animated image and count complete groups of spans. On any instance, only the methods that match
 * what was stored in the slots can be called; the others fail on their casts.
 */
package ads.nativeview;

import common.TaskRegistry;

import fragments.FragmentRecord;

import imagedecode.HeaderDecodedListener;

import imageoptions.DecodeOptions;

import imageresource.AnimatedImageResource;

import sdk.AdSdkCallback;
import request.AdRequest;

import signals.Releasable;

import android.animation.Animator;
import android.content.Context;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.SparseIntArray;

import com.elbeNex.adManager.OnAdSDKListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

import org.json.JSONObject;

public final class CrossProcessLock implements AdSdkCallback, Releasable, OnCompleteListener {
    /**
     * Shared instance created lazily by getInstance through the marker constructor, so both of its
     * slots start as null.
     */
    public static  CrossProcessLock instance;

    /**
     * Each method casts these to the types it needs, so a ClassCastException shows that a method
     * was called on an instance built for a different pairing.
     */
    public Object primary, secondary;

    /**
     * Stores the pair as given, with no type or null checks; the order matters because every
     * method reads primary and secondary as different types.
     */
    public CrossProcessLock(Object first,Object second) {
        primary = first;
        secondary = second;
    }

    /**
     * Gives each slot an empty SparseIntArray; clearCounts relies on primary being one.
     */
    public CrossProcessLock() {
        primary = new SparseIntArray();
        secondary = new SparseIntArray();
    }

    /**
     * The argument is ignored and both slots stay null.
     */
    public CrossProcessLock(int marker) {}


    /**
     * Synchronized, so two threads making the first call at the same time still share one
     * instance.
     */
    public static synchronized CrossProcessLock getInstance(){
        if (instance == null) {
            instance = new CrossProcessLock(0);
        }
        return instance;
    }


    @Override
    public void onFailure(String uipError) {
        AdRequest ctRun = (AdRequest) primary;
        ExecutorService mainTan = ctRun.executor;

        if(mainTan != null && !mainTan.isShutdown())  ctRun.executor.shutdown();

        if(secondary != null){
            ((OnAdSDKListener)secondary).onAdSDKListenerFailed(uipError);
        }
    }



    @Override
    public void onSuccess(JSONObject jfps, boolean networkCalls, boolean isNewVersionTerm) {
        AdRequest ctRun = (AdRequest) primary;
        ExecutorService mainTan = ctRun.executor;

        if(mainTan != null && !mainTan.isShutdown())  ctRun.executor.shutdown();

        if(secondary != null){
            ((OnAdSDKListener)secondary).onAdSDKListenerSuccessful(jfps,networkCalls,isNewVersionTerm);
        }
    }




    /**
     * Blocks until this process holds an exclusive lock on a lock file in the app's files
     * directory. It returns an instance with the channel in primary and the lock in secondary,
     * which must later be given to releaseLock. On any failure it logs, closes what was opened and
     * returns null.
     */
    public static CrossProcessLock acquireLock(Context context) {
        FileChannel channel = null;
        FileLock lock = null;
        try {
            channel = new RandomAccessFile(new File(context.getFilesDir(), "generatefid.lock"),"rw").getChannel();
            // Waits while another process holds the lock; it throws OverlappingFileLockException
            // if this JVM already holds a lock on the same file.
            lock = channel.lock();
            return new CrossProcessLock(channel,lock);
        } catch (IOException | Error | OverlappingFileLockException th) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", th);
            // lock is null when lock() failed and channel is null when opening the file failed, so
            // only the parts that exist are released.
            if (lock != null) {
                try {
                    lock.release();
                } catch (IOException e) {
                }
            }
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException e2) {
                }
            }
            return null;
        }
    }


    /**
     * Decodes through ImageDecoder with a header listener set up from the given size and options,
     * and accepts only an animated result; any other drawable type becomes an IOException that
     * names the drawable.
     */
    public static AnimatedImageResource decodeAnimated(ImageDecoder.Source source, int intr , int height , DecodeOptions wrapper) throws IOException {
        Drawable drwb = ImageDecoder.decodeDrawable(source, new HeaderDecodedListener(intr, height, wrapper));
        if (drwb instanceof AnimatedImageDrawable) {
            return new AnimatedImageResource((AnimatedImageDrawable) drwb, 2);
        }
        throw new IOException("Received unexpected drawable type for animated image, failing: " + drwb);
    }



    /**
     * Counts complete groups of spanCount among totalNumOfSpans spans. For spanCount of 1 or more
     * the result equals totalNumOfSpans / spanCount rounded down: with 7 spans and 3 per group,
     * the counter reaches 3 at spans 3 and 6, giving 2, and the single leftover span is not
     * counted. For spanCount of 0 or less, every span adds one and the final check adds one more,
     * so 3 spans give 4.
     */
    public static int countSpans(int totalNumOfSpans, int spanCount) {
        int curColCount = 0;
        int curSpanCount = 0;
        for (int i2 = 0; i2 < totalNumOfSpans; i2++) {
            curSpanCount++;
            if (curSpanCount != spanCount) {
                if (curSpanCount > spanCount) {
                    curColCount++;
                    curSpanCount = 1;
                }
            } else {
                curColCount++;
                curSpanCount = 0;
            }
        }
        // For spanCount of 1 or more, curSpanCount is always below spanCount after the loop, so
        // this adds one only when spanCount is 0 or less.
        if (curSpanCount + 1 > spanCount) {
            curColCount++;
        }
        return curColCount;
    }



    /**
     * Needs primary to be an Animator and secondary a FragmentRecord; end() jumps the animator to
     * its final values and runs its end listeners.
     */
    @Override
    public void onCancel() {
        ((Animator) primary).end();
        // Level 2 is Log.VERBOSE.
        if (Log.isLoggable("FragmentManager", 2)) {
            Objects.toString((FragmentRecord) secondary);
        }
    }



    /**
     * Only for instances whose primary is a SparseIntArray, such as those built by the no-argument
     * constructor.
     */
    public void clearCounts() {
        ((SparseIntArray) primary).clear();
    }



    /**
     * Counterpart of acquireLock: the lock is released before the channel that owns it is closed,
     * and I/O errors are logged rather than thrown.
     */
    public void releaseLock() {
        try {
            FileLock lock = (FileLock) secondary;
            lock.release();
            FileChannel channel = (FileChannel) primary;
            channel.close();
        } catch (IOException e) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
        }
    }


    /**
     * Needs primary to be the TaskCompletionSource and secondary the TaskRegistry. It runs when
     * the task completes, whether it succeeded, failed or was cancelled, and removes the source
     * from the registry's pending map.
     */
    @Override
    public void onComplete(Task task) {
        ((Map) ((TaskRegistry)  secondary).pending).remove((TaskCompletionSource) primary);
    }
}
