/*
 * Sends beneficiary-list, gift, message-state and visit-count requests through the shared system
 * service and reports results to one BeneficiaryListener given at construction. Each request runs
 * its network call on the RxJava IO scheduler and delivers its result on the Android main thread.
 * For the first three requests, a failure is logged and turned into a response bean with code -1
 * and the exception message. That bean goes to the same listener method a success uses, so the
 * listener handles one path per request. The requests keep no state beyond the listener, and the
 * visit-count request reports nothing back.
 */
package solrato.mvp_model.personal;

import app.personal.callbacks.BeneficiaryListener;
import app.network.SystemServiceHolder;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.personal.SelectBeneficiariesCallbackBean;
import app.log.AppLog;

/**
 * 文件描述:受益人数据model层
 */
public class BeneficiaryDataModel {

    /**
     * Receives every result except the visit-count request's; it is set once in the constructor
     * and not null-checked before use.
     */
    private BeneficiaryListener callback;//查询受益人数据回调

    /**
     * 受益人数据model层
     *
     * @param callback 查询受益人数据回调
     */
    public BeneficiaryDataModel(BeneficiaryListener callback) {
        this.callback = callback;
    }

    /**
     * 查询受益人列表
     *
     * @param user_Token 用户token
     * @param userId     当前用户ID
     */
    public void requestBeneficiaryList(String user_Token, String userId) {
        // 第三个参数同样传入token
        SystemServiceHolder.getSystemService().getActivityBeneficiaryList(user_Token, userId, user_Token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<SelectBeneficiariesCallbackBean>() {
            @Override
            public void call(SelectBeneficiariesCallbackBean selectBeneficiariesCallbackBean) {
                // Runs on the main thread because of observeOn, so the listener may touch views
                // directly; the bean is passed as received, with its server code unchecked.
                callback.onBeneficiarySelected(selectBeneficiariesCallbackBean);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                AppLog.logInfo("requestBeneficiaryList   异常：" + throwable.getMessage());
                throwable.printStackTrace();
                // Wraps the failure as a bean with code -1 so the listener handles network errors
                // through the same onBeneficiarySelected call; the message is the exception's,
                // which may be null.
                SelectBeneficiariesCallbackBean selectBeneficiariesCallbackBean = new SelectBeneficiariesCallbackBean();
                selectBeneficiariesCallbackBean.setCode(-1);
                selectBeneficiariesCallbackBean.setMsg(throwable.getMessage());
                callback.onBeneficiarySelected(selectBeneficiariesCallbackBean);
            }
        });
    }

    /**
     * 受益人赠送请求
     *
     * @param user_Token 用户token
     * @param userId     当前用户ID
     */
    public void sendGift(String user_Token, String userId, String patientId, String doctorId) {
        // Passes the token twice, as the second and third arguments, followed by the patient and
        // doctor IDs; the result goes to onBeneficiaryAdded.
        SystemServiceHolder.getSystemService().sendGift(user_Token, userId, user_Token, patientId, doctorId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<NotDataResponseBean>() {
            @Override
            public void call(NotDataResponseBean notDataResponseBean) {
                callback.onBeneficiaryAdded(notDataResponseBean);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                AppLog.logInfo("requestBeneficiarysendGift   异常：" + throwable.getMessage());
                throwable.printStackTrace();
                // Failure yields a NotDataResponseBean with code -1, so the listener can tell a
                // failed gift apart from a server reply only by that code.
                NotDataResponseBean notDataResponseBean = new NotDataResponseBean();
                notDataResponseBean.setCode(-1);
                notDataResponseBean.setMsg(throwable.getMessage());
                callback.onBeneficiaryAdded(notDataResponseBean);
            }
        });
    }

    /**
     * 修改消息状态
     *
     * @param user_Token 用户token
     * @param userId     当前用户ID
     * @param messageId  消息id
     */
    public void updateMessageState(String user_Token, String userId, String messageId) {
        // The result of the message-state update is routed to onBeneficiaryRemoved, on success and
        // on failure alike.
        SystemServiceHolder.getSystemService().updateMessageState(user_Token, userId, messageId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<NotDataResponseBean>() {
            @Override
            public void call(NotDataResponseBean notDataResponseBean) {
                callback.onBeneficiaryRemoved(notDataResponseBean);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                AppLog.logInfo("requestUpdateMessageState   异常：" + throwable.getMessage());
                throwable.printStackTrace();
                NotDataResponseBean notDataResponseBean = new NotDataResponseBean();
                notDataResponseBean.setCode(-1);
                notDataResponseBean.setMsg(throwable.getMessage());
                callback.onBeneficiaryRemoved(notDataResponseBean);
            }
        });
    }

    /**
     * 增加就诊次数
     *
     * @param user_Token 用户token
     * @param userId     当前用户ID
     * @param urid       就诊人ID
     */
    public void addVisitCount(String user_Token, String userId, String urid) {
        // Calls the service's fulfilTask with the given urid; the returned subscription is not
        // kept, so the request cannot be cancelled from here.
        SystemServiceHolder.getSystemService().fulfilTask(user_Token, userId, urid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<NotDataResponseBean>() {
            // The response is ignored and no listener method is called, so neither success nor
            // failure of this request reaches the caller; failures are only logged.
            @Override
            public void call(NotDataResponseBean notDataResponseBean) {
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                AppLog.logInfo("requestAddNumOfVisits   异常：" + throwable.getMessage());
                throwable.printStackTrace();
            }
        });
    }
}
