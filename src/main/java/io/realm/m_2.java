/*
 * Reads set elements by index as Byte values, narrowing each stored Long and passing nulls
 * through.
 */
package io.realm;

import io.realm.internal.OsSet;

class m_2 extends e3_2<Byte> {

    m_2(OsSet realmSet, BaseRealm realm) {
        super(realmSet, realm);
    }

    @Override
    protected Byte a(int index) {
        Object object = a.L(index);
        return (object == null) ? null : ((Long) object).byteValue();
    }
}
