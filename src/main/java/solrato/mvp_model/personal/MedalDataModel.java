/*
 * Requests a medal application and medal task details from the system service for a given medal ID
 * and reports each result to one MedalListener. Work runs on the IO scheduler and results return
 * on the Android main thread. Errors are logged and converted into a bean with code -1 and the
 * exception message, which goes through the same listener method as a success.
 */
package solrato.mvp_model.personal;

import app.personal.callbacks.MedalListener;
import app.network.SystemServiceHolder;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.personal.MedalGainCallbackBean;
import solrato.entitybean.personal.MedalTaskInfoCallbackBean;
import app.log.AppLog;

/**
 * 文件描述:勋章数据model层
 */
public class MedalDataModel {

    /**
     * Set once by the constructor and used by both requests without a null check.
     */
    private MedalListener callback;//勋章数据回调

    public MedalDataModel(MedalListener callback) {
        this.callback = callback;
    }

    /**
     * 申请勋章
     *
     * @param user_Token 用户token
     * @param userId     当前用户ID
     * @param MedalID    申请的勋章id
     */
    public void requestMedalGain(String user_Token, String userId, String MedalID) {
        SystemServiceHolder.getSystemService().requestMedalGain(user_Token, userId, MedalID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<MedalGainCallbackBean>() {
            @Override
            public void call(MedalGainCallbackBean medalGainCallbackBean) {
                // Runs on the main thread; the response's server code is not examined here.
                callback.onMedalGained(medalGainCallbackBean);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                AppLog.logInfo("requestMedalGain   异常：" + throwable.getMessage());
                throwable.printStackTrace();
                // A network or parsing failure becomes code -1, so the listener can treat it like
                // an unsuccessful server reply.
                MedalGainCallbackBean medalGainCallbackBean = new MedalGainCallbackBean();
                medalGainCallbackBean.setCode(-1);
                medalGainCallbackBean.setMsg(throwable.getMessage());
                callback.onMedalGained(medalGainCallbackBean);
            }
        });
    }

    /**
     * 查询勋章任务信息
     *
     * @param user_Token 用户token
     * @param userId     当前用户ID
     * @param MedalID    勋章id
     */
    public void requestMedalTaskInfo(String user_Token, String userId, String MedalID) {
        // Looks up task info for the given medal ID; results and failures both reach
        // onMedalTaskInfoLoaded.
        SystemServiceHolder.getSystemService().getMedalTaskInfo(user_Token, userId, MedalID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<MedalTaskInfoCallbackBean>() {
            @Override
            public void call(MedalTaskInfoCallbackBean medalTaskInfoCallbackBean) {
                callback.onMedalTaskInfoLoaded(medalTaskInfoCallbackBean);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                AppLog.logInfo("requestMedalTaskInfo   异常：" + throwable.getMessage());
                throwable.printStackTrace();
                MedalTaskInfoCallbackBean medalTaskInfoCallbackBean = new MedalTaskInfoCallbackBean();
                medalTaskInfoCallbackBean.setCode(-1);
                medalTaskInfoCallbackBean.setMsg(throwable.getMessage());
                callback.onMedalTaskInfoLoaded(medalTaskInfoCallbackBean);
            }
        });
    }
}
