/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package util;

public class PoolArray {
    public static char[] chars;
    public PoolArray(Object... args) {
    }
}
