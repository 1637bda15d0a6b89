/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package mediation;

public class AdEntry {
    public AdEntry(Object... args) {
    }
}
