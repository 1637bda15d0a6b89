/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package device;

public class DeviceStateManager {
    public DeviceStateManager(Object... args) {
    }
    public static <T> T get(Object... args) { return null; }
}
