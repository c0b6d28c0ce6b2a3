/*
 * Loads a user's medal share information and submits fulfilled medal tasks, reporting each result
 * to a MedalView. Both methods read phone and token through getString on every call, run the
 * request on the io scheduler and deliver on the main thread. Failures are logged through AppLog,
 * then passed to the same view callback as success, as a new bean with code -1 and the throwable's
 * message. requestMedalGain makes the same server call as CreditTaskPresenter.submitTasks, but its
 * answer goes to a MedalView.
 */
package core.presenter.personal;

import android.content.Context;

import app.log.AppLog;
import app.network.SystemServiceHolder;
import core.contract.view.personal.MedalView;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.personal.MedalCallbackBean;
import solrato.entitybean.personal.MedalGainCallbackBean;
import solrato.utilpackage.SharedPrefsHelper;

public class MedalPresenter {
    /**
     * String task keys for callers; the methods here do not read them and take their ids as an
     * argument.
     */
    public static final String MEDAL_TASK_SHARE = "share_talent";

    public static final String MEDAL_TASK_SHARE_HEALTH = "andun_ambassador";

    private Context context;

    private MedalView view;

    public MedalPresenter(Context context, MedalView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Loads the medal share info; the answer goes to onMedalResult, a failure as code -1.
     */
    public void loadData() {
        String phoneNum = SharedPrefsHelper.getString("phone");
        String token = SharedPrefsHelper.getString("token");
        SystemServiceHolder.getSystemService().getMedalShareInfo(phoneNum, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<MedalCallbackBean>() {
            @Override
            public void call(MedalCallbackBean medalCallbackBean) {
                view.onMedalResult(medalCallbackBean);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Logged first so the failure is recorded even if the view does nothing with code
                // -1.
                AppLog.logInfo("getMedalShareInfo   异常：" + throwable.getMessage());
                MedalCallbackBean medalCallbackBean = new MedalCallbackBean();
                medalCallbackBean.setCode(-1);
                medalCallbackBean.setMsg(throwable.getMessage());
                view.onMedalResult(medalCallbackBean);
            }
        });
    }

    /**
     * Fulfils the medal tasks whose ids are given comma separated; the answer goes to onMedalGained.
     */
    public void requestMedalGain(String medalIds) {
        String phoneNum = SharedPrefsHelper.getString("phone");
        String token = SharedPrefsHelper.getString("token");
        // medalIds goes to the server unchanged; this method neither splits nor checks it.
        SystemServiceHolder.getSystemService().requestMedalGain(phoneNum, token, medalIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<MedalGainCallbackBean>() {
            @Override
            public void call(MedalGainCallbackBean medalGainCallbackBean) {
                view.onMedalGained(medalGainCallbackBean);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Same logging and code -1 bean as loadData, so MedalView.onMedalGained covers
                // both outcomes.
                AppLog.logInfo("requestMedalGain   异常：" + throwable.getMessage());
                MedalGainCallbackBean medalGainCallbackBean = new MedalGainCallbackBean();
                medalGainCallbackBean.setCode(-1);
                medalGainCallbackBean.setMsg(throwable.getMessage());
                view.onMedalGained(medalGainCallbackBean);
            }
        });
    }
}
