/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package fragment;

public class Fragment {
    public boolean added;
    public fragment.FragmentHost childFragmentManager;
    public boolean retainInstance;
    public String who;
    public Fragment(Object... args) {
    }
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }
}
