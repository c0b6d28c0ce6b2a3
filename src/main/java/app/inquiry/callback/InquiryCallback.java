/*
 * Single-result callback for an inquiry request, delivering an InquiryCallbackBean.
 */
package app.inquiry.callback;

import solrato.entitybean.inquiry.InquiryCallbackBean;

public interface InquiryCallback {
    void onInquiry(InquiryCallbackBean result);
}
