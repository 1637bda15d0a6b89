/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package batches;

public class BatchList {
    public BatchList(Object... args) {
    }
}
