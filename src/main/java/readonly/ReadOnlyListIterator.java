/*
 * Wraps a ListIterator so forward and backward traversal and the index queries pass straight to
 * the delegate, while add, remove and set each throw UnsupportedOperationException. The cursor
 * position belongs to the delegate, so moving either object moves both.
 */
package readonly;

import g9.j_2;

import h9.a_2;

import java.util.ListIterator;

public final class ReadOnlyListIterator implements ListIterator<Object>, a_2 {
    /**
     * Public field: code that calls the delegate directly bypasses the refusals below and moves
     * the same cursor.
     */
    public final ListIterator<Object> delegate;

    public ReadOnlyListIterator(ListIterator<Object> listIterator) {
        j_2.e(listIterator, "delegate");
        this.delegate = listIterator;
    }

    @Override // java.util.ListIterator
    public final void add(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return this.delegate.hasPrevious();
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final Object next() {
        return this.delegate.next();
    }

    /**
     * Indexes come from the delegate, so after next() has returned the element at index 2,
     * nextIndex() gives 3 and previousIndex() gives 2.
     */
    @Override // java.util.ListIterator
    public final int nextIndex() {
        return this.delegate.nextIndex();
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        return this.delegate.previous();
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        return this.delegate.previousIndex();
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.ListIterator
    public final void set(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
