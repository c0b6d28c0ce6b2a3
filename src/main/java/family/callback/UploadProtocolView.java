/*
 * Receives protocol upload results: the upload-file bean, the OSS parameter bean, and a no-data
 * result response.
 */
package family.callback;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.family.UploadFileProtrolCallBackBean;
import solrato.entitybean.personal.OSSParameterCallbackBean;

public interface UploadProtocolView {


    void onUploadProtocol(UploadFileProtrolCallBackBean bean);

    void onOssParameter(OSSParameterCallbackBean bean);

    void onUploadResult(NotDataResponseBean bean);
}
