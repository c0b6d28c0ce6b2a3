package io.trtc.tuikit.atomicxcore.impl.live;

import org.jetbrains.annotations.NotNull;

/**
 * LiveList store event names.
 * <p>
 * Defines all event names related to live list operations including
 * listing, starting, joining, and leaving live streams.
 */
public final class LiveListEvents {

  // Method event names
  @NotNull
  private static final String FETCH_LIVE_LIST = "LiveListModule.fetchLiveList";
  @NotNull
  private static final String FETCH_LIVE_INFO = "LiveListModule.fetchLiveInfo";
  @NotNull
  private static final String START_LIVE = "LiveListModule.startLive";
  @NotNull
  private static final String JOIN_LIVE = "LiveListModule.joinLive";
  @NotNull
  private static final String LEAVE_LIVE = "LiveListModule.leaveLive";
  @NotNull
  private static final String END_LIVE = "LiveListModule.endLive";
  /**
   * These three names use the "LiveModule." prefix, not "LiveListModule.". Matching by the
   * LiveListModule prefix will miss them.
   */
  @NotNull
  private static final String UPDATE_LIVE_INFO = "LiveModule.updateLiveInfo";
  @NotNull
  private static final String QUERY_META_DATA = "LiveModule.queryMetaData";
  @NotNull
  private static final String UPDATE_LIVE_META_DATA = "LiveModule.updateLiveMetaData";
  @NotNull
  private static final String RESET = "LiveListModule.reset";

  // Event/state change event names
  @NotNull
  private static final String LIVE_EVENT = "LiveModule.event";
  @NotNull
  private static final String EVENT = "LiveListModule.event";
  @NotNull
  private static final String STATE_CHANGED = "LiveListModule.stateChanged";
}
