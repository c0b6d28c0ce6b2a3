package listener;

public interface RecommendDoctorListener {
    void onRecommendDoctorClick(solrato.entitybean.hospital.RecommendDocotCallBackBean.DataBean.RecommendDoctorBeanX.DoctorInfoDTOListBean p0);
}
