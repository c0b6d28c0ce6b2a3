/*
 * Receiver for invitation results: either a no-data bean, or a new-invitation bean with the
 * inviting doctor's id and name.
 */
package app.callback.doctor;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.doctor.DoctorinvitationNewCallbackBean;

public interface InvitationCallback {
    void onInvitationNoData(NotDataResponseBean noDataBean);

    void onInvitationNew(int inviterDoctorId, String doctorName, DoctorinvitationNewCallbackBean newCallbackBean);
}
