/*
 * Holds an ObjectId as a RealmAny of type OBJECT_ID, made from a plain ObjectId or a
 * NativeRealmAny; c wraps it back into native form.
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

import org.bson.types.ObjectId;

final class o1_2 extends t1_2 {
    o1_2(ObjectId value) {
        super(value, RealmAny.Type.OBJECT_ID);
    }

    @Override
    protected NativeRealmAny c() {
        return new NativeRealmAny(super.i(ObjectId.class));
    }

    o1_2(NativeRealmAny nativeObject) {
        super(nativeObject.asObjectId(), RealmAny.Type.OBJECT_ID, nativeObject);
    }
}
