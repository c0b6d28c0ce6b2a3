/*
 * Supplies j0_2 with a content check for byte-array values; Arrays.equals counts two nulls as
 * equal.
 */
package io.realm;

import org.jetbrains.annotations.Nullable;

import java.util.Arrays;

/**
 * Compares {@code byte[]} values by content.
 */
class b_2<K> extends j0_2<K, byte[]> {
    @Override
    protected boolean a(@Nullable byte[] lhsValue, @Nullable byte[] rhsValue) {
        return Arrays.equals(lhsValue, rhsValue);
    }
}
