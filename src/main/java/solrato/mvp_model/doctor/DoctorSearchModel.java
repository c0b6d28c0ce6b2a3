/*
 * Runs a doctor name search for a crowd code and source on the io scheduler, and delivers the
 * result on the Android main thread to the view's single search callback. A thrown error arrives
 * there too, as a bean with code -1 and the error message.
 */
package solrato.mvp_model.doctor;

import doctor.callback.DoctorSearchCallback;
import app.network.SystemServiceHolder;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.doctor.DoctorSearchCallbackbean;

public class DoctorSearchModel {
    private DoctorSearchCallback view;

    public DoctorSearchModel(DoctorSearchCallback view) {
        this.view = view;
    }

    /**
     * Each call starts an independent request and earlier searches are not cancelled. When calls
     * overlap, the view receives results in the order responses arrive, which need not match the
     * order of the queries.
     */
    public void searchDoctors(String crowdCode, String token, String doctorName, String source) {
        SystemServiceHolder.getSystemService()
                .searchDoctor(token, crowdCode, doctorName, source)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<DoctorSearchCallbackbean>() {
                    @Override
                    public void call(DoctorSearchCallbackbean callbackbean) {
                        view.onSearchResult(callbackbean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        DoctorSearchCallbackbean callbackbean = new DoctorSearchCallbackbean();
                        callbackbean.setCode(-1);
                        callbackbean.setMsg(throwable.getMessage());
                        view.onSearchResult(callbackbean);
                    }
                });
    }
}
