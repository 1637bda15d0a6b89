/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package constraints;

public class BatteryEventHandler {
    public int kind;
    public BatteryEventHandler(Object... args) {
    }
    public <T> T setState(Object... args) { return null; }
}
