/*
 * Wraps a Map.Entry so key and value reads pass through to the delegate, while setValue always
 * throws UnsupportedOperationException instead of writing to the entry.
 */
package readonly;

import g9.j_2;

import h9.a_2;

import java.util.Map;

public final class ReadOnlyMapEntry implements Map.Entry<Object, Object>, a_2 {
    public final Map.Entry<Object, Object> delegate;

    public ReadOnlyMapEntry(Map.Entry<Object, Object> entry) {
        j_2.e(entry, "delegate");
        this.delegate = entry;
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        return this.delegate.getKey();
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        return this.delegate.getValue();
    }

    /**
     * The argument is ignored, and no write reaches the delegate.
     */
    @Override // java.util.Map.Entry
    public final Object setValue(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
