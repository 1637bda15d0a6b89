/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package v2;

public class Pipeline {
    public Pipeline(Object... args) {
    }
}
