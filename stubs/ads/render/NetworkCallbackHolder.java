/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package ads.render;

public class NetworkCallbackHolder {
    public Object contextHolder;
    public Object resourceHolder;
    public NetworkCallbackHolder(Object... args) {
    }
    public <T> T update(Object... args) { return null; }
}
