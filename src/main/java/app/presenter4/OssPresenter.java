/*
 * Requests OSS parameters. requestOss reads the stored phone and token and passes them, with
 * params and a directory name, to OssUploadModel. The model is given this presenter as its
 * callback, and onOssParameter relays each returned bean unchanged to the view listener.
 */
package app.presenter4;

import android.content.Context;

import app.view.callback3.OssCallback;
import app.view.diagnosis.OssParameterListener;
import solrato.entitybean.personal.OSSParameterCallbackBean;
import solrato.mvp_model.diagnosis.OssUploadModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.SharedPrefsHelper;

public class OssPresenter extends BasePresenter implements OssCallback {
    private OssUploadModel model;
    private OssParameterListener view;

    public OssPresenter(Context context, OssParameterListener view) {
        this.context = context;
        this.view = view;
        model = new OssUploadModel(this);

    }

    @Override
    public void onOssParameter(OSSParameterCallbackBean ossParameterCallbackBean) {
        view.onOssParameter(ossParameterCallbackBean);
    }

    /**
     * dirName is passed through unchanged as the fourth argument. Unlike the sibling presenters,
     * this method logs nothing.
     */
    public void requestOss(String params, String dirName) {
        String phoneNum = SharedPrefsHelper.getUserString("phone");       // 获取用户手机号
        String token = SharedPrefsHelper.getUserString("token");          // 获取用户登录码
        model.requestOssParameter(phoneNum, token, params, dirName);
    }
}
