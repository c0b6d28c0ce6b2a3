package consult;

public interface InquiryCallback {
    default void onHadOnInquiry(solrato.entitybean.hospital.HadOnInquiryCallbackBean p0) { }

    default void onNewlyAddedInquiries(solrato.entitybean.hospital.NewlyAddedInquiries p0) { }

    default void onInquiry(solrato.entitybean.inquiry.InquiryCallbackBean p0) { }
}
