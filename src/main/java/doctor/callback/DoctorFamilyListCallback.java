/*
 * Delivers the loaded family doctor list bean to its implementer.
 */
package doctor.callback;

import solrato.entitybean.doctor.AndunDoctorFamilyListCallbackBean;

public interface DoctorFamilyListCallback {



    void onFamilyListLoaded(AndunDoctorFamilyListCallbackBean bean);
}
