/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package ads.wrappers;

public class AdWrapper {
    public AdWrapper(Object... args) {
    }
}
