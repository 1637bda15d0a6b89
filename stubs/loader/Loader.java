/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package loader;

public class Loader {
    public Loader(Object... args) {
    }
}
