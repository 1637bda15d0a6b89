/*
 * Two-outcome contract: a parsed config with its source flags, or an error message.
 */
package sdk;

import org.json.JSONObject;

/** The outcome of an AdRequest, delivered on the activity's UI thread. */
public interface AdSdkCallback {
    void onFailure(String message);

    void onSuccess(JSONObject json, boolean fromCache, boolean fromBackup);
}
