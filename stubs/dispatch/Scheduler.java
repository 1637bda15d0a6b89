/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package dispatch;

public class Scheduler {
    public Scheduler(Object... args) {
    }
}
