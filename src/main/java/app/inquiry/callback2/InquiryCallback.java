/*
 * Hook through which InquirySubmitModel returns the result bean of an inquiry submission.
 */
package app.inquiry.callback2;

import solrato.entitybean.inquiry.InquiryCallbackBean;

public interface InquiryCallback {
    void callBackInquiry(InquiryCallbackBean inquiryCallbackBean);
}
