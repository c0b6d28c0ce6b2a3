/*
 * Uploads files for the current user through one model, along three paths. One sends a base64
 * payload with its file name, one requests OSS upload parameters for a named file, and one calls
 * signContract with a path, a file string and a local address. Each path reads the stored token
 * and phone before calling the model. The model's replies come back through three callbacks that
 * forward to the protocol view. Only the base64 reply is rebuilt, so a failed one reaches the view
 * with its data cleared.
 */
package attention;

import android.content.Context;

import family.callback.UploadProtocolView;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.family.UploadFileProtrolCallBackBean;
import solrato.entitybean.personal.OSSParameterCallbackBean;
import app.log.AppLog2;
import solrato.mvp_model.family.UploadModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.SharedPrefsHelper;
import contract.FileUploadContract;

/**
 * 文件上传Presenter
 */
public class FileUploadPresenter extends BasePresenter implements FileUploadContract {
    private UploadProtocolView view;//文件上传view
    private UploadModel model;//文件上传model层

    public FileUploadPresenter(UploadProtocolView view, Context context) {
        this.view = view;
        model = new UploadModel(this);
        this.context = context;
    }


    /**
     * 文件成功上传服务器接口：返回信息
     *
     * @param bean 接口信息
     */
    @Override
    public void onUploadFileProtocol(UploadFileProtrolCallBackBean bean) {
        // On any code other than 200, a fresh bean carrying only the code and message is sent, so
        // the view never reads data from a failed reply.
        if (bean.getCode() != 200) {
            UploadFileProtrolCallBackBean uploadFileProtrolCallBackBean = new UploadFileProtrolCallBackBean();
            uploadFileProtrolCallBackBean.setCode(bean.getCode());
            uploadFileProtrolCallBackBean.setMsg(bean.getMsg());
            uploadFileProtrolCallBackBean.setData(null);
            view.onUploadProtocol(uploadFileProtrolCallBackBean);
        } else {
            view.onUploadProtocol(bean);
        }
    }

    /**
     * 上传base64编码的文件
     */
    public void uploadBase64Image(String base64, String filename) {
        String token = SharedPrefsHelper.getUserString("token");
        String phone = SharedPrefsHelper.getUserString("phone");
        AppLog2.log("base64:" + base64);
        model.getUploadFileProtocol(base64, filename, token, phone);
    }


    /**
     * 文件上传OSS服务检验：返回数据
     *
     * @param bean 接口信息
     */
    @Override
    public void onOssUploadParameter(OSSParameterCallbackBean bean) {
        view.onOssParameter(bean);
    }


    /**
     * 上传文件：上传文件
     */
    public void uploadFileParams(String path, String fileStr, String localAddress) {
        String token = SharedPrefsHelper.getUserString("token");
        String phone = SharedPrefsHelper.getUserString("phone");
        model.signContract(path, fileStr, localAddress, token, phone);
    }


    /**
     * 文件上传OSS服务检验：上传文件
     *
     * @param fileName 文件名
     * @param fileStr  文件路径
     */
    public void uploadFile(String fileName, String fileStr) {
        String phone = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        // getOssUploadParameter takes phone before token, unlike the other two model calls in this
        // class.
        model.getOssUploadParameter(phone, token, fileName, fileStr);
    }


    @Override
    public void onSignContract(NotDataResponseBean bean) {
        view.onUploadResult(bean);
    }
}
