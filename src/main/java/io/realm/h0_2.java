package io.realm;

import io.realm.internal.OsSet;

// Reads set entries as DynamicRealmObject instances of the class named by d.
class h0_2 extends e3_2<DynamicRealmObject> {
    private final String d;

    h0_2(OsSet osSet, BaseRealm realm, String className) {
        super(osSet, realm);
        this.d = className;
    }

    @Override
    protected DynamicRealmObject a(int pos) {
        // The long read at pos is used as the row key for an object of class d, which is fixed at
        // construction.
        long rowIndex = a.J(pos);
        return b.T(DynamicRealmObject.class, d, rowIndex);
    }
}
