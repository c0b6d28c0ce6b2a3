/*
 * Date version of ManagedListOperator: j, c, n and v pass values through the inherited field b
 * after casting them to Date, and e checks a value's type, letting null through.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Date;
import java.util.Locale;

import javax.annotation.Nullable;

final class p_2 extends ManagedListOperator<Date> {
    @Override // io.realm.ManagedListOperator
    public boolean i() {
        return false;
    }

    p_2(BaseRealm baseRealm, OsList osList, Class<Date> cls) {
        super(baseRealm, osList, cls);
    }

    @Override // io.realm.ManagedListOperator
    @Nullable
    public Date j(int i) {
        // The result is cast to Date, and a null from b.y comes back as null, as @Nullable allows.
        return (Date) this.b.y(i);
    }

    @Override // io.realm.ManagedListOperator
    public void c(Object obj) {
        this.b.c((Date) obj);
    }

    @Override // io.realm.ManagedListOperator
    public void n(int i, Object obj) {
        this.b.B(i, (Date) obj);
    }

    @Override // io.realm.ManagedListOperator
    protected void v(int i, Object obj) {
        this.b.V(i, (Date) obj);
    }

    @Override // io.realm.ManagedListOperator
    protected void e(@Nullable Object obj) {
        // Example: a String fails with java.lang.String named as the actual type in the message,
        // while null and any Date pass.
        if (obj != null && !(obj instanceof Date)) {
            throw new IllegalArgumentException(String.format(Locale.ENGLISH, "Unacceptable value type. Acceptable: %1$s, actual: %2$s .", "java.util.Date", obj.getClass().getName()));
        }
    }
}
