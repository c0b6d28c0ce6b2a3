/*
 * Queries the list of related apps for a user and removes system messages, either plainly or with
 * extra type and property values. Each method reports on the main thread to its own contract
 * callback: onRelevantApp, onRemoveSystemMessage or onRemoveSystemMessageDetail. Thrown errors
 * become a bean with code -1 and the exception message. In both removal methods the failure bean
 * is sent before anything is logged.
 */
package solrato.mvp_model.family;

import contract.FamilyRelevantContract;
import app.network.SystemServiceHolder;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.family.RelevanlyAppCallBackBean;
import app.log.AppLog;

/**
 * 查询关联app列表
 */
public class RelevantAppModel  {

    /**
     * Receives all three results; it is set once in the constructor.
     */
    private FamilyRelevantContract presenter;

    public RelevantAppModel(FamilyRelevantContract presenter){
        this.presenter=presenter;
    }

    public void getRelevantApp(String serverToken, String token,String userId) {
        // The service receives serverToken, userId, token, so userId moves ahead of token compared
        // with this method's parameters.
        SystemServiceHolder.getSystemService().getRelevantApp(serverToken,userId,token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RelevanlyAppCallBackBean>() {
            @Override
            public void call(RelevanlyAppCallBackBean family) {
                presenter.onRelevantApp(family);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                AppLog.logInfo("requestCreateReport   异常："+throwable.getMessage());
                throwable.printStackTrace();
                RelevanlyAppCallBackBean dataResponseBean=new RelevanlyAppCallBackBean();
                dataResponseBean.setCode(-1);
                dataResponseBean.setMsg(throwable.getMessage());
                presenter.onRelevantApp(dataResponseBean);
            }
        });
    }

    /**
     * 移除系统消息
     * @param token
     * @param tampUserId
     * @param remindsInstanceId
     */
    public void removeSystemMessage(String token, String tampUserId, String remindsInstanceId) {
        // The service takes tampUserId first and token second, the reverse of this method's first
        // two parameters.
        SystemServiceHolder.getSystemService().removeSystemMessage(tampUserId, token, remindsInstanceId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<NotDataResponseBean>() {
            @Override
            public void call(NotDataResponseBean  bean) {
                presenter.onRemoveSystemMessage(bean);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

                NotDataResponseBean bean = new NotDataResponseBean();
                bean.setCode(-1);
                bean.setMsg(throwable.getMessage());
                // The presenter is called first, so if its callback throws, the log line and stack
                // trace below do not run.
                presenter.onRemoveSystemMessage(bean);


                AppLog.logInfo("requestRemoveSystemMessage   异常：" + throwable.getMessage());
                throwable.printStackTrace();
            }
        });
    }

    /**
     * 移除系统消息，带type、extentedProperties参数
     * @param token
     * @param tampUserId
     * @param remindsInstanceId
     */
    public void removeSystemMessageDetail(String token, String tampUserId, String remindsInstanceId,String type,String extentedProperties) {
        // Uses the same argument order as removeSystemMessage, with type and extentedProperties
        // appended unchanged.
        SystemServiceHolder.getSystemService().removeSystemMessageDetail(tampUserId, token, remindsInstanceId,type,extentedProperties).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<NotDataResponseBean>() {
            @Override
            public void call(NotDataResponseBean  bean) {
                presenter.onRemoveSystemMessageDetail(bean);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

                NotDataResponseBean bean = new NotDataResponseBean();
                bean.setCode(-1);
                bean.setMsg(throwable.getMessage());
                // Goes to the detail callback, not onRemoveSystemMessage, so the view can keep the
                // two removal flows apart.
                presenter.onRemoveSystemMessageDetail(bean);


                AppLog.logInfo("requestRemoveSystemMessage   异常：" + throwable.getMessage());
                throwable.printStackTrace();
            }
        });
    }
}
