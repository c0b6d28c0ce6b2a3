/*
 * Fetches one page of self-diagnosis reports for a given year from the system service and hands
 * the result to the view. The request runs on the RxJava io scheduler and the result is delivered
 * on the Android main thread. Success and failure both end in the same onDiagnosisReport callback.
 */
package solrato.mvp_model.help;

import helpview.DiagnosisReportView;
import app.network.SystemServiceHolder;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.help.SelfDiagnosisReportCallbackBean;
import app.log.AppLog;

public class DiagnosisReportModel {

    private DiagnosisReportView view; // 定义View层的接口

    public DiagnosisReportModel(DiagnosisReportView view) {
        this.view = view; // 通过构造方法获取View层接口对象
    }

    /**
     * year and page go to the service unchanged and are not checked here; the method returns at
     * once, because the request only runs once subscribed and the view hears back later.
     */
    public void requestDiagnosisReportList(String userId, String appkey, String year, int page) {
        SystemServiceHolder.getSystemService().getDiagnosisReportList(userId, appkey, year, page) // 获取网络访问接口对象，调用接口方法，传入访问参数
                .subscribeOn(Schedulers.io()) // 网络访问放到子线程
                .observeOn(AndroidSchedulers.mainThread()) // 处理返回结果放到主线程
                .subscribe(new Action1<SelfDiagnosisReportCallbackBean>() {
                    @Override
                    public void call(SelfDiagnosisReportCallbackBean diagnosisReportCallbackBean) {
                        view.onDiagnosisReport(diagnosisReportCallbackBean); // 返回诊断报告列表
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On failure the view still gets a bean, but a freshly constructed one
                        // with no setters called, so it carries only the bean's default field
                        // values and no code or message marks it as an error.
                        SelfDiagnosisReportCallbackBean diagnosisReportCallbackBean = new SelfDiagnosisReportCallbackBean();
                        view.onDiagnosisReport(diagnosisReportCallbackBean);
                        AppLog.logInfo("requestDiagnosisReportList   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                    }
                });
    }
}
