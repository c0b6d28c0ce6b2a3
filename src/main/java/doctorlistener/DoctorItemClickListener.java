package doctorlistener;

public interface DoctorItemClickListener {
    void onDoctorClick(solrato.entitybean.doctor.DoctorSearchCallbackbean.DataBean.DocListBean p0);
}
