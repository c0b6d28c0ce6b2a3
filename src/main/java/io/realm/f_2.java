/*
 * Returns the element at a result position, read through the inherited a.L, as a byte array,
 * passing null through unchanged.
 */
package io.realm;

import io.realm.internal.OsSet;

class f_2 extends e3_2<byte[]> {

    f_2(OsSet osSet, BaseRealm realm) {
        super(osSet, realm);
    }

    @Override
    protected byte[] a(int posInResult) {
        Object item = a.L(posInResult);
        if (item == null) {
            return null;
        } else {
            return (byte[]) item;
        }
    }
}
