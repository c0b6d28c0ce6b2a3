/*
 * Receiver for a consult check, which gets either a no-data bean or the check result bean.
 */
package app.callback.doctor;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.doctor.CommunityDoctorCheckConsultCallback;

public interface ConsultCheckCallback {
    void onConsultNoData(NotDataResponseBean noDataBean);

    void onCheckConsult(CommunityDoctorCheckConsultCallback callbackBean);
}
