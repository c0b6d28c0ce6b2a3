/*
 * Three inquiry result callbacks with no-op defaults. RecommendDoctorCallback redirects two of
 * them to its own result methods.
 */
package consult;

import solrato.entitybean.hospital.HadOnInquiryCallbackBean;
import solrato.entitybean.hospital.NewlyAddedInquiries;
import solrato.entitybean.inquiry.InquiryCallbackBean;

public interface InquiryCallback {
    default void onHadOnInquiry(HadOnInquiryCallbackBean hadOnInquiryCallbackBean) { }

    default void onNewlyAddedInquiries(NewlyAddedInquiries newlyAddedInquiries) { }

    default void onInquiry(InquiryCallbackBean bean) { }
}
