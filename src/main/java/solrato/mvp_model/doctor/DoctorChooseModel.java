/*
 * Supplies data for a doctor-picking screen: the filtered doctor list, plus three lookup lists
 * (departments, doctor ranks and regions), each requested with a parentCode. Every method runs its
 * request on the io scheduler and reports on the Android main thread to its own view method, so
 * the four loads can be in flight together without overwriting each other's results. A failed
 * request reaches the same method as a bean with code -1 and the error's message.
 */
package solrato.mvp_model.doctor;

import doctor.callback.DoctorFilterCallback;
import app.network.SystemServiceHolder;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.doctor.ChooseDoctorCallbackBean;
import solrato.entitybean.doctor.DoctorDepartmentCallBackBean;
import solrato.entitybean.doctor.DoctorRankCallBackBean;
import solrato.entitybean.doctor.DoctorRegionCallBackBean;
import app.log.AppLog2;

public class DoctorChooseModel {
    /**
     * Receiver for all four loads, with a separate callback method for each.
     */
    private DoctorFilterCallback view;

    public DoctorChooseModel(DoctorFilterCallback view) {
        this.view = view;
    }

    /**
     * The filter values are forwarded to getChooseDoctorList in this order, except token, which
     * moves to the front. Nothing is validated or defaulted here, so empty or null filters reach
     * the service as given.
     */
    public void loadChooseDoctor(String crowdCode, String token, String orgCode,
                                 String queryName, String departmentCode,
                                 String regionCode, String orderBy, String ascOrDesc, int pageType) {
        SystemServiceHolder.getSystemService()
                .getChooseDoctorList(token, crowdCode, orgCode, queryName, departmentCode, regionCode, orderBy, ascOrDesc, pageType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ChooseDoctorCallbackBean>() {
                    @Override
                    public void call(ChooseDoctorCallbackBean bean) {
                        view.onChooseDoctorLoaded(bean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        // A thrown error is reported through onChooseDoctorLoaded as a bean with
                        // code -1, so the list screen handles success and failure in one place.
                        ChooseDoctorCallbackBean callbackBean = new ChooseDoctorCallbackBean();
                        callbackBean.setCode(-1);
                        callbackBean.setMsg(throwable.getMessage());
                        view.onChooseDoctorLoaded(callbackBean);
                    }
                });
    }

    /**
     * getDepartmentList takes parentCode before token, the reverse of this method's own parameter
     * order.
     */
    public void loadDepartmentSecondLevel(String token, String parentCode) {
        SystemServiceHolder.getSystemService().getDepartmentList(parentCode, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<DoctorDepartmentCallBackBean>() {
                    @Override
                    public void call(DoctorDepartmentCallBackBean departmentCallBackBean) {
                        AppLog2.log("请求科室二级联动成功-----");
                        view.onDepartmentLoaded(departmentCallBackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog2.log("请求科室二级联动失败-----");
                        throwable.printStackTrace();
                        DoctorDepartmentCallBackBean departmentCallBackBean = new DoctorDepartmentCallBackBean();
                        departmentCallBackBean.setCode(-1);
                        departmentCallBackBean.setMsg(throwable.getMessage());
                        view.onDepartmentLoaded(departmentCallBackBean);
                    }
                });
    }

    /**
     * Same shape as the department load, with parentCode first in the service call. This one logs
     * only on failure.
     */
    public void loadDoctorRank(String token, String parentCode) {
        SystemServiceHolder.getSystemService().getDoctorRankList(parentCode, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<DoctorRankCallBackBean>() {
                    @Override
                    public void call(DoctorRankCallBackBean rankCallBackBean) {
                        view.onRankLoaded(rankCallBackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog2.log("医生职级失败-----");
                        throwable.printStackTrace();
                        DoctorRankCallBackBean rankCallBackBean = new DoctorRankCallBackBean();
                        rankCallBackBean.setCode(-1);
                        rankCallBackBean.setMsg(throwable.getMessage());
                        view.onRankLoaded(rankCallBackBean);
                    }
                });
    }

    /**
     * Region lookup with the same argument order as the other two lookups. Both outcomes go to
     * onRegionLoaded.
     */
    public void loadDoctorRegion(String token, String parentCode) {
        SystemServiceHolder.getSystemService().getRegionList(parentCode, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<DoctorRegionCallBackBean>() {
                    @Override
                    public void call(DoctorRegionCallBackBean regionCallBackBean) {
                        AppLog2.log("请求地区二级联动成功-----");
                        view.onRegionLoaded(regionCallBackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog2.log("请求地区二级联动失败-----");
                        throwable.printStackTrace();
                        // A failure becomes a region bean with code -1, so the view's region
                        // handler covers both cases.
                        DoctorRegionCallBackBean regionCallBackBean = new DoctorRegionCallBackBean();
                        regionCallBackBean.setCode(-1);
                        regionCallBackBean.setMsg(throwable.getMessage());
                        view.onRegionLoaded(regionCallBackBean);
                    }
                });
    }
}
