/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package maps;

public class MapBuilder {
    public Object values;
    public MapBuilder(Object... args) {
    }
}
