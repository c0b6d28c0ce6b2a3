package saveVideoList;

public interface InquiryOrderView {
    default void showInquiryOrderAdded(solrato.entitybean.shop.AddInquiriesOrderCallBean p0) { }

    default void showWxPayParameter(solrato.entitybean.shop.HospitalGetwxPayParameterCallBean p0) { }
}
