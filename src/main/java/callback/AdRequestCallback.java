/*
 * Receives the primary config request's result, and both paths first shut down request.executor. A
 * failure with a non-empty backupURL starts runAdManagerConnectionBackup with the same cache flag,
 * package name and listener, so the listener hears the backup's result rather than this failure.
 * With no backup, the message goes to the listener.
 */
package callback;

import android.text.TextUtils;

import com.elbeNex.adManager.AdManagerSDK;
import com.elbeNex.adManager.OnAdSDKListener;

import org.json.JSONObject;

import request.AdRequest;
import sdk.AdSdkCallback;

/**
 * The primary config request's outcome: the request's executor is shut down, then a success goes
 * to the listener and a failure tries the backup URL when there is one.
 */
public final class AdRequestCallback implements AdSdkCallback {
    public final AdManagerSDK sdk;
    public final AdRequest request;
    public final OnAdSDKListener listener;
    public final String backupURL;
    public final boolean useCache;
    public final String packageName;

    public AdRequestCallback(AdManagerSDK sdk, AdRequest request, OnAdSDKListener listener, String backupURL,
                             boolean useCache, String packageName) {
        this.sdk = sdk;
        this.request = request;
        this.listener = listener;
        this.backupURL = backupURL;
        this.useCache = useCache;
        this.packageName = packageName;
    }

    @Override
    public void onFailure(String message) {
        request.executor.shutdown();
        // TextUtils.isEmpty treats null and "" alike, so either one means there is no backup.
        if (!TextUtils.isEmpty(backupURL)) {
            sdk.runAdManagerConnectionBackup(backupURL, useCache, packageName, listener);
        } else if (listener != null) {
            listener.onAdSDKListenerFailed(message);
        }
    }

    @Override
    public void onSuccess(JSONObject json, boolean fromCache, boolean fromBackup) {
        request.executor.shutdown();
        if (listener != null) {
            // fromBackup is ignored and false is passed, since this callback serves only the
            // primary request.
            listener.onAdSDKListenerSuccessful(json, fromCache, false);
        }
    }
}
