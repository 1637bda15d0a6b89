/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package dispatch;

public class Supplier {
    public Supplier(Object... args) {
    }
    public <T> T get(Object... args) { return null; }
}
