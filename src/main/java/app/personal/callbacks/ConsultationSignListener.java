/*
 * Callbacks for a consultation signing flow: one receives the loaded consultation form number
 * bean, the other the result of a signature check.
 */
package app.personal.callbacks;

import solrato.entitybean.personal.CheckSignatureCallBean;
import solrato.entitybean.personal.ConsultationFormNoCallBean;

public interface ConsultationSignListener {
    void onConsultationFormLoaded(ConsultationFormNoCallBean consultationFormNoCallBean);

    void onSignatureChecked(CheckSignatureCallBean checkSignatureCallBean);
}
