package consult.callback;

import solrato.entitybean.hospital.BuildActiveConsultOrderCallbackBean;

/**
 * 发起问诊结果回调
 */
public interface ActiveConsultOrderCallback {
    /**
     * 获取发起问诊的结果
     *
     * @param buildActiveConsultOrderCallbackBean
     */
    void onBuildActiveConsultOrder(BuildActiveConsultOrderCallbackBean buildActiveConsultOrderCallbackBean);
}
