package io.realm;

import io.realm.internal.OsSet;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterator over the values of an {@link OsSet}. The size of the set is read again on every call
 * to {@link #hasNext()} and {@link #next()}.
 */
abstract class e3_2<E> implements Iterator<E> {

    protected final BaseRealm realm;
    protected final OsSet osSet;

    private int index;

    e3_2(OsSet osSet, BaseRealm realm) {
        this.index = -1;
        this.osSet = osSet;
        this.realm = realm;
    }

    protected E getItem(int index) {
        return (E) osSet.L(index);
    }

    @Override
    public boolean hasNext() {
        return index + 1 < osSet.e0();
    }

    @Override
    public E next() {
        // The index advances before the bounds check, so a throwing call still moves it. It starts
        // at -1 so that the first call reads position 0.
        index++;
        long currentSize = osSet.e0();
        if (index >= currentSize) {
            throw new NoSuchElementException("Cannot access index " + index + " when size is " + currentSize + ". " +
                    "Remember to check hasNext() before using next().");
        } else {
            return getItem(index);
        }
    }
}
