/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package ads.render;

public class HubClientImpl {
    public HubClientImpl(Object... args) {
    }
    public static <T> T from(Object... args) { return null; }
}
