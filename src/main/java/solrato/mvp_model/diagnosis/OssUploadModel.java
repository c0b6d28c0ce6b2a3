/*
 * Requests upload parameters for a file of a given type from the shared network service on an IO
 * thread and passes them to the OssCallback on the Android main thread.
 */
package solrato.mvp_model.diagnosis;

import app.view.callback3.OssCallback;
import app.network.SystemServiceHolder;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.personal.OSSParameterCallbackBean;
import app.log.AppLog;

/**
 * @Description:获取OSS上传参数
 */

public class OssUploadModel{
    private OssCallback view;

    public OssUploadModel(OssCallback view){
        this.view = view;
    }

    public void requestOssParameter(String type,String fileName, String time, String token){
        // The service takes token before time, the reverse of this method's own parameter order.
        Observable<OSSParameterCallbackBean> observable = SystemServiceHolder.getSystemService().getOssUploadParameter(type, fileName, token, time);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<OSSParameterCallbackBean>() {
                    @Override
                    public void call(OSSParameterCallbackBean oSSParameterCallbackBean) {
                        view.onOssParameter(oSSParameterCallbackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logInfo("reqeustOSSuploadParameter   异常："+throwable.getMessage());
                        throwable.printStackTrace();
                        // Failure is reported as a bean with code -1. Unlike the other models, the
                        // exception message is not copied into it, so the callback gets no error
                        // text from here.
                        OSSParameterCallbackBean callbackBean = new OSSParameterCallbackBean();
                        callbackBean.setCode(-1);
                        view.onOssParameter(callbackBean);
                    }
                });
    }
}
