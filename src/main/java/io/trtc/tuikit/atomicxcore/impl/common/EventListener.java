/*
 * Receives a named event with a non-null argument object of any type.
 */
package io.trtc.tuikit.atomicxcore.impl.common;

import org.jetbrains.annotations.NotNull;

public interface EventListener {
  void onEvent(@NotNull String event, @NotNull Object args);
}
