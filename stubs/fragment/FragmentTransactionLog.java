/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package fragment;

public class FragmentTransactionLog {
    public FragmentTransactionLog(Object... args) {
    }
    public <T> T removeRetained(Object... args) { return null; }
}
