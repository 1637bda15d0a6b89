/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package results;

public class LoadResult {
    public Object data;
    public int errorCode;
    public LoadResult(Object... args) {
    }
}
