/*
 * Reports an invitation request as either a loaded invitation bean or a no-data response.
 */
package doctor.callback;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.doctor.DoctorinvitationNewCallbackBean;

public interface InvitationCallback {

    void onInvitationLoaded(DoctorinvitationNewCallbackBean bean);
    void onInvitationNoData(NotDataResponseBean bean);

}
