/*
 * Marks a ReadOnlyCollection wrapper as a Set without adding any behaviour of its own.
 */
package readonly;

import java.util.Collection;
import java.util.Set;

public final class ReadOnlySet extends ReadOnlyCollection implements Set<Object> {
    public ReadOnlySet(Collection<Object> collection) {
        super(collection);
    }
}
