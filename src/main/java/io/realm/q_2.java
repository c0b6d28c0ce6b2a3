package io.realm;

import io.realm.internal.OsSet;
import io.realm.internal.core.NativeRealmAnyCollection;

import java.util.Collection;
import java.util.Date;

import javax.annotation.Nullable;

class q_2 extends f3_2<Date> {

    q_2(BaseRealm realm, OsSet osSet, Class<Date> clazz) {
        super(realm, osSet, clazz);
    }

    // Removes all dates of the collection from the set.
    @Override
    boolean D(Collection<?> collection) {
        // The raw cast lets any collection through; its elements are not checked to be dates here.
        return b.r(
                NativeRealmAnyCollection.e((Collection) collection),
                OsSet.ExternalCollectionOperation.REMOVE_ALL
        );
    }

    @Override
    boolean G(@Nullable Object object) {
        // null passes the cast; any other non-Date object throws ClassCastException.
        return b.W(((Date) object));
    }

    // Keeps only the dates of the collection in the set.
    @Override
    boolean I(Collection<?> collection) {
        return b.r(
                NativeRealmAnyCollection.e((Collection) collection),
                OsSet.ExternalCollectionOperation.RETAIN_ALL
        );
    }

    @Override
    boolean a(@Nullable Date element) {
        return b.i( element);
    }

    // Adds all dates of the collection to the set.
    @Override
    boolean c(Collection<? extends Date> collection) {
        return b.r(
                NativeRealmAnyCollection.e(collection),
                OsSet.ExternalCollectionOperation.ADD_ALL
        );
    }

    // Checks whether the set holds all dates of the collection.
    @Override
    boolean i(Collection<?> collection) {
        return b.r(
                NativeRealmAnyCollection.e((Collection) collection),
                OsSet.ExternalCollectionOperation.CONTAINS_ALL
        );
    }

    @Override
    boolean j(@Nullable Object object) {
        // null is passed on as null; any other non-Date object throws ClassCastException at the
        // cast.
        Date value = object == null ? null : (Date) object;
        return b.x(value);
    }
}
