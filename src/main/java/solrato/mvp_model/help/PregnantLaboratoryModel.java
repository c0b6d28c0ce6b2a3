/*
 * Requests the pregnancy laboratory list and passes the LaboratoryPregnantBean reply to
 * onPregnantLaboratoryListResult. The shared service is called on RxJava's IO scheduler and the
 * reply is delivered on the Android main thread. A failure becomes a new bean with code -1 and the
 * exception message.
 */
package solrato.mvp_model.help;

import contract.PregnantLaboratoryView;
import app.network.SystemServiceHolder;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.help.LaboratoryPregnantBean;
import app.log.AppLog;

public class PregnantLaboratoryModel {

    private PregnantLaboratoryView view;


    public PregnantLaboratoryModel(PregnantLaboratoryView view) {
        this.view = view;
    }


    /**
     * babyCount is a boxed Integer passed on as is, so a null count reaches pregnantLaboratoryList
     * without being unboxed in this class.
     */
    public void requestPregnantLaboratoryList(String userAccount, String userToken, Integer babyCount, String sign) {

        SystemServiceHolder.getSystemService().pregnantLaboratoryList(userAccount, userToken, babyCount, sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<LaboratoryPregnantBean>() {
                    @Override
                    public void call(LaboratoryPregnantBean laboratoryPregnantBean) {
                        view.onPregnantLaboratoryListResult(laboratoryPregnantBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logInfo("requestPre gnantLaboratoryList   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // The view tells this locally built failure from a server reply only by
                        // its code of -1.
                        LaboratoryPregnantBean laboratoryPregnantBean = new LaboratoryPregnantBean();
                        laboratoryPregnantBean.setCode(-1);
                        laboratoryPregnantBean.setMsg(throwable.getMessage());
                        view.onPregnantLaboratoryListResult(laboratoryPregnantBean);
                    }

                });

    }
}
