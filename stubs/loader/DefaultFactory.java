/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package loader;

public class DefaultFactory extends loader.Loader {
    public DefaultFactory(Object... args) {
    }
}
