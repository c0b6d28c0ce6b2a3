package io.trtc.tuikit.atomicxcore.impl.live;

import org.jetbrains.annotations.NotNull;

/**
 * CoHost module event names.
 * <p>
 * Defines all event names related to co-host operations including
 * connection request, accept, reject, exit, and module lifecycle.
 */
public final class CoHostEvents {

  // Method event names
  @NotNull
  private static final String REQUEST_HOST_CONNECTION = "CoHostModule.requestHostConnection";
  /**
   * Names are "CoHostModule." plus the method name. Each connection step has its own name.
   */
  @NotNull
  private static final String CANCEL_HOST_CONNECTION = "CoHostModule.cancelHostConnection";
  @NotNull
  private static final String ACCEPT_HOST_CONNECTION = "CoHostModule.acceptHostConnection";
  @NotNull
  private static final String REJECT_HOST_CONNECTION = "CoHostModule.rejectHostConnection";
  @NotNull
  private static final String EXIT_HOST_CONNECTION = "CoHostModule.exitHostConnection";
  /**
   * Candidate lookup and remote audio muting are separate from the connection request names.
   */
  @NotNull
  private static final String GET_CO_HOST_CANDIDATES = "CoHostModule.getCoHostCandidates";
  @NotNull
  private static final String MUTE_REMOTE_HOST_AUDIO = "CoHostModule.muteRemoteHostAudio";
  /**
   * Lifecycle names for the co-host module.
   */
  @NotNull
  private static final String CREATE_MODULE = "CoHostModule.createModule";
  @NotNull
  private static final String DESTROY_MODULE = "CoHostModule.destroyModule";

  // Event/state change event names
  @NotNull
  private static final String EVENT = "CoHostModule.event";
  /**
   * EVENT and STATE_CHANGED differ only after the shared prefix.
   */
  @NotNull
  private static final String STATE_CHANGED = "CoHostModule.stateChanged";
}
