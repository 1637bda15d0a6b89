/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package ipc;

public class MessengerCompat {
    public MessengerCompat(Object... args) {
    }
}
