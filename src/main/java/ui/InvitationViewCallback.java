/*
 * Receives the outcomes of invitation requests; each method does nothing by default, so
 * implementers override only the ones they need.
 */
package ui;

import solrato.entitybean.base.NotDataResponseBean;

public interface InvitationViewCallback {
    default void onInvitationNew(int code, String msg, Object bean) { }

    default void onInvitationNoData(NotDataResponseBean bean) { }
}
