package io.trtc.tuikit.atomicxcore.impl.live;

import org.jetbrains.annotations.NotNull;

/**
 * CoGuest module event names.
 * <p>
 * Defines all event names related to co-guest operations including
 * application, invitation, disconnect operations, and module lifecycle.
 */
public final class CoGuestEvents {

  // Method event names
  @NotNull
  private static final String APPLY_FOR_SEAT = "CoGuestModule.applyForSeat";
  /**
   * Applications and invitations each have cancel, accept and reject names. All use the
   * "CoGuestModule." prefix.
   */
  @NotNull
  private static final String CANCEL_APPLICATION = "CoGuestModule.cancelApplication";
  @NotNull
  private static final String ACCEPT_APPLICATION = "CoGuestModule.acceptApplication";
  @NotNull
  private static final String REJECT_APPLICATION = "CoGuestModule.rejectApplication";
  @NotNull
  private static final String INVITE_TO_SEAT = "CoGuestModule.inviteToSeat";
  /**
   * The invitation names mirror the application names above, with "Invitation" in place of
   * "Application".
   */
  @NotNull
  private static final String CANCEL_INVITATION = "CoGuestModule.cancelInvitation";
  @NotNull
  private static final String ACCEPT_INVITATION = "CoGuestModule.acceptInvitation";
  @NotNull
  private static final String REJECT_INVITATION = "CoGuestModule.rejectInvitation";
  @NotNull
  private static final String DISCONNECT = "CoGuestModule.disconnect";
  /**
   * Lifecycle names for the co-guest module.
   */
  @NotNull
  private static final String CREATE_MODULE = "CoGuestModule.createModule";
  @NotNull
  private static final String DESTROY_MODULE = "CoGuestModule.destroyModule";

  // Event/state change event names
  @NotNull
  private static final String EVENT = "CoGuestModule.event";
  /**
   * EVENT and STATE_CHANGED differ only after the shared prefix.
   */
  @NotNull
  private static final String STATE_CHANGED = "CoGuestModule.stateChanged";
}
