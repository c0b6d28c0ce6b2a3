/*
 * Receives the seek-medical results of community doctors: loaded data in two hooks, and errors,
 * no-data or bare responses in four. Each has an empty default and none calls another.
 */
package callback;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.doctor.CommunityDoctorSeekMedicalCallbackBean;

public interface SeekMedicalCallback {
    default void onSeekMedical(CommunityDoctorSeekMedicalCallbackBean bean) { }

    default void onSeekMedicalError(NotDataResponseBean bean) { }

    default void onNotDataResponse(NotDataResponseBean callbackBean) { }

    default void onSeekMedicalNoData(NotDataResponseBean bean) { }

    default void onSeekMedicalLoaded(CommunityDoctorSeekMedicalCallbackBean bean) { }

    default void onSeekMedicalResult(NotDataResponseBean bean) { }
}
