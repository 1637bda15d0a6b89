/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package handler;

public class Handler2 {
    public Handler2(Object... args) {
    }
}
