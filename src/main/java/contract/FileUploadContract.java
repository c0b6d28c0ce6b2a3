/*
 * Callbacks for file upload: the protocol upload, OSS parameters, the upload notice and contract
 * signing. Pairs that share a bean type, such as onFileUploadResult and onUploadFileProtocol, are
 * independent no-ops.
 */
package contract;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.family.UploadFileProtrolCallBackBean;
import solrato.entitybean.personal.OSSParameterCallbackBean;

public interface FileUploadContract {
    default void onFileUploadResult(UploadFileProtrolCallBackBean uploadFileProtrolCallBackBean) { }

    default void onOssParameter(OSSParameterCallbackBean ossParameterCallbackBean) { }

    default void onUploadNotify(NotDataResponseBean notDataResponseBean) { }

    default void onUploadFileProtocol(UploadFileProtrolCallBackBean bean) { }

    default void onSignContract(NotDataResponseBean bean) { }

    default void onOssUploadParameter(OSSParameterCallbackBean bean) { }
}
