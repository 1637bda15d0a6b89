/*
 * Callback contract receiving either a failure message or parsed JSON with source flags.
 */
package com.elbeNex.adManager;

import org.json.JSONObject;

public interface OnAdSDKListener {
    void onAdSDKListenerFailed(String message);

    void onAdSDKListenerSuccessful(JSONObject json, boolean fromCache, boolean fromBackup);
}
