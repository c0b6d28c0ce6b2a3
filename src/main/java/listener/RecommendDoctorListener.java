/*
 * Single callback receiving the doctor info bean of a tapped recommended doctor.
 */
package listener;

import solrato.entitybean.hospital.RecommendDocotCallBackBean;

public interface RecommendDoctorListener {
    void onRecommendDoctorClick(RecommendDocotCallBackBean.DataBean.RecommendDoctorBeanX.DoctorInfoDTOListBean info);
}
