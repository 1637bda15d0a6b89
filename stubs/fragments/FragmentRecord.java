/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package fragments;

public class FragmentRecord {
    public FragmentRecord(Object... args) {
    }
}
