/* Stand-in for the push-notification SDK (not served here): it records that it was started. */
package sdk;

import android.content.Context;

public final class AdSdk {
    private String appId;
    private boolean initialized;

    public void initWithContext(Context context, String appId) {
        this.appId = appId;
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }
}
