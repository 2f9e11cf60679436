// Stand-in for the ad SDK's immutable list.
package com.google.android.gms.internal.ads;

import app.ads.ListCursor;

import java.util.AbstractList;
import java.util.Collection;
import java.util.Collections;
import java.util.Objects;
import java.util.RandomAccess;

public class r6<E> extends AbstractList<E> implements RandomAccess {

    // The cursor of an empty list.
    public static final ListCursor<Object> f = new ListCursor<>(Collections.emptyList(), 0);

    private final Object[] items;

    private r6(Object[] items) {
        for (Object item : items) {
            Objects.requireNonNull(item);
        }
        this.items = items;
    }

    // An immutable copy of the elements, none of them null.
    @SuppressWarnings("unchecked")
    public static <E> r6<E> q(Collection<? extends E> elements) {
        return elements instanceof r6 ? (r6<E>) elements : new r6<>(elements.toArray());
    }

    public static <E> r6<E> n(E element) {
        return new r6<>(new Object[] {element});
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        return (E) items[index];
    }

    @Override
    public int size() {
        return items.length;
    }

    @Override
    public ListCursor<E> listIterator(int index) {
        return new ListCursor<>(this, index);
    }
}
