/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package locks;

public class WriteLock {
    public int interestedThreads;
    public java.util.concurrent.locks.Lock lock;
    public WriteLock(Object... args) {
    }
}
