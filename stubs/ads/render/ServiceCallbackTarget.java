/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package ads.render;

public class ServiceCallbackTarget {
    public ServiceCallbackTarget(Object... args) {
    }
    public <T> T onEvent(Object... args) { return null; }
}
