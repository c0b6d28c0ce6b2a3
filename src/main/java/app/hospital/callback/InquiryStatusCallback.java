/*
 * Receives the results of the existing-inquiry check and of the new-inquiry flow. InquiryPresenter
 * implements it and forwards both to its view.
 */
package app.hospital.callback;

import solrato.entitybean.hospital.HadOnInquiryCallbackBean;
import solrato.entitybean.hospital.NewlyAddedInquiries;

public interface InquiryStatusCallback {
    void onHadOnInquiry(HadOnInquiryCallbackBean result);
    /**
     * 新增问诊流程接口回调
     */
    void onNewlyAddedInquiries(NewlyAddedInquiries result);
}
