/*
 * Names seat operations as strings prefixed with SeatModule, covering taking and leaving seats,
 * muting, kicking, moving, featured host, locking, and remote camera and microphone control.
 * Operations that undo another come in adjacent pairs, such as lock and unlock. Module lifecycle
 * is named by createModule and destroyModule, and two notification names follow: a general event
 * and a state change.
 */
package io.trtc.tuikit.atomicxcore.impl.live;

import org.jetbrains.annotations.NotNull;

/**
 * LiveSeat store event names.
 * <p>
 * Defines all event names related to live seat operations including
 * seat taking, leaving, microphone control, and seat management.
 */
public final class SeatEvents {

  // Method event names
  @NotNull
  private static final String TAKE_SEAT = "SeatModule.takeSeat";
  @NotNull
  private static final String LEAVE_SEAT = "SeatModule.leaveSeat";
  @NotNull
  private static final String MUTE_MICROPHONE = "SeatModule.muteMicrophone";
  @NotNull
  private static final String UNMUTE_MICROPHONE = "SeatModule.unmuteMicrophone";
  @NotNull
  private static final String KICK_USER_OUT_OF_SEAT = "SeatModule.kickUserOutOfSeat";
  @NotNull
  private static final String MOVE_USER_TO_SEAT = "SeatModule.moveUserToSeat";
  /**
   * Featured host has a set name and a matching revoke name.
   */
  @NotNull
  private static final String SET_FEATURED_HOST = "SeatModule.setFeaturedHost";
  @NotNull
  private static final String REVOKE_FEATURED_HOST = "SeatModule.revokeFeaturedHost";
  @NotNull
  private static final String LOCK_SEAT = "SeatModule.lockSeat";
  @NotNull
  private static final String UNLOCK_SEAT = "SeatModule.unlockSeat";
  @NotNull
  private static final String OPEN_REMOTE_CAMERA = "SeatModule.openRemoteCamera";
  @NotNull
  private static final String CLOSE_REMOTE_CAMERA = "SeatModule.closeRemoteCamera";
  @NotNull
  private static final String OPEN_REMOTE_MICROPHONE = "SeatModule.openRemoteMicrophone";
  @NotNull
  private static final String CLOSE_REMOTE_MICROPHONE = "SeatModule.closeRemoteMicrophone";
  @NotNull
  private static final String CREATE_MODULE = "SeatModule.createModule";
  @NotNull
  private static final String DESTROY_MODULE = "SeatModule.destroyModule";

  // Event/state change event names
  @NotNull
  private static final String EVENT = "SeatModule.event";
  /**
   * STATE_CHANGED and EVENT are the two notification names; every other constant here names an
   * operation.
   */
  @NotNull
  private static final String STATE_CHANGED = "SeatModule.stateChanged";
}
