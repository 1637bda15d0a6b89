/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package imageresource;

public class AnimatedImageResource {
    public AnimatedImageResource(Object... args) {
    }
}
