/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package di;

public class ComponentFactory {
    public ComponentFactory(Object... args) {
    }
    public <T> T provide(Object... args) { return null; }
}
