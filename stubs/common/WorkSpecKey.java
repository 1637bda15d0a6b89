/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package common;

public class WorkSpecKey {
    public Object workSpecId;
    public WorkSpecKey(Object... args) {
    }
}
