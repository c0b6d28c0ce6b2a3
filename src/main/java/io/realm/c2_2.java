/*
 * Wraps a single typed value. d() reads a native value's type and returns the matching subclass,
 * built around that native value. Subclasses built without a native value supply one through c(),
 * which f() calls once and then caches under the instance lock. Both b() and e() go through f(),
 * so the native value is created on first use.
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.core.NativeRealmAny;

import javax.annotation.Nullable;

public abstract class c2_2 {

    private RealmAny.Type b;

    @Nullable
    private NativeRealmAny a_5;

    /**
     * Maps each native type tag to one wrapper class; a tag not listed here reaches the default
     * branch and throws ClassCastException.
     */
    static c2_2 d(a_2 realm, NativeRealmAny nativeValue) {
        RealmAny.Type type = nativeValue.getType();
        switch (type) {
            case INTEGER:
                return new t0_2(nativeValue);
            case BOOLEAN:
                return new i_2(nativeValue);
            case STRING:
                return new m3_2(nativeValue);
            case BINARY:
                return new e_2(nativeValue);
            case DATE:
                return new r_2(nativeValue);
            case FLOAT:
                return new m0_2(nativeValue);
            case DOUBLE:
                return new b0_2(nativeValue);
            case DECIMAL128:
                return new v_2(nativeValue);
            case OBJECT_ID:
                return new o1_2(nativeValue);
            case UUID:
                return new r3_2(nativeValue);
            case OBJECT:
                // Only a z1_2 realm attempts the typed r2_2 wrapper. If resolving the model class
                // throws RealmException, or for any other realm, the untyped e0_2 wrapper below is
                // returned.
                if (realm instanceof z1_2) {
                    try {
                        Class clazz = nativeValue.getModelClass(realm.e, realm.c.s());
                        return new r2_2(realm, nativeValue, clazz);
                    } catch (RealmException dynamicRealmObjectEx){
                        // fall through to the untyped object value
                    }
                }
                return new e0_2(realm, nativeValue);
            case NULL:
                return new j1_2(nativeValue);
            default:
                throw new ClassCastException("Couldn't cast to " + type);
        }
    }

    /**
     * Leaves the native value null; it is produced later by c() on the first call to f().
     */
    protected c2_2(RealmAny.Type type) {
        this.b = type;
    }

    protected c2_2(RealmAny.Type type, NativeRealmAny nativeValue) {
        this.b = type;
        this.a_5 = nativeValue;
    }

    /**
     * Casts this value into a given type.
     *
     * @param clazz type to cast into.
     * @return cast value.
     */
    abstract <T> T i(Class<T> clazz);

    protected abstract NativeRealmAny c();

    public void a(a_2 baseRealm) {
        // no-op unless applicable for the subclass
    }

    // Lazily creates and caches the native value.
    private synchronized NativeRealmAny f() {
        if (a_5 == null) {
            a_5 = c();
        }
        return a_5;
    }

    /**
     * Forces both native values into existence before delegating to the native coercedEquals
     * comparison.
     */
    boolean b(c2_2 other) {
        NativeRealmAny thisValue = f();
        NativeRealmAny thatValue = other.f();
        return thisValue.coercedEquals(thatValue);
    }

    long e() {
        return f().getNativePtr();
    }

    RealmAny.Type g() {
        return b;
    }

    Class<?> h() {
        return b.getTypedClass();
    }

}
