/*
 * Loads community doctors and recommended doctors through CommunityDoctorListModel, using the
 * phone and token stored in UserPrefs, and relays the results to the view. The model receives this
 * presenter, which implements both consult.RecommendDoctorCallback and RecommendDoctorListener.
 * Community doctor results are split on code 200, while recommendations are forwarded unchanged.
 */
package doctor.presenter;

import android.content.Context;

import doctor.callback.RecommendDoctorListener;
import solrato.entitybean.doctor.CommunityDoctorCallbackbean;
import solrato.entitybean.doctor.RecommendDoctorListCallbackBean;
import solrato.mvp_model.doctor.CommunityDoctorListModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.realm.bean.CounseListBean;
import solrato.utilpackage.UserPrefs;
import app.log.AppLog2;

public class RecommendDoctorPresenter extends BasePresenter implements consult.RecommendDoctorCallback, RecommendDoctorListener {

    /**
     * The view type has the same simple name as the consult interface implemented above, so both
     * are written with full package names.
     */
    private app.callback.doctor.RecommendDoctorCallback view;

    private CommunityDoctorListModel model;

    public RecommendDoctorPresenter(Context context, app.callback.doctor.RecommendDoctorCallback view) {
        this.context = context;
        this.view = view;
        model = new CommunityDoctorListModel(this);

    }

    /**
     * 加载社区医生
     * type : 类型
     */

    public void loadCommunityDoctors(String type) {
        String phone = UserPrefs.getUserString("phone");
        String token = UserPrefs.getUserString("token");

        AppLog2.log("请求社区医生------" + phone);
        // Logs the phone and type before each community-doctor request.
        AppLog2.log("请求社区医生------" + type);

        model.loadCommunityDoctors(phone, token, type);


    }

    /**
     * 请求推荐医生
     * wearUserId : 佩戴者ID
     * entrance : 入口
     * pageNo : 页码
     */
    public void loadRecommendDoctors(String wearUserId, String entrance, int pageNo) {

        String phone = UserPrefs.getUserString("phone");
        String token = UserPrefs.getUserString("token");

        AppLog2.log("请求推荐医生phone------" + phone);
        AppLog2.log("请求推荐医生wearUserID------" + wearUserId);
        AppLog2.log("请求推荐医生entrance------" + entrance);
        // All four request values are logged, then wearUserId, entrance and pageNo go to the model
        // unchanged.
        AppLog2.log("请求推荐医生pageNo------" + pageNo);

        model.loadRecommendDoctors(phone, token, wearUserId, entrance, pageNo);
    }

    @Override
    public void onRecommendListLoaded(RecommendDoctorListCallbackBean bean) {

        // Recommendation beans reach the view with no code check, so failures arrive here too.
        view.onRecommendDoctors(bean);
    }

    @Override
    public void onCommunityDoctorLoaded(CommunityDoctorCallbackbean callbackbean) {


        // Code 200 passes the bean. Any other code gives onCommunityDoctor(code, msg, null), so
        // the view must handle a null bean on failure.
        if (callbackbean.getCode() == 200) {

            view.onCommunityDoctor(callbackbean.getCode(), callbackbean.getMsg(), callbackbean);
        } else {

            CounseListBean counseListBean = new CounseListBean();
            counseListBean.setCode(100);
            counseListBean.setMsg(callbackbean.getMsg());
            view.onCommunityDoctor(callbackbean.getCode(), callbackbean.getMsg(), null);

        }


    }
}
