package consult.callback;

import solrato.entitybean.hospital.HadOnInquiryCallbackBean;
import solrato.entitybean.hospital.NewlyAddedInquiries;

/**
 * 问诊回调
 */
public interface InquiryCallback {

    /**
     * 获取新增问诊回调
     *
     * @param newlyAddedInquiries 新增问诊bean对象
     */
    void onNewlyAddedInquiries(NewlyAddedInquiries newlyAddedInquiries);

    /**
     * 获取已经在线问诊数据bean
     *
     * @param hadOnInquiryCallbackBean
     */
    void onHadOnInquiry(HadOnInquiryCallbackBean hadOnInquiryCallbackBean);
}
