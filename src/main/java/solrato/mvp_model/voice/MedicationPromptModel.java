/*
 * Loads the medication reminder list and toggles its on/off switch through the shared system
 * service, reporting to the MedicationPromptCallback given at construction. Both requests run on
 * the io scheduler and deliver on the Android main thread. An error becomes a response object with
 * code -1 and the exception message, and it is passed to the same callback method as a normal
 * reply. The list and the switch therefore each have a single callback entry point.
 */
package solrato.mvp_model.voice;

import app.presenter.contract.MedicationPromptCallback;
import app.network.SystemServiceHolder;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.voice.MedicationPromptCallbackBean;
import app.log.AppLog2;

/**
 * @Description:用药提醒列表 的model
 */

public class MedicationPromptModel {
    /**
     * Target for every result; assigned once in the constructor and never replaced.
     */
    private MedicationPromptCallback mView;

    public MedicationPromptModel(MedicationPromptCallback mainView) {
        this.mView = mainView;
    }

    /**
     * 加载用药提醒列表
     **/
    public void queryMedicationPrompts(String userId, String sessionId, String siteId) {
        // A failed load still calls onMedicationPrompt, with a bean that has only code and msg set
        // and no list content.
        SystemServiceHolder.getSystemService().getMedicationPromptList(userId, sessionId, siteId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<MedicationPromptCallbackBean>() {
                    @Override
                    public void call(MedicationPromptCallbackBean medicationPromptCallbackBean) {
                        mView.onMedicationPrompt(medicationPromptCallbackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog2.logMessage("用药提醒列表操作请求   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // getMessage() may be null, in which case msg is null and the log line
                        // ends in "null".
                        MedicationPromptCallbackBean callbackBean = new MedicationPromptCallbackBean();
                        callbackBean.setCode(-1);
                        callbackBean.setMsg(throwable.getMessage());
                        mView.onMedicationPrompt(callbackBean);
                    }
                });
    }

    /**
     * 用药提醒 列表的开关操作
     **/
    public void setMedicationPromptSwitch(String userId, int useMedicine, String sessionId, String siteId) {
        // useMedicine is passed unchanged as the switch value in second position;
        // VoicePromptSwitchModel.setDisconnectPromptSwitch makes this same service call with its
        // own int.
        SystemServiceHolder.getSystemService().setPromptSwitch(userId, useMedicine, sessionId, siteId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean notDataResponseBean) {
                        mView.onBaseResponse(notDataResponseBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog2.logMessage("用药提醒列表的开关操作请求   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        NotDataResponseBean notDataResponseBean = new NotDataResponseBean();
                        notDataResponseBean.setCode(-1);
                        notDataResponseBean.setMsg(throwable.getMessage());
                        mView.onBaseResponse(notDataResponseBean);
                    }
                });
    }

}
