/*
 * Supports a file upload and signing flow: fetching the upload-file protocol, confirming a signed
 * contract with an ECG file URL, and fetching OSS upload parameters. Each request runs on an IO
 * thread and reports on the main thread to its own contract callback. Failures are turned into a
 * bean with code -1. Every failure path except the OSS one also copies the exception message.
 * Nothing here enforces an order between the calls.
 */
package solrato.mvp_model.family;

import contract.FileUploadContract;
import app.network.SystemServiceHolder;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.family.UploadFileProtrolCallBackBean;
import solrato.entitybean.personal.OSSParameterCallbackBean;
import app.log.AppLog;
import app.log.AppLog2;

public class UploadModel {

    /**
     * Receives all three results; it is set in the constructor.
     */
    private FileUploadContract presenter;

    public UploadModel(FileUploadContract presenter) {
        this.presenter = presenter;
    }

    public void getUploadFileProtocol(String userId, String token, String tenant_customer_id,String productId) {
        // productId is sent before tenant_customer_id, the reverse of this method's parameter
        // order.
        SystemServiceHolder.getSystemService().getUploadFileProtocol(userId, token, productId,tenant_customer_id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<UploadFileProtrolCallBackBean>() {
            @Override
            public void call(UploadFileProtrolCallBackBean dataResponseBean) {
                presenter.onUploadFileProtocol(dataResponseBean);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                AppLog.logInfo("requestCreateReport   异常：" + throwable.getMessage());
                throwable.printStackTrace();

                UploadFileProtrolCallBackBean uploadFileProtrolCallBackBean = new UploadFileProtrolCallBackBean();
                uploadFileProtrolCallBackBean.setCode(-1);
                uploadFileProtrolCallBackBean.setMsg(throwable.getMessage());
                // Data is cleared so the contract receives no protocol content on failure.
                uploadFileProtrolCallBackBean.setData(null);
                presenter.onUploadFileProtocol(uploadFileProtrolCallBackBean);
            }
        });
    }

    /**
     * 签约确认
     *
     * @param accessToken 令牌
     * @param userId      用户Id
     * @param ecgUrl      心电文件url
     * @param reportId    报告id
     * @param age         用户年龄
     */
    public void signContract(String accessToken, String userId, String ecgUrl, String reportId, String age) {
        // age is sent before reportId, swapping the order of this method's last two parameters.
        SystemServiceHolder.getSystemService().signContract(accessToken, userId, ecgUrl, age, reportId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<NotDataResponseBean>() {
            @Override
            public void call(NotDataResponseBean notDataResponseBean) {
                // Logs the server's code on every response, including responses the server marks
                // as failed.
                AppLog2.log("签约成功-----" + notDataResponseBean.getCode());
                presenter.onSignContract(notDataResponseBean);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                AppLog.logInfo("requestCreateReport   异常：" + throwable.getMessage());
                throwable.printStackTrace();
                NotDataResponseBean notDataResponseBean = new NotDataResponseBean();
                notDataResponseBean.setCode(-1);
                notDataResponseBean.setMsg(throwable.getMessage());
                presenter.onSignContract(notDataResponseBean);
            }
        });
    }

    /**
     * 获取OSS parameter上传参数
     *
     * @param accessToken 令牌，用户账号
     * @param userId      用户Id
     * @param type        类型
     * @param customerId  产品用户Id
     */
    public void getOssUploadParameter(String accessToken, String userId, String customerId, String type) {
        // type is sent before customerId, swapping this method's last two parameters.
        SystemServiceHolder.getSystemService().getOssUploadParameter(accessToken, userId, type, customerId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<OSSParameterCallbackBean>() {
            @Override
            public void call(OSSParameterCallbackBean ossParameterCallbackBean) {
                presenter.onOssUploadParameter(ossParameterCallbackBean);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                AppLog.logInfo("reqeustOSSuploadParameter   异常：" + throwable.getMessage());
                throwable.printStackTrace();
                OSSParameterCallbackBean ossParameterCallbackBean = new OSSParameterCallbackBean();
                ossParameterCallbackBean.setCode(-1);
                // No message is copied here, so the contract can recognise this failure only by
                // code -1.
                presenter.onOssUploadParameter(ossParameterCallbackBean);

            }
        });
    }


}
