/*
 * Callbacks for the consultation screen, on top of InquiryOrderView and InquiryCallback: payment
 * parameters, consultation form number, the created inquiry order and the signature check. All are
 * defaults, so implementers override only the ones they use.
 */
package consultation;

import consult.InquiryCallback;
import saveVideoList.InquiryOrderView;
import solrato.entitybean.personal.CheckSignatureCallBean;
import solrato.entitybean.personal.ConsultationFormNoCallBean;
import solrato.entitybean.shop.AddInquiriesOrderCallBean;
import solrato.entitybean.shop.HospitalGetwxPayParameterCallBean;

public interface ConsultationView extends InquiryOrderView, InquiryCallback {
    default void onWxPayParameter(HospitalGetwxPayParameterCallBean wxPayParameterCallBean) { }

    default void onConsultationFormNo(ConsultationFormNoCallBean consultationFormNoCallBean) { }

    default void onInquiryOrderCreated(AddInquiriesOrderCallBean addInquiriesOrderCallBean) { }

    default void onSignatureChecked(CheckSignatureCallBean bean) { }

    /**
     * onConsultationFormNo, this method and showConsultationForm all take the same bean but do not
     * call one another, so override whichever one gets invoked.
     */
    default void onConsultationFormNoLoaded(ConsultationFormNoCallBean consultationFormNoCallBean) { }

    default void showConsultationForm(ConsultationFormNoCallBean consultationFormNoCallBean) { }

    default void showSignatureCheck(CheckSignatureCallBean checkSignatureCallBean) { }

    /**
     * Forwards to onWxPayParameter, so one override serves both.
     */
    default void showWxPayParameter(HospitalGetwxPayParameterCallBean wxPayParameterCallBean) {
        onWxPayParameter(wxPayParameterCallBean);
    }
}
