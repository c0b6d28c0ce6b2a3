/*
 * Lists three scene kinds, live, room and call, and getEntries returns them as a Kotlin
 * EnumEntries list in declaration order.
 */
package io.trtc.tuikit.atomicxcore.impl.common;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SceneType {LIVE, ROOM, CALL;

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

  @NotNull
  public static EnumEntries<SceneType> getEntries() {
    return $ENTRIES;
  }
}
