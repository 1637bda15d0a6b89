/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package collection;

public class ArrayBackedMap {
    public ArrayBackedMap(Object... args) {
    }
}
