/*
 * Implemented by OssPresenter to receive the OSS parameter bean from its model.
 */
package app.view.callback3;

import solrato.entitybean.personal.OSSParameterCallbackBean;

public interface OssCallback {
    void onOssParameter(OSSParameterCallbackBean ossParameterCallbackBean);
}
