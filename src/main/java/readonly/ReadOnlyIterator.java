/*
 * Wraps an iterator so hasNext and next pass straight through to the delegate, while remove always
 * throws UnsupportedOperationException, so nothing is removed through this view.
 */
package readonly;

import g9.j_2;

import h9.a_2;

import java.util.Iterator;

public final class ReadOnlyIterator implements Iterator<Object>, a_2 {
    public final Iterator<Object> delegate;

    public ReadOnlyIterator(Iterator<Object> it) {
        j_2.e(it, "delegate");
        this.delegate = it;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        return this.delegate.next();
    }

    /**
     * Removal is refused here, and the delegate's own remove is never called.
     */
    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
