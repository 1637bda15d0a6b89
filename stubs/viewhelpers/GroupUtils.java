/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package viewhelpers;

public class GroupUtils {
    public GroupUtils(Object... args) {
    }
    public static <T> T requestApplyInsets(Object... args) { return null; }
}
