/*
 * Sends add/update and delete requests for medication reminders through the shared system service.
 * It reports each outcome to the one ServiceCallback given to the constructor. Each method does
 * the network call on the io scheduler and delivers on the Android main thread, so the callback
 * may touch views directly. Errors never reach the caller as exceptions: the error branch logs,
 * then passes a NotDataResponseBean with code -1 to the same callback method.
 */
package solrato.mvp_model.voice;

import app.presenter.contract.ServiceCallback;
import app.network.SystemServiceHolder;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.base.NotDataResponseBean;
import app.log.AppLog2;

/**
 * @Description: 用药提醒 新增、修改或删除
 */

public class MedicationPromptEditModel {
    /**
     * Receives the results of both methods; set once in the constructor, never reassigned and not
     * checked for null.
     */
    private ServiceCallback mView;


    public MedicationPromptEditModel(ServiceCallback voicePromptListener) {
        this.mView = voicePromptListener;
    }

    /**
     * @Description 添加或修改用药提醒
     **/
    public void addOrUpdateMedicationPrompt(String userId, String sessionId, String siteId, String medicineId, String medicineName, String medicineTime) {
        // Nothing runs until subscribe; subscribeOn moves the request to io, and observeOn returns
        // both the success and the error branch to the main thread.
        SystemServiceHolder.getSystemService().addOrUpdateMedicationPrompt(userId, sessionId, siteId, medicineId, medicineName, medicineTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean notDataResponseBean) {
                        mView.onCommandSucceeded(notDataResponseBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog2.logMessage("添加或修改用药提醒   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // Synthetic reply: code -1 marks a local failure and msg is the
                        // throwable's message, which may be null.
                        NotDataResponseBean callBackBean = new NotDataResponseBean();
                        callBackBean.setCode(-1);
                        callBackBean.setMsg(throwable.getMessage());
                        mView.onCommandSucceeded(callBackBean);
                    }
                });

    }

    /**
     * @Description 删除用药提醒
     **/
    public void deleteMedicationPrompt(String userId, String sessionId, String siteId) {
        // Both the server reply and the synthetic error reply go to onCommandFailed, so a
        // presenter must read the code, not the method name, to know the outcome.
        SystemServiceHolder.getSystemService().deleteMedicationPrompt(userId, sessionId, siteId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean notDataResponseBean) {
                        mView.onCommandFailed(notDataResponseBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog2.logMessage("删除用药提醒   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        NotDataResponseBean itemsBean = new NotDataResponseBean();
                        itemsBean.setCode(-1);
                        itemsBean.setMsg(throwable.getMessage());
                        mView.onCommandFailed(itemsBean);
                    }
                });
    }

}
