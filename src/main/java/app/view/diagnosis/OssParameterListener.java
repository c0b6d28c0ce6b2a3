/*
 * Single callback delivering the OSS parameter response bean.
 */
package app.view.diagnosis;

import solrato.entitybean.personal.OSSParameterCallbackBean;

/**
 * OSS参数回调接口
 */

public interface OssParameterListener {
    void onOssParameter(OSSParameterCallbackBean bean);
}
