/*
 * Adapts a set of ObjectId values to the operations its parent type declares, forwarding each call
 * to b. Single-element calls cast their argument to ObjectId, so a value of another type fails
 * with ClassCastException. Bulk calls first turn the argument collection into a
 * NativeRealmAnyCollection and select the work with an ExternalCollectionOperation constant.
 */
package io.realm;

import io.realm.internal.OsSet;
import io.realm.internal.core.NativeRealmAnyCollection;

import java.util.Collection;

import javax.annotation.Nullable;

import org.bson.types.ObjectId;

class n1_2 extends f3_2<ObjectId> {

    n1_2(BaseRealm realm, OsSet osSet, Class<ObjectId> clazz) {
        super(realm, osSet, clazz);
    }

    @Override
    boolean D(Collection<?> collection) {
        NativeRealmAnyCollection argCollection = NativeRealmAnyCollection.j(collection);
        return b.r(argCollection, OsSet.ExternalCollectionOperation.REMOVE_ALL);
    }

    @Override
    boolean G(@Nullable Object object) {
        // A null argument passes through the cast unchanged, so b decides how null is handled.
        return b.Z((ObjectId) object);
    }

    @Override
    boolean I(Collection<?> collection) {
        NativeRealmAnyCollection argCollection = NativeRealmAnyCollection.j(collection);
        return b.r(argCollection, OsSet.ExternalCollectionOperation.RETAIN_ALL);
    }

    @Override
    boolean a(@Nullable ObjectId element) {
        return b.l(element);
    }

    @Override
    boolean c(Collection<? extends ObjectId> collection) {
        NativeRealmAnyCollection argCollection = NativeRealmAnyCollection.j(collection);
        return b.r(argCollection, OsSet.ExternalCollectionOperation.ADD_ALL);
    }

    @Override
    boolean i(Collection<?> collection) {
        NativeRealmAnyCollection argCollection = NativeRealmAnyCollection.j(collection);
        return b.r(argCollection, OsSet.ExternalCollectionOperation.CONTAINS_ALL);
    }

    @Override
    boolean j(@Nullable Object object) {
        return b.A((ObjectId) object);
    }
}
