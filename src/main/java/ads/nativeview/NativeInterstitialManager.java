package ads.nativeview;

/** The AppLovin interstitial: the ad, its load listener, the loading dialog and the close callback. */
public final class NativeInterstitialManager {
    public static NativeInterstitialManager instance;
    public Object ad;
    public Object listener;
    public Object loadingDialog;
    public Object adClosedCallback;

    public static synchronized NativeInterstitialManager getInstance() {
        if (instance == null) {
            instance = new NativeInterstitialManager();
        }
        return instance;
    }
}
