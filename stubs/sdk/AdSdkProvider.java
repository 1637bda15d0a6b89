/* Stand-in for the push-notification SDK's provider (not served here). */
package sdk;

import lazy.InitLazy;

public final class AdSdkProvider {
    public static final InitLazy sdkInit = new InitLazy(AdSdk::new);

    private AdSdkProvider() {
    }
}
