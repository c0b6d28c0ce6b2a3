/*
 * Receiver for a seek-medical request, with one method for the result and two that each take a
 * no-data bean, one for errors and one for empty responses.
 */
package app.callback.doctor;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.doctor.CommunityDoctorSeekMedicalCallbackBean;

public interface SeekMedicalCallback {
    void onSeekMedical(CommunityDoctorSeekMedicalCallbackBean callbackBean);

    void onSeekMedicalError(NotDataResponseBean errorBean);

    void onNotDataResponse(NotDataResponseBean notDataResponseBean);
}
