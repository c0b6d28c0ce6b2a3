/*
 * Receives the two outcomes of a consult check: a response without data, or a loaded consult-check
 * bean.
 */
package doctor.callback;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.doctor.CommunityDoctorCheckConsultCallback;

public interface CheckConsultCallback {
    void onCheckConsultNoData(NotDataResponseBean bean);


    void onCheckConsultLoaded(CommunityDoctorCheckConsultCallback bean);
}
