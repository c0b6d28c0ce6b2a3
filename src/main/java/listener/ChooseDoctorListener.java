package listener;

public interface ChooseDoctorListener {
    void onDoctorClick(solrato.entitybean.doctor.ChooseDoctorCallbackBean.DataBean.ConsultDoctorListBean p0);
}
