/*
 * Sends the mark-as-read request for one module type with its own Rx chain rather than through
 * ShopRequests. The request runs on the io thread, and the answer arrives on the main thread.
 * Success and failure both reach onReadAllResult, so the view tells them apart only by the code.
 */
package common.presenter.system;

import android.content.Context;

import app.log.AppLog;
import app.network.SystemServiceHolder;
import common.contract.view.system.SystemMessageView;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.utilpackage.SharedPrefsHelper;

/**
 * Marks every message of one module read (message/v2/updateModuleMsgTotalRead); the answer goes to
 * onReadAllResult, a failure as code -1.
 */
public class SystemMessagePresenter {
    private Context context;

    private SystemMessageView view;

    public SystemMessagePresenter(Context context, SystemMessageView view) {
        this.context = context;
        this.view = view;
    }

    public void readAllMessages(int messageModuleType) {
        // The credentials are read with getUserString, the same call NewsDetailPresenter uses;
        // ShopRequests uses getString instead.
        String phone = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        // The phone is sent twice, as the first and the third argument, followed by the module
        // type.
        SystemServiceHolder.getSystemService().updateModuleMsgTotalReadByType(phone, token, phone, messageModuleType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean bean) {
                        view.onReadAllResult(bean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // The failure answer is built directly with code -1 and msg only. A server
                        // answer that itself carries code -1 would look the same to the view.
                        AppLog.logInfo("updateModuleMsgTotalReadByType   异常：" + throwable.getMessage());
                        NotDataResponseBean bean = new NotDataResponseBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        view.onReadAllResult(bean);
                    }
                });
    }
}
