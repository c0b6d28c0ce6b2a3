/*
 * Handles Boolean elements of a managed list. e checks a value first: it lets null through and
 * throws IllegalArgumentException for any non-Boolean. c, n and v cast the value to Boolean and
 * pass it, with its index where there is one, to b. j casts what b returns back to Boolean, and i
 * returns false.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;

import javax.annotation.Nullable;

// List operator for Boolean elements of an OsList.
final class g_2 extends ManagedListOperator<Boolean> {

    g_2(BaseRealm baseRealm, OsList osList, Class<Boolean> clazz) {
        super(baseRealm, osList, clazz);
    }

    @Override
    protected void e(@Nullable Object value) {
        if (value == null) {
            return;
        }
        if (!(value instanceof Boolean)) {
            // For an Integer the message reads "Unacceptable value type. Acceptable:
            // java.lang.Boolean, actual: java.lang.Integer ." with the space before the final
            // period.
            String s = String.format(Locale.ENGLISH, "Unacceptable value type. Acceptable: %1$s, actual: %2$s .", "java.lang.Boolean", value.getClass().getName());
            throw new IllegalArgumentException(s);
        }
    }

    @Override
    public boolean i() {
        return false;
    }

    @Override
    public void c(Object value) {
        Boolean element = (Boolean) value;
        b.b(element);
    }

    @Override
    public void n(int index, Object value) {
        Boolean element = (Boolean) value;
        b.A(index, element);
    }

    @Override
    protected void v(int index, Object value) {
        Boolean element = (Boolean) value;
        b.U(index, element);
    }

    @Nullable
    @Override
    public Boolean j(int index) {
        return (Boolean) b.y(index);
    }
}
