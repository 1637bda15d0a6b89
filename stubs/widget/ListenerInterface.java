/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package widget;

public interface ListenerInterface {
    void onPermissionsResult(Object obj);
}
