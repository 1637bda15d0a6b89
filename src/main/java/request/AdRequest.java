/*
 * Fetches a config JSON over HTTP on one background thread and reports it to callback on the
 * activity's UI thread. The fetch starts in the constructor, so callback must be assigned right
 * after construction; it is read only when the result reaches the UI thread, and a null callback
 * drops the result. With useCache, each parsed answer replaces the kept copy. A failed fetch or
 * parse then falls back to that copy, flagged fromCache.
 */
package request;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import sdk.AdSdkCallback;

/**
 * Reads the config JSON at a URL on its own executor, starting from the constructor. With the
 * cache on, a good answer is kept in the app's preferences and used when a later read fails. The
 * outcome reaches callback on the activity's UI thread.
 */
public final class AdRequest {
    public static final String PREFS = "AdRequest";
    public static final String KEPT_ANSWER = "json";
    /**
     * A single thread runs the one load task per instance.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public AdSdkCallback callback;
    private final Activity activity;
    private final String url;
    private final boolean useCache;

    public AdRequest(Activity activity, String url, boolean useCache, String packageName) {
        this.activity = activity;
        this.url = url;
        this.useCache = useCache;
        // The load is queued before the constructor returns; every field except callback is
        // already set.
        executor.execute(this::load);
    }

    private void load() {
        SharedPreferences prefs = activity.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        try {
            // Any network, HTTP or JSON error, including a body that is not a JSON object, goes to
            // the catch below.
            JSONObject json = new JSONObject(read(url));
            if (useCache) {
                // Only an answer that parsed is kept. json.toString() stores the re-serialized
                // form, not the raw text.
                prefs.edit().putString(KEPT_ANSWER, json.toString()).apply();
            }
            deliver(json, false, null);
        } catch (Exception e) {
            // Without the cache the kept copy is never consulted, even if an earlier run with
            // caching on left one.
            String kept = useCache ? prefs.getString(KEPT_ANSWER, null) : null;
            try {
                if (kept != null) {
                    deliver(new JSONObject(kept), true, null);
                    return;
                }
            } catch (Exception ignored) {
            }
            // The message carries the original fetch error, not the cache parse error.
            deliver(null, false, "Config request failed: " + e.getMessage());
        }
    }

    private static String read(String address) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        // The limit is 10 s to connect and 10 s for each wait on a read.
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        // getInputStream throws for error statuses such as 404, so those replies also reach the
        // catch in load.
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            // The body is decoded as UTF-8, whatever charset the server declares.
            return out.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }

    private void deliver(JSONObject json, boolean fromCache, String error) {
        // Results are posted, so callbacks never run on the executor thread.
        activity.runOnUiThread(() -> {
            if (callback == null) {
                return;
            }
            if (json != null) {
                // fromBackup is always false from this class.
                callback.onSuccess(json, fromCache, false);
            } else {
                callback.onFailure(error);
            }
        });
    }
}
