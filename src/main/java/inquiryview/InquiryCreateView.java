package inquiryview;

public class InquiryCreateView {
    public void onInquiry(solrato.entitybean.inquiry.InquiryCallbackBean p0) {
    }
}
