/*
 * Receives the reply that carries device status and wearer information.
 */
package app.view.callback;

import solrato.entitybean.publics.WearerInformationCallBackBean;

public interface WearerInformationCallback {
    //获取佩戴者信息
    void onWearerInformation(WearerInformationCallBackBean wearerInformationCallBackBean);
}
