/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package compat;

public class ContextHelper {
    public ContextHelper(Object... args) {
    }
    public static <T> T getNoBackupDir(Object... args) { return null; }
}
