/*
 * Receives seek-medical results as a loaded bean, or as either of two responses of the same
 * no-data bean type.
 */
package doctor.callback;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.doctor.CommunityDoctorSeekMedicalCallbackBean;

public interface SeekMedicalListener {


    void onSeekMedicalLoaded(CommunityDoctorSeekMedicalCallbackBean bean);
    void onSeekMedicalNoData(NotDataResponseBean bean);

    void onSeekMedicalResult(NotDataResponseBean bean);
}
