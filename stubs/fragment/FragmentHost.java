/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package fragment;

public class FragmentHost {
    public java.util.ArrayDeque pendingRequests;
    public ads.wrappers.FragmentStore store;
    public FragmentHost(Object... args) {
    }
}
