/*
 * Fixes the e3_2 set wrapper's element type to Double, forwarding both constructor arguments
 * unchanged.
 */
package io.realm;

import io.realm.internal.OsSet;

class c0_2 extends e3_2<Double> {
    c0_2(OsSet osSet, a_2 realm) {
        super(osSet, realm);
    }
}
