/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package ipc;

public class j_2 {
    public com.google.android.gms.tasks.TaskCompletionSource b;
    public j_2(Object... args) {
    }
}
