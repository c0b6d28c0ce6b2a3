/*
 * Presenter behind the doctor selection screen. Four requests each read phone and token from
 * UserPrefs, write a log line through AppLog2, and call one DoctorChooseModel method: the filtered
 * doctor list, department second-level linkage, doctor ranks and region linkage. On the way back,
 * region and chosen-doctor results are split on code 200 into either the full bean or a null bean.
 * Rank and department beans go to the DoctorListCallback view untouched.
 */
package doctor.presenter;

import android.content.Context;

import app.callback.doctor.DoctorListCallback;
import doctor.callback.DoctorFilterCallback;
import solrato.entitybean.doctor.ChooseDoctorCallbackBean;
import solrato.entitybean.doctor.DoctorDepartmentCallBackBean;
import solrato.entitybean.doctor.DoctorRankCallBackBean;
import solrato.entitybean.doctor.DoctorRegionCallBackBean;
import solrato.mvp_model.doctor.DoctorChooseModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.UserPrefs;
import app.log.AppLog2;

public class DoctorFilterPresenter extends BasePresenter implements DoctorFilterCallback {


    private DoctorListCallback view;

    private DoctorChooseModel model;

    public DoctorFilterPresenter(Context context, DoctorListCallback view) {


        this.context = context;
        this.view = view;
        model = new DoctorChooseModel(this);

    }

    /**
     * 选择医生请求
     * type : 类型
     * cityCode : 城市码
     * departmentCode :科室编码
     * sortRule : 排序规则
     * hospitalLevel : 医院等级
     * doctorRank : 医生职级
     * pageNo : 页码
     */

    public void loadDoctorList(String type, String cityCode, String departmentCode, String sortRule, String hospitalLevel, String doctorRank, int pageNo) {

        // Credentials are read on every call rather than cached, so a new login takes effect on
        // the next request.
        String phone = UserPrefs.getUserString("phone");
        String token = UserPrefs.getUserString("token");


        // Every filter argument, and the phone number, is written to the log before the request is
        // sent.
        AppLog2.log("请求医生列表------" + phone);
        AppLog2.log("请求医生列表------" + type);
        AppLog2.log("城市码" + cityCode);
        AppLog2.log("科室码" + departmentCode);
        AppLog2.log("排序规则" + sortRule);
        AppLog2.log("医院等级" + hospitalLevel);
        AppLog2.log("医生职级:" + doctorRank);
        AppLog2.log("页码" + pageNo);

        // Arguments reach the model in this method's parameter order, after phone and token.
        model.loadChooseDoctor(phone,
                token,
                type, cityCode,
                departmentCode,
                sortRule,
                hospitalLevel,
                doctorRank,
                pageNo);

    }

    /**
     * 查询科室二级联动
     */

    public void loadSecondLevelLinkage() {

        String phone = UserPrefs.getUserString("phone");
        String token = UserPrefs.getUserString("token");

        AppLog2.log("科室二级联动------" + phone);

        model.loadDepartmentSecondLevel(phone, token);

    }

    /**
     * 请求医生职级
     */

    public void loadDoctorRank() {

        String phone = UserPrefs.getUserString("phone");
        String token = UserPrefs.getUserString("token");

        AppLog2.log("请求医生职级------" + phone);

        model.loadDoctorRank(phone, token);


    }

    /**
     * 查询地区二级联动
     */

    public void loadRegionLinkage() {

        String phone = UserPrefs.getUserString("phone");
        String token = UserPrefs.getUserString("token");

        AppLog2.log("地区二级联动------" + phone);

        model.loadDoctorRegion(phone, token);

    }

    @Override
    public void onRegionLoaded(DoctorRegionCallBackBean bean) {


        // Only code 200 passes the bean. Any other code, say 500, calls onDoctorRegion(500, msg,
        // null), so the view must accept a null bean and use the code and message instead.
        if (bean.getCode() == 200) {
            view.onDoctorRegion(bean.getCode(), bean.getMsg(), bean);
        } else {
            DoctorRegionCallBackBean callBackBean = new DoctorRegionCallBackBean();
            callBackBean.setCode(100);
            callBackBean.setMsg(bean.getMsg());
            view.onDoctorRegion(bean.getCode(), bean.getMsg(), null);

        }
    }

    @Override
    public void onChooseDoctorLoaded(ChooseDoctorCallbackBean bean) {


        // Same split as for regions: code 200 delivers the bean, and any other code delivers the
        // code and message with null.
        if (bean.getCode() == 200) {

            view.onChooseDoctor(bean.getCode(), bean.getMsg(), bean);
        } else {
            ChooseDoctorCallbackBean callbackBean = new ChooseDoctorCallbackBean();
            callbackBean.setCode(100);
            callbackBean.setMsg(bean.getMsg());
            view.onChooseDoctor(bean.getCode(), bean.getMsg(), null);
        }


    }

    @Override
    public void onRankLoaded(DoctorRankCallBackBean bean) {


        // Rank and department beans are forwarded without a code check.
        view.onDoctorRank(bean);
    }

    @Override
    public void onDepartmentLoaded(DoctorDepartmentCallBackBean bean) {

        view.onDoctorDepartment(bean);
    }

}
