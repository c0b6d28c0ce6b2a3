/*
 * Receiver for doctor list lookups, with one method each for the rank, department, region and
 * chosen-doctor results.
 */
package app.callback.doctor;

import solrato.entitybean.doctor.ChooseDoctorCallbackBean;
import solrato.entitybean.doctor.DoctorDepartmentCallBackBean;
import solrato.entitybean.doctor.DoctorRankCallBackBean;
import solrato.entitybean.doctor.DoctorRegionCallBackBean;

public interface DoctorListCallback {

    void onDoctorRank(DoctorRankCallBackBean doctorRankCallBackBean);

    /**
     * Unlike the rank and department methods, the chosen-doctor and region methods also pass a
     * status code and a message with the bean.
     */
    void onChooseDoctor(int code, String message, ChooseDoctorCallbackBean chooseResultBean);

    void onDoctorDepartment(DoctorDepartmentCallBackBean doctorDepartmentCallBackBean);

    void onDoctorRegion(int code, String message, DoctorRegionCallBackBean doctorRegionCallBackBean);
}
