/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package ads.render;

public class ResourceHolder {
    public ResourceHolder(Object... args) {
    }
}
