package io.realm;

import io.realm.internal.OsMap;

// Managed map where the entry set will return byte values.
class n_2<K> extends p0<K, Byte> {
    n_2(BaseRealm realm, OsMap osMap, o3_2<K, Byte> helper) {
        super(Byte.class, realm, osMap, helper, RealmMapEntrySet.IteratorType.BYTE);
    }

    /**
     * The value must be a boxed Long. The cast keeps the low 8 bits, so 300 becomes 44.
     */
    @Override
    Byte s(Object value) {
        return (byte) ((long) value);
    }
}
