/*
 * Maps two interaction kinds to the integer codes 1020 and 1021, read through getValue, and
 * getEntries returns them as a Kotlin EnumEntries list built once from values().
 */
package io.trtc.tuikit.atomicxcore.impl.common;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum InteractionMetrics {
  CHAT_INVOKE_CALL(1020),
  CHAT_INVOKE_ROOM(1021);

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  private final int value;

  InteractionMetrics(int value) {
    this.value = value;
  }

  public final int getValue() {
    return value;
  }

  @NotNull
  public static EnumEntries<InteractionMetrics> getEntries() {
    return $ENTRIES;
  }
}
