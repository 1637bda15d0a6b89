/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package lazy;

public class LazyProvider {
    public LazyProvider(Object... args) {
    }
    public <T> T get(Object... args) { return null; }
}
