/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package fragment;

public class FragmentHostImpl extends fragment.FragmentHost {
    public FragmentHostImpl(Object... args) {
    }
}
