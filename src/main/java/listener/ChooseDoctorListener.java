/*
 * Hands over the doctor entry the user clicked in a list.
 */
package listener;

import solrato.entitybean.doctor.ChooseDoctorCallbackBean;

public interface ChooseDoctorListener {
    void onDoctorClick(ChooseDoctorCallbackBean.DataBean.ConsultDoctorListBean doctorDetails);
}
