/*
 * Sends the switch and query requests for a device's prompt settings through the shared system
 * service: alarm notice, companion, disconnect and loss prompts, watch messages, blood sugar
 * display, voice prompts and overall open/close state. Every method follows one pattern. The
 * request runs on the io scheduler and is observed on the Android main thread, and then one
 * VoicePromptListener method receives either the server bean or a locally built bean with code -1
 * and the exception message. Each request is independent; nothing here orders or combines calls,
 * and the only shared state is the listener.
 */
package solrato.mvp_model.voice;

import app.presenter.contract.VoicePromptListener;
import app.network.SystemServiceHolder;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.voice.AlarmNoticeSwitchCallbackBean;
import solrato.entitybean.voice.CompanionSwitchCallbackBean;
import solrato.entitybean.voice.ServiceDisplayStatusCallbackBean;
import solrato.entitybean.voice.VoiceOpenCloseState;
import solrato.entitybean.voice.VoicePromptAdministationData;
import app.log.AppLog2;

/**
 * @Description: 动作 MVP的Model
 */

public class VoicePromptSwitchModel {

    /**
     * Single listener for all requests; set in the constructor and never changed, so concurrent
     * requests all report here in whatever order they finish.
     */
    private VoicePromptListener mView;

    public VoicePromptSwitchModel(VoicePromptListener voicePromptListener) {
        this.mView = voicePromptListener;
    }


    /**
     * @Description 预警通知开关
     **/
    public void setAlarmNoticeSwitch(String userId, int openType, String sessionId, String siteId) {
        // The service takes session, site, user and type, not this method's user, type, session
        // and site order; openType is passed through unchanged.
        SystemServiceHolder.getSystemService().setAlarmNoticeSwitch(sessionId, siteId, userId, openType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<AlarmNoticeSwitchCallbackBean>() {
                    @Override
                    public void call(AlarmNoticeSwitchCallbackBean alarmNoticeSwitchCallbackBean) {
                        mView.onAlarmSwitchChanged(alarmNoticeSwitchCallbackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog2.logMessage("预警通知开关   异常：" + throwable.getMessage());
                        // This error branch and the companion one only log the message and do not
                        // print a stack trace, unlike the other methods here.
                        AlarmNoticeSwitchCallbackBean callbackBean = new AlarmNoticeSwitchCallbackBean();
                        callbackBean.setCode(-1);
                        callbackBean.setMsg(throwable.getMessage());
                        mView.onAlarmSwitchChanged(callbackBean);
                    }
                });
    }

    /**
     * 小安AI伴侣开关
     **/
    public void setCompanionSwitch(String userId, int companion, String sessionId, String siteId) {
        // Same argument reordering as the alarm switch: session, site, user, then the companion
        // flag.
        SystemServiceHolder.getSystemService().setCompanionSwitch(sessionId,siteId,userId,companion)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CompanionSwitchCallbackBean>() {
                    @Override
                    public void call(CompanionSwitchCallbackBean companionSwitchCallbackBean) {
                        mView.onCompanionSwitchChanged(companionSwitchCallbackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog2.logMessage("小安AI伴侣开关   异常：" + throwable.getMessage());
                        CompanionSwitchCallbackBean callbackBean = new CompanionSwitchCallbackBean();
                        callbackBean.setCode(-1);
                        callbackBean.setMsg(throwable.getMessage());
                        mView.onCompanionSwitchChanged(callbackBean);

                    }
                });
    }

    /**
     * 断联提示的开关
     **/
    public void queryDisconnectPromptSettings(String userId, String sessionId, String siteId, String deviceTypeId, String promptType) {
        // The reply or the error bean is delivered through onPromptAdded. deviceTypeId and
        // promptType select which prompt settings the server returns and are not checked here.
        SystemServiceHolder.getSystemService().queryDisconnectPrompt(userId,sessionId,siteId,deviceTypeId,promptType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<VoicePromptAdministationData>() {
                    @Override
                    public void call(VoicePromptAdministationData promptAdministationData) {
                        mView.onPromptAdded(promptAdministationData);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog2.logMessage("失联提示开关   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // A failed query yields a bean with only code -1 and msg, so the listener
                        // must check the code before reading any settings.
                        VoicePromptAdministationData itemsBean = new VoicePromptAdministationData();
                        itemsBean.setCode(-1);
                        itemsBean.setMsg(throwable.getMessage());
                        mView.onPromptAdded(itemsBean);
                    }
                });
    }

    /**
     * @Description   丢失提示开关
     **/
    public void queryLossPromptSettings(String userId, String sessionId, String siteId, String deviceTypeId, String promptType) {
        // Same arguments as the disconnect query, but results arrive through onPromptQueried,
        // which lets a listener tell the two replies apart.
        SystemServiceHolder.getSystemService().queryLossPrompt(userId, sessionId, siteId, deviceTypeId, promptType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<VoicePromptAdministationData>() {
                    @Override
                    public void call(VoicePromptAdministationData voicePromptCallbackBean) {
                        mView.onPromptQueried(voicePromptCallbackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog2.logMessage("丢失提示开关   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        VoicePromptAdministationData callbackBean = new VoicePromptAdministationData();
                        callbackBean.setCode(-1);
                        callbackBean.setMsg(throwable.getMessage());
                        mView.onPromptQueried(callbackBean);
                    }
                });
    }

    /**
     * 失联提示开关的开关操作
     **/
    public void setDisconnectPromptSwitch(String userId, int callOut, String sessionId, String siteId) {
        // Uses the same setPromptSwitch service call as the medication list switch, with callOut
        // as the switch value. Both outcomes arrive through onSettingFailed, so the code field
        // decides success.
        SystemServiceHolder.getSystemService().setPromptSwitch(userId, callOut, sessionId, siteId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean notDataResponseBean) {
                        mView.onSettingFailed(notDataResponseBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog2.logMessage("失联提示开关   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        NotDataResponseBean callbackBean = new NotDataResponseBean();
                        callbackBean.setCode(-1);
                        callbackBean.setMsg(throwable.getMessage());
                        mView.onSettingFailed(callbackBean);
                    }
                });
    }

    /**
     * 手表的)消息开关
     **/
    public void setWatchMessageSwitch(String userId, String sessionId, String siteId, String promptOnOff) {
        // promptOnOff goes to the service as a string, not an int like the other switches. The
        // reply is delivered through onPromptUpdated.
        SystemServiceHolder.getSystemService().setWatchMessageSwitch(userId, sessionId, siteId, promptOnOff)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<VoicePromptAdministationData>() {
                    @Override
                    public void call(VoicePromptAdministationData promptAdministationData) {
                        mView.onPromptUpdated(promptAdministationData);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog2.logMessage("手表的)消息开关   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        VoicePromptAdministationData itemsBean = new VoicePromptAdministationData();
                        itemsBean.setCode(-1);
                        itemsBean.setMsg(throwable.getMessage());
                        mView.onPromptUpdated(itemsBean);
                    }
                });
    }

    /**
     * @Description 血糖数值是否关闭展示请求
     **/
    public void queryBloodSugarDisplayStatus(String userId, String sessionId, String siteId) {
        // The service call takes no prompt or device type; the reply, or a code -1 bean on error,
        // goes to onServiceDisplayStatus.
        SystemServiceHolder.getSystemService().getServiceDisplayStatus(userId, sessionId, siteId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ServiceDisplayStatusCallbackBean>() {
                    @Override
                    public void call(ServiceDisplayStatusCallbackBean serviceDisplayStatusCallbackBean) {
                        mView.onServiceDisplayStatus(serviceDisplayStatusCallbackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog2.logMessage("血糖数值是否关闭展示请求   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        ServiceDisplayStatusCallbackBean callbackBean = new ServiceDisplayStatusCallbackBean();
                        callbackBean.setCode(-1);
                        callbackBean.setMsg(throwable.getMessage());
                        mView.onServiceDisplayStatus(callbackBean);
                    }
                });
    }

    /**
     * 语音提示开关
     **/
    public void setVoicePromptSwitch(String userId, String sessionId, String siteId, String promptTypeId, String status) {
        // promptTypeId picks which voice prompt to change and status is its new value, both sent
        // as strings. The result is delivered through onPromptRemoved, so that callback also
        // handles successful switch changes.
        SystemServiceHolder.getSystemService().setVoicePromptSwitch(userId, sessionId, siteId, promptTypeId, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<VoicePromptAdministationData>() {
                    @Override
                    public void call(VoicePromptAdministationData promptAdministationData) {
                        mView.onPromptRemoved(promptAdministationData);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog2.logMessage("语音提示开关   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // getMessage() may be null; msg is then null and the log text ends in
                        // "null".
                        VoicePromptAdministationData administationData = new VoicePromptAdministationData();
                        administationData.setCode(-1);
                        administationData.setMsg(throwable.getMessage());
                        mView.onPromptRemoved(administationData);
                    }
                });
    }

    /**
     * 开关状态同步(向服务器获取开关是否打开)
     **/
    public void queryVoiceOpenCloseState(String userId, String sessionId, String siteId) {
        // Reads the current switch states from the server so the UI can match them; an error still
        // calls onVoiceOpenCloseChanged with code -1 and no state fields set.
        SystemServiceHolder.getSystemService().getVoiceOpenCloseState( userId, sessionId, siteId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<VoiceOpenCloseState>() {
                    @Override
                    public void call(VoiceOpenCloseState openCloseState) {
                        mView.onVoiceOpenCloseChanged(openCloseState);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog2.logMessage("查看开关状态   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        VoiceOpenCloseState openCloseState = new VoiceOpenCloseState();
                        openCloseState.setCode(-1);
                        openCloseState.setMsg(throwable.getMessage());
                        mView.onVoiceOpenCloseChanged(openCloseState);
                    }
                });
    }
}
