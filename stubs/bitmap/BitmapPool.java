/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package bitmap;

public class BitmapPool {
    public BitmapPool(Object... args) {
    }
    public <T> T put(Object... args) { return null; }
}
