package consult.callback;

import solrato.entitybean.hospital.RecommendDocotCallBackBean;

/**
 * 推荐医生回调
 */
public interface RecommendDoctorCallback {
    /**
     * 获取推荐医生回调
     *
     * @param recommendDocotCallBackBean 推荐医生bean对象
     */
    void onRecommendDoctor(RecommendDocotCallBackBean recommendDocotCallBackBean);
}
