/*
 * Receives the four data sets used to filter doctors: regions, the chosen-doctor list, doctor
 * ranks and departments. Each arrives as its own bean through its own method.
 */
package doctor.callback;

import solrato.entitybean.doctor.ChooseDoctorCallbackBean;
import solrato.entitybean.doctor.DoctorDepartmentCallBackBean;
import solrato.entitybean.doctor.DoctorRankCallBackBean;
import solrato.entitybean.doctor.DoctorRegionCallBackBean;

public interface DoctorFilterCallback {

    void onRegionLoaded(DoctorRegionCallBackBean bean);

    void onChooseDoctorLoaded(ChooseDoctorCallbackBean bean);

    void onRankLoaded(DoctorRankCallBackBean bean);

    void onDepartmentLoaded(DoctorDepartmentCallBackBean bean);


}
