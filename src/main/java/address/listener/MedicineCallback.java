package address.listener;

import solrato.entitybean.base.NotDataResponseBean;

/**
 * 家庭用药的更新回调
 *
 */
public interface MedicineCallback {

    /**
     * 家庭用药更新时回调
     */
    void onMedicineUpdate(NotDataResponseBean notDataResponseBean);

    /**
     * 家庭用药删除时回调
     */
    void onMedicineDelete(NotDataResponseBean notDataResponseBean);
    /**
     * 请求问诊开始用药接口回调
     */
    void callBackInquiryStartTakingMedicine(NotDataResponseBean notDataResponseBean);

}
