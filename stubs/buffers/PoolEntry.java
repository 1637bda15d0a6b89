/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package buffers;

public class PoolEntry {
    public Object data;
    public Object header;
    public PoolEntry(Object... args) {
    }
}
