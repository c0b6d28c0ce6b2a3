/*
 * Adapts a managed list operator to byte-array elements. The add, insert and set methods cast
 * their argument to byte[] and pass it, with the index where one is given, to b, and j casts what
 * b returns. e lets null through but throws IllegalArgumentException for any value that is not
 * byte[].
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;

import javax.annotation.Nullable;

final class c_2 extends ManagedListOperator<byte[]> {

    c_2(BaseRealm realm, OsList osList, Class<byte[]> clazz) {
        super(realm, osList, clazz);
    }

    @Override
    public boolean i() {
        return false;
    }

    @Override
    public void c(Object value) {
        b.a((byte[]) value);
    }

    @Override
    public void n(int index, Object value) {
        b.z(index, (byte[]) value);
    }

    @Override
    protected void v(int index, Object value) {
        b.T(index, (byte[]) value);
    }

    @Override
    @Nullable
    public byte[] j(int index) {
        return (byte[]) b.y(index);
    }

    @Override
    protected void e(@Nullable Object value) {
        // Null returns before the type check, so it never throws here; a String argument throws,
        // and the message names java.lang.String.
        if (value == null) {
            return;
        }

        if (!(value instanceof byte[])) {
            throw new IllegalArgumentException(
                String.format(Locale.ENGLISH,
                    "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                    "byte[]", value.getClass().getName()));
        }
    }
}
