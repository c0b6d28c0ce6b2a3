package io.trtc.tuikit.atomicxcore.impl.live;

import org.jetbrains.annotations.NotNull;

/**
 * LiveSummary module event names.
 * <p>
 * Defines event names related to live summary functionality.
 */
public final class LiveSummaryEvents {

  // Method event names
  @NotNull
  private static final String CREATE_MODULE = "LiveSummaryModule.createModule";
  /**
   * This module has only lifecycle names and STATE_CHANGED. It has no EVENT name.
   */
  @NotNull
  private static final String DESTROY_MODULE = "LiveSummaryModule.destroyModule";

  // Event/state change event names
  @NotNull
  private static final String STATE_CHANGED = "LiveSummaryModule.stateChanged";
}
