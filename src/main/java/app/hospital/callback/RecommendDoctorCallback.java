/*
 * Delivers recommended-doctor results; RecommendDoctorPresenter implements it and relays them to
 * its view.
 */
package app.hospital.callback;

import solrato.entitybean.hospital.RecommendDocotCallBackBean;

public interface RecommendDoctorCallback {
    /**
     * 问诊，推荐医生回调
     */
    void onRecommendDoctor(RecommendDocotCallBackBean result);
}
