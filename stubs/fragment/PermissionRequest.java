/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package fragment;

public class PermissionRequest {
    public String who;
    public int requestCode;
    public PermissionRequest(Object... args) {
    }
}
