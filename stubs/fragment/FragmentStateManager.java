/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package fragment;

public class FragmentStateManager {
    public fragment.Fragment c;
    public FragmentStateManager(Object... args) {
    }
}
