package io.realm;

import org.jetbrains.annotations.Nullable;

// Map where a null value can be a value of an entry.
class o0_2<K, V> extends j0_2<K, V> {
    /**
     * Null-aware equality: two nulls are equal, and null never equals a non-null value.
     */
    @Override
    protected boolean a(@Nullable V value1, @Nullable V value2) {
        if (value1 == null) {
            return (value2 == null);
        } else {
            return value1.equals(value2);
        }
    }
}
