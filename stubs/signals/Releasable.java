/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package signals;

import common.TaskRegistry;
import fragments.FragmentRecord;
import imagedecode.HeaderDecodedListener;
import imageoptions.DecodeOptions;
import imageresource.AnimatedImageResource;
import sdk.AdSdkCallback;
import request.AdRequest;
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
import ads.nativeview.*;

public interface Releasable {
    default void onCancel() { }
}
