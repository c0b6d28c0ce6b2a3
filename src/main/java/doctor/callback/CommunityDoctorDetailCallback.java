/*
 * Receives results for a community doctor detail page: the inquiry check, a no-data response
 * carrying a toast, and the loaded doctor detail.
 */
package doctor.callback;

import solrato.entitybean.base.NotDataResponseToastBean;
import solrato.entitybean.doctor.CommunityDoctorDetailCallbackBean;
import solrato.entitybean.doctor.CommunityDoctorIsInquiryCallback;

public interface CommunityDoctorDetailCallback {
    void onInquiryChecked(CommunityDoctorIsInquiryCallback bean);
    void onNoDataToast(NotDataResponseToastBean bean);

    void onDoctorDetailLoaded(CommunityDoctorDetailCallbackBean bean);
}
