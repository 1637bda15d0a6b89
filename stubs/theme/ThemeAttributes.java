/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package theme;

public class ThemeAttributes {
    public ThemeAttributes(Object... args) {
    }
    public static android.util.TypedValue resolveTypedValue(Object... args) { return null; }
}
