/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package handler;

public class PreV26Handler {
    public PreV26Handler(Object... args) {
    }
}
