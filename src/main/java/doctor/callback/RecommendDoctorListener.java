/*
 * Receives two separately loaded results: the recommended doctor list and the community doctor
 * bean.
 */
package doctor.callback;

import solrato.entitybean.doctor.CommunityDoctorCallbackbean;
import solrato.entitybean.doctor.RecommendDoctorListCallbackBean;

public interface RecommendDoctorListener {

    void onRecommendListLoaded(RecommendDoctorListCallbackBean bean);

    void onCommunityDoctorLoaded(CommunityDoctorCallbackbean bean);
}
