/*
 * Receiver for a family doctor list, delivered as one bean.
 */
package app.callback.doctor;

import solrato.entitybean.doctor.AndunDoctorFamilyListCallbackBean;

public interface FamilyDoctorCallback {
    void onFamilyDoctorList(AndunDoctorFamilyListCallbackBean resultBean);
}
