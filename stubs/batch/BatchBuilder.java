/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package batch;

public class BatchBuilder {
    public java.util.List batches;
    public BatchBuilder(Object... args) {
    }
}
