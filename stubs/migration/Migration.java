/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package migration;

public class Migration {
    public int endVersion;
    public int startVersion;
    public Migration(Object... args) {
    }
}
