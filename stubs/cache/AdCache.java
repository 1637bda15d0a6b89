/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package cache;

public class AdCache {
    public java.util.HashMap entries;
    public AdCache(Object... args) {
    }
}
