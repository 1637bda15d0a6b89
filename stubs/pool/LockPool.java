/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package pool;

public class LockPool {
    public Object queue;
    public LockPool(Object... args) {
    }
}
