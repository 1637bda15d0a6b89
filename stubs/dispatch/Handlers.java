/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package dispatch;

public class Handlers {
    public static android.os.Handler MAIN;
    public Handlers(Object... args) {
    }
}
