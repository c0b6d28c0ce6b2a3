/*
 * Callback that receives the bean returned by a wearer-information request.
 */
package address.listener;

import solrato.entitybean.publics.WearerInformationCallBackBean;

public interface WearerInfoCallback {

    /**
     * 获取佩戴者信息回调
     */
    public void onWearerInfo(WearerInformationCallBackBean wearerInformationCallBackBean);
}
