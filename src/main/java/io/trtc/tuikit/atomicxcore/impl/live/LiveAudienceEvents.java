package io.trtc.tuikit.atomicxcore.impl.live;

import org.jetbrains.annotations.NotNull;

/**
 * LiveAudience module event names.
 * <p>
 * Defines all event names related to live audience operations including
 * audience list management, administrator operations, disable interaction,
 * and module lifecycle.
 */
public final class LiveAudienceEvents {

  // Method event names
  @NotNull
  private static final String FETCH_AUDIENCE_LIST = "LiveAudienceModule.fetchAudienceList";
  /**
   * Administrator rights are set and revoked by two separate names, all under
   * "LiveAudienceModule.".
   */
  @NotNull
  private static final String SET_ADMINISTRATOR = "LiveAudienceModule.setAdministrator";
  @NotNull
  private static final String REVOKE_ADMINISTRATOR = "LiveAudienceModule.revokeAdministrator";
  /**
   * Kicking a user out and disabling their messages use separate names.
   */
  @NotNull
  private static final String KICK_USER_OUT_OF_ROOM = "LiveAudienceModule.kickUserOutOfRoom";
  @NotNull
  private static final String DISABLE_SEND_MESSAGE = "LiveAudienceModule.disableSendMessage";
  /**
   * Lifecycle names for the live audience module.
   */
  @NotNull
  private static final String CREATE_MODULE = "LiveAudienceModule.createModule";
  @NotNull
  private static final String DESTROY_MODULE = "LiveAudienceModule.destroyModule";

  // Event/state change event names
  @NotNull
  private static final String EVENT = "LiveAudienceModule.event";
  /**
   * EVENT and STATE_CHANGED differ only after the shared prefix.
   */
  @NotNull
  private static final String STATE_CHANGED = "LiveAudienceModule.stateChanged";
}
