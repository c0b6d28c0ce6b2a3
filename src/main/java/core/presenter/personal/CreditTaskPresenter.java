/*
 * Submits finished medal tasks to the server as a single String of ids and reports the result to a
 * PayQueryView through onMedalGained. Phone and token are read from user preferences at call time.
 * The request runs on io and the answer on the main thread.
 */
package core.presenter.personal;

import android.content.Context;

import app.network.SystemServiceHolder;
import core.contract.view.publics.PayQueryView;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.personal.MedalGainCallbackBean;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.SharedPrefsHelper;

/**
 * 勋章任务提交：完成健康解析页的任务后提交勋章 id（逗号分隔），获得勋章时页面弹出勋章框
 */
public class CreditTaskPresenter extends BasePresenter {
    /**
     * Int task ids offered to callers. submitTasks takes a String, so they must be joined first,
     * for example TASK_ID_1 and TASK_ID_3 as "1,3".
     */
    public static final int TASK_ID_1 = 1;

    public static final int TASK_ID_2 = 2;

    public static final int TASK_ID_3 = 3;

    public static final int TASK_ID_4 = 4;

    public static final int TASK_ID_5 = 5;

    private final PayQueryView view;

    public CreditTaskPresenter(Context context, PayQueryView view) {
        this.context = context;
        this.view = view;
    }

    public void submitTasks(String medalIds) {
        String phoneNum = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        SystemServiceHolder.getSystemService().requestMedalGain(phoneNum, token, medalIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<MedalGainCallbackBean>() {
                    @Override
                    public void call(MedalGainCallbackBean bean) {
                        view.onMedalGained(bean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failed request is reported like a server answer, with code -1 and the
                        // throwable's message.
                        MedalGainCallbackBean bean = new MedalGainCallbackBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        view.onMedalGained(bean);
                    }
                });
    }
}
