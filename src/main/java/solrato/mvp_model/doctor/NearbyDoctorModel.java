/*
 * Fetches nearby doctors for a user and location off the main thread and hands the result to one
 * callback, onNearbyDoctorLoaded. Success and failure both end there, so the callback must check
 * the bean's code rather than expect a separate error path. A code of -1 is set locally when the
 * request throws.
 */
package solrato.mvp_model.doctor;

import doctor.callback.NearbyDoctorCallback;
import app.network.SystemServiceHolder;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.doctor.NearbyDoctorCallbackbean;
import app.log.AppLog2;

/**
 * @Description 附近医生
 */
public class NearbyDoctorModel {

    private NearbyDoctorCallback presenter;

    public NearbyDoctorModel(NearbyDoctorCallback presenter) {
        this.presenter = presenter;
    }

    public void requestNearbyDoctor(String token, String userId, String location) {

        // The service takes userId before token, the reverse of this method's parameters.
        // subscribeOn(io) runs the request on a background thread, and observeOn(mainThread)
        // delivers both callbacks on the Android main thread.
        SystemServiceHolder.getSystemService().getNearbyDoctor(userId, token, location).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<NearbyDoctorCallbackbean>() {
            @Override
            public void call(NearbyDoctorCallbackbean callbackbean) {
                AppLog2.log("附近医生请求成功-----");
                presenter.onNearbyDoctorLoaded(callbackbean);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable e) {
                AppLog2.log("附近医生请求失败-----");
                e.printStackTrace();
                NearbyDoctorCallbackbean callbackbean = new NearbyDoctorCallbackbean();
                callbackbean.setCode(-1);
                // getMessage() can return null, and then the bean carries a null message together
                // with code -1.
                callbackbean.setMsg(e.getMessage());
                presenter.onNearbyDoctorLoaded(callbackbean);
            }
        });
    }
}
