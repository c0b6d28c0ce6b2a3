/*
 * Fetches the family doctor list for one user id, running the request on the io scheduler and
 * passing the result to the view on the Android main thread. A failed request is delivered to the
 * same view method as a bean with code -1 and the error message.
 */
package solrato.mvp_model.doctor;

import doctor.callback.DoctorFamilyListCallback;
import app.network.SystemServiceHolder;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.doctor.AndunDoctorFamilyListCallbackBean;
import app.log.AppLog2;

/**
 * 家庭医生列表后台请求
 */
public class DoctorFamilyListModel {

    private DoctorFamilyListCallback view;  // 回调接口

    public DoctorFamilyListModel(DoctorFamilyListCallback view) {
        this.view = view;
    }

    /**
     * token and userId go straight to getFamilyDoctorList. The view must check the code before
     * using the list, because failures also come through onFamilyListLoaded.
     */
    public void loadFamilyDoctorList(String token, String userId) {
        SystemServiceHolder.getSystemService().getFamilyDoctorList(token, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<AndunDoctorFamilyListCallbackBean>() {
                    @Override
                    public void call(AndunDoctorFamilyListCallbackBean callbackbean) {
                        AppLog2.log("社区医生请求成功-----");
                        view.onFamilyListLoaded(callbackbean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog2.log("社区医生请求失败-----");
                        throwable.printStackTrace();
                        AndunDoctorFamilyListCallbackBean callbackbean = new AndunDoctorFamilyListCallbackBean();
                        callbackbean.setCode(-1);
                        callbackbean.setMsg(throwable.getMessage());
                        view.onFamilyListLoaded(callbackbean);
                    }
                });
    }
}
