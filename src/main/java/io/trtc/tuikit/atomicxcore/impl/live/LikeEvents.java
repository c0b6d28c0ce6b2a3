package io.trtc.tuikit.atomicxcore.impl.live;

import org.jetbrains.annotations.NotNull;

/**
 * Like module event names.
 * <p>
 * Defines all event names related to like operations including
 * sending likes and module lifecycle.
 */
public final class LikeEvents {

  // Method event names
  @NotNull
  private static final String SEND_LIKE = "LikeModule.sendLike";
  /**
   * Lifecycle names for the like module. SEND_LIKE is its only operation name.
   */
  @NotNull
  private static final String CREATE_MODULE = "LikeModule.createModule";
  @NotNull
  private static final String DESTROY_MODULE = "LikeModule.destroyModule";

  // Event/state change event names
  @NotNull
  private static final String EVENT = "LikeModule.event";
  /**
   * EVENT and STATE_CHANGED share the "LikeModule." prefix.
   */
  @NotNull
  private static final String STATE_CHANGED = "LikeModule.stateChanged";
}
