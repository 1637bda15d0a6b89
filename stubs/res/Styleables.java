/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package res;

public class Styleables {
    public static int[] styleAttrs;
    public Styleables(Object... args) {
    }
}
