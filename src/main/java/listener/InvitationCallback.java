/*
 * Result callbacks for a doctor invitation request: the loaded data, or a no-data response bean;
 * both default to no-ops.
 */
package listener;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.doctor.DoctorinvitationNewCallbackBean;

public interface InvitationCallback {
    default void onInvitationLoaded(DoctorinvitationNewCallbackBean callbackbean) { }

    default void onInvitationNoData(NotDataResponseBean notDataResponseBean) { }
}
