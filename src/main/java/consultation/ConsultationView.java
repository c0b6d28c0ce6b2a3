package consultation;

public interface ConsultationView extends saveVideoList.InquiryOrderView, consult.InquiryCallback {
    default void onWxPayParameter(solrato.entitybean.shop.HospitalGetwxPayParameterCallBean p0) { }

    default void onConsultationFormNo(solrato.entitybean.personal.ConsultationFormNoCallBean p0) { }

    default void onInquiryOrderCreated(solrato.entitybean.shop.AddInquiriesOrderCallBean p0) { }

    default void onSignatureChecked(solrato.entitybean.personal.CheckSignatureCallBean p0) { }

    default void onConsultationFormNoLoaded(solrato.entitybean.personal.ConsultationFormNoCallBean p0) { }

    default void showConsultationForm(solrato.entitybean.personal.ConsultationFormNoCallBean p0) { }

    default void showSignatureCheck(solrato.entitybean.personal.CheckSignatureCallBean p0) { }

    default void showWxPayParameter(solrato.entitybean.shop.HospitalGetwxPayParameterCallBean p0) {
        onWxPayParameter(p0);
    }
}
