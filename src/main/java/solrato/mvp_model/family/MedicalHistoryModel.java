/*
 * Loads a user's medical history in either detailed or summary form and delivers it to
 * onMedicalHistory on the main thread. Errors become a code -1 bean with the exception message.
 */
package solrato.mvp_model.family;

import familyview.MedicalHistoryView;
import app.network.SystemServiceHolder;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.family.MedicalHistoryCallBack;
import app.log.AppLog;

public class MedicalHistoryModel {

    private MedicalHistoryView presenter;

    public MedicalHistoryModel(MedicalHistoryView presenter) {
        this.presenter = presenter;
    }

    public void getMedicalHistory(String token, String userId, boolean isDetail) {
        Observable<MedicalHistoryCallBack> observable;
        // Both endpoints return the same MedicalHistoryCallBack type, so the single subscription
        // below serves either choice. isDetail true picks getMedicalHistoryDetail; false picks
        // getMedicalHistory.
        if (isDetail) {
            observable = SystemServiceHolder.getSystemService().getMedicalHistoryDetail(token, userId);
        } else {
            observable = SystemServiceHolder.getSystemService().getMedicalHistory(token, userId);
        }

        // The callback does not say which endpoint answered, so the view must remember which form
        // it asked for.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<MedicalHistoryCallBack>() {
            @Override
            public void call(MedicalHistoryCallBack callBack) {
                presenter.onMedicalHistory(callBack);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                AppLog.logInfo("requestCreateReport   异常：" + throwable.getMessage());
                throwable.printStackTrace();
                MedicalHistoryCallBack callBack = new MedicalHistoryCallBack();
                callBack.setCode(-1);
                callBack.setMsg(throwable.getMessage());
                presenter.onMedicalHistory(callBack);
            }
        });
    }
}
