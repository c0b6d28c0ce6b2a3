/*
 * Receiver for a community doctor request, with separate methods for the inquiry check, a no-data
 * toast bean and the doctor detail bean.
 */
package app.callback.doctor;

import solrato.entitybean.base.NotDataResponseToastBean;
import solrato.entitybean.doctor.CommunityDoctorDetailCallbackBean;
import solrato.entitybean.doctor.CommunityDoctorIsInquiryCallback;

public interface CommunityDoctorCallback {
    void onInquiryCheck(CommunityDoctorIsInquiryCallback check);

    void onNotDataToast(NotDataResponseToastBean toastBean);

    void onCommunityDoctorDetail(CommunityDoctorDetailCallbackBean callbackBean);
}
