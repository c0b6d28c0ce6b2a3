package app.view.callback;

import solrato.entitybean.base.NotDataResponseBean;

/**
 * 用户服用药物状态查询的相关返回接口
 */
public interface InquiryMedicineCallback {
    //用户服用药物状态查询第一次回调
    void onInquiryFirst(NotDataResponseBean notDataResponseBean);

    //用户服用药物状态查询第二次回调
    void onInquirySecond(NotDataResponseBean notDataResponseBean);

    //用户根据状态确认的重新开始服用药物状态
    void callBackInquiryStartTakingMedicine(NotDataResponseBean notDataResponseBean);
}
