/*
 * Two voice-broadcast requests: one fetches broadcast content for a code and type, and the other
 * fetches a voice token. Both pass user id and token to the shared system service, run on the io
 * scheduler and deliver on the Android main thread to a VoiceCallback, each through its own
 * method. Success and failure both log a debug line. A failure is delivered as a bean with code -1
 * and the exception message, so each callback method receives both outcomes.
 */
package solrato.mvp_model.publics;

import app.network.SystemServiceHolder;
import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import app.view.callback.VoiceCallback;
import solrato.entitybean.publics.VoiceContentCallBackBean;
import solrato.entitybean.publics.VoiceTokenCallBackBean;
import app.log.AppLog2;

/**
 * @Description:获取语音播报内容 model
 */

public class VoiceBroadcastModel {

    private VoiceCallback view;

    public VoiceBroadcastModel(VoiceCallback view) {
        this.view = view;
    }


    /**
     * 获取语音播报内容
     *
     * @param userId 用户ID
     * @param token  用户token
     */
    public void requestVoiceContent(String userId, String token, String code, int type) {
        // code and type are forwarded as given, beside the user id and token.
        Observable<VoiceContentCallBackBean> observable = SystemServiceHolder.getSystemService()
                .getVoiceContent(userId, token, code, type);

        Subscription s = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<VoiceContentCallBackBean>() {
                    @Override
                    public void call(VoiceContentCallBackBean m) {
                        AppLog2.logDebug("获取语音播报内容  成功");
                        view.onVoiceContent(m);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog2.logDebug("获取语音播报内容  失败");
                        throwable.printStackTrace();
                        // msg comes from getMessage and may be null.
                        VoiceContentCallBackBean bean = new VoiceContentCallBackBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        view.onVoiceContent(bean);
                    }
                }
                );
    }


    /**
     * 获取语音播报token
     *
     * @param userId 用户ID
     */
    public void requestVoiceToken(String userId, String token) {
        // The voice token is a separate value from the user token passed in, and this model keeps
        // neither.
        Observable<VoiceTokenCallBackBean> observable = SystemServiceHolder.getSystemService()
                .getVoiceToken(userId, token);

        Subscription s = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<VoiceTokenCallBackBean>() {
                    @Override
                    public void call(VoiceTokenCallBackBean m) {
                        AppLog2.logDebug("获取语音播报Token  成功");
                        view.onVoiceToken(m);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog2.logDebug("获取语音播报Token  失败");
                        throwable.printStackTrace();
                        // Same -1 convention, delivered through onVoiceToken.
                        VoiceTokenCallBackBean bean = new VoiceTokenCallBackBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        view.onVoiceToken(bean);
                    }
                }
                );

    }

}
