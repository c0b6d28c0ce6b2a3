package app.view.device;

import solrato.entitybean.base.NotDataResponseBean;

/**
 * 服务器回调接口
 */

public interface NotDataListener {
    /**
     * 成功时调用方法
     *
     * @param bean
     */
    void onNotDataSuccess(NotDataResponseBean bean);

    /**
     * 失败时调用方法
     *
     * @param bean
     */
    void onNotDataFailure(NotDataResponseBean bean);

    /**
     * 错误时调用方法
     *
     * @param bean
     */
    void onNotDataError(NotDataResponseBean bean);


}
