/*
 * Fetches counselling data for a CounselorCallback: a guide title list and two variants of the
 * counsellor list. Each is an RxJava request run on the io scheduler, with its result delivered on
 * the main thread. Both list methods report to onCounselorListRefreshed, so the callback alone
 * does not show which query produced a list. Every failure becomes a new bean with code -1 and the
 * throwable's message, sent through the same callback as a successful reply.
 */
package solrato.mvp_model.shop;

import app.api.callbacks.CounselorCallback;
import rx.functions.Action1;
import app.log.AppLog;
import solrato.realm.bean.CounseListBean;
import solrato.realm.bean.CounseTitleListBean;

public class CounselingListModel {
    /**
     * Callback for all three requests. It is set once at construction, and every result and
     * synthesized failure goes to it.
     */
    private CounselorCallback view;

    public CounselingListModel(CounselorCallback view) {
        this.view = view;
    }

    //心理咨询操作指南
    public void getCounselingOperationGuide(String int_token, String number) {
        // The service takes number before the token, the reverse of this method's parameter order.
        // Keep the swap if either signature changes.
        rx.Observable<CounseTitleListBean> counseTitleListBeanObservable = app.network.SystemServiceHolder.getSystemService().requestCounsellingOperationGuide(number, int_token);
        counseTitleListBeanObservable.subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
                new Action1<CounseTitleListBean>() {
                    @Override
                    public void call(CounseTitleListBean counseTitleListBean) {
                        view.onCounselTitleListLoaded(counseTitleListBean);
                    }
                },
                new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logInfo("requestCounsellingListOperationGuide   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        CounseTitleListBean bean = new CounseTitleListBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        view.onCounselTitleListLoaded(bean);
                    }
                }
        );
    }

    //咨询列表
    public void getCounselingList(String userId, String token, String counselyingType, String keyword) {
        // requestCounsellingList expects token first, then userId, type and keyword, while this
        // method takes userId first.
        rx.Observable<CounseListBean> counseListBeanObservable = app.network.SystemServiceHolder.getSystemService().requestCounsellingList(token, userId, counselyingType, keyword);
        counseListBeanObservable.subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
                new Action1<CounseListBean>() {
                    @Override
                    public void call(CounseListBean counseTitleListBean) {
                        view.onCounselorListRefreshed(counseTitleListBean);
                    }
                },
                new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logInfo("requestCounsellingList   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // Failure bean with code -1 and the throwable's message, delivered through
                        // the same list callback as a real reply.
                        CounseListBean bean = new CounseListBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        view.onCounselorListRefreshed(bean);
                    }
                }
        );
    }

    //按心理咨询操作指南查询咨询列表
    public void getCounselingListByGuide(String userId, String token, String hospitalTitle, String function, int number) {
        // Uses the same token-first order as getCounselingList. number is the only int argument
        // and is passed without range checks.
        rx.Observable<CounseListBean> counseListBeanObservable = app.network.SystemServiceHolder.getSystemService().requestCounsellingListByGuide(token, userId, hospitalTitle, function, number);
        counseListBeanObservable.subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
                new Action1<CounseListBean>() {
                    @Override
                    public void call(CounseListBean counseTitleListBean) {
                        view.onCounselorListRefreshed(counseTitleListBean);
                    }
                },
                new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // This handler's log label is the same as the one
                        // getCounselingOperationGuide prints, so log lines from the two methods
                        // share that label.
                        AppLog.logInfo("requestCounsellingListOperationGuide   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        CounseListBean bean = new CounseListBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        view.onCounselorListRefreshed(bean);
                    }
                }
        );
    }


}
