/*
 * Requests the laboratory list for a device type and passes the LaboratoryBean reply to the view's
 * onLaboratoryListResult. The call runs on RxJava's IO scheduler and is delivered on the Android
 * main thread. A failed call becomes a new LaboratoryBean with code -1 and the exception message.
 */
package solrato.mvp_model.help;

import contract.LaboratoryView;
import app.network.SystemServiceHolder;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.help.LaboratoryBean;
import app.log.AppLog;

public class LaboratoryModel {

    private LaboratoryView view;


    public LaboratoryModel(LaboratoryView view) {
        this.view = view;
    }


    /**
     * deviceType and sign go to laboratoryList unchanged.
     */
    public void requestLaboratoryList(String userAccount, String userToken, int deviceType, String sign) {

        SystemServiceHolder.getSystemService().laboratoryList(userAccount, userToken, deviceType, sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<LaboratoryBean>() {
                    @Override
                    public void call(LaboratoryBean laboratoryBean) {
                        view.onLaboratoryListResult(laboratoryBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Logged under the requestLogin label, so failures here are found in the
                        // log by that text.
                        AppLog.logInfo("requestLogin   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        LaboratoryBean laboratoryBean = new LaboratoryBean();
                        laboratoryBean.setCode(-1);
                        laboratoryBean.setMsg(throwable.getMessage());
                        view.onLaboratoryListResult(laboratoryBean);
                    }

                });

    }
}
