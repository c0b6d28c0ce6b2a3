/*
 * Holds a single private TAG string constant.
 */
package io.trtc.tuikit.atomicxcore.impl.group;

import org.jetbrains.annotations.NotNull;

public final class GroupStoreKeys {
    @NotNull
    private static final String TAG = "GroupStoreImpl";
}
