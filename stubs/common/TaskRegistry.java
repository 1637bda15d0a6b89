/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package common;

public class TaskRegistry {
    public Object pending;
    public TaskRegistry(Object... args) {
    }
}
