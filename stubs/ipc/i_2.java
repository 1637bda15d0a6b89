/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package ipc;

public class i_2 {
    public i_2(Object... args) {
    }
    public static boolean d(Object... args) { return false; }
}
