/*
 * Runs the service's helpCallDial request for a user and wear user and reports the resulting
 * BalioutCallBackBean through onCreateReport of a BalancePresenterContract. The request runs on
 * RxJava's io scheduler and the result is delivered on the Android main thread. On error, a bean
 * with code -1, the error message and null data goes to the same callback.
 */
package solrato.mvp_model.help;

import contract.BalancePresenterContract;
import app.network.SystemServiceHolder;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.help.BalioutCallBackBean;
import app.log.AppLog;

public class CreateReportModel {

    private BalancePresenterContract view;

    public CreateReportModel(BalancePresenterContract view) {
        this.view = view;

    }



    public void createReport(String token, String userId, String wearUserId) {
        SystemServiceHolder.getSystemService().
                helpCallDial(token,userId,wearUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Action1<BalioutCallBackBean>() {
                            @Override
                            public void call(BalioutCallBackBean createReport) {
                    // The returned code is logged under the tag "healthstateanalysis" before the
                    // bean is forwarded to the view.
                    AppLog.logTagged("healthstateanalysis", "code"+String.valueOf(createReport.getCode()));
                    view.onCreateReport(createReport);

                            }
                        },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                AppLog.logInfo("requestCreateReport   异常：" + throwable.getMessage()+throwable.getMessage());
                                throwable.printStackTrace();
                                BalioutCallBackBean createReport = new BalioutCallBackBean();
                                createReport.setCode(-1);
                                createReport.setMsg(throwable.getMessage());
                                // Data is cleared explicitly, so the view finds nothing to read on
                                // failure and must go by code -1.
                                createReport.setData(null);

                                view.onCreateReport(createReport);
                            }
                        }
                );
    }
}
