package contract;

public interface FileUploadContract {
    default void onFileUploadResult(solrato.entitybean.family.UploadFileProtrolCallBackBean p0) { }

    default void onOssParameter(solrato.entitybean.personal.OSSParameterCallbackBean p0) { }

    default void onUploadNotify(solrato.entitybean.base.NotDataResponseBean p0) { }

    default void onUploadFileProtocol(solrato.entitybean.family.UploadFileProtrolCallBackBean p0) { }

    default void onSignContract(solrato.entitybean.base.NotDataResponseBean p0) { }

    default void onOssUploadParameter(solrato.entitybean.personal.OSSParameterCallbackBean p0) { }
}
