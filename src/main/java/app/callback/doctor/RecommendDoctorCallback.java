/*
 * Receiver for recommended doctor lists and for a community doctor result, which also carries a
 * status code and a message.
 */
package app.callback.doctor;

import solrato.entitybean.doctor.CommunityDoctorCallbackbean;
import solrato.entitybean.doctor.RecommendDoctorListCallbackBean;

public interface RecommendDoctorCallback {
    void onRecommendDoctors(RecommendDoctorListCallbackBean recommendDoctorListCallbackBean);

    void onCommunityDoctor(int code, String msg, CommunityDoctorCallbackbean communityDoctorCallbackbean);
}
