/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package ads.render;

public class NativeAdLoader {
    public Object adCache2;
    public Object adContext2;
    public Object nativeAd2;
    public NativeAdLoader(Object... args) {
    }
}
