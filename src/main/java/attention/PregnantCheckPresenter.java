/*
 * Runs the two pre-binding checks for a wearer: checkIdCard and checkPregnant read the stored
 * token and phone and hand them, with their own arguments, to BandDevicePrepareModel. The model
 * answers through the BandDevicePrepareView methods this presenter implements, and each answer
 * bean goes unchanged to the BandPrepareCallback view.
 */
package attention;

import android.content.Context;

import family.callback.BandPrepareCallback;
import familyview.BandDevicePrepareView;
import solrato.entitybean.family.BandDevicePrepareCallBackBean;
import solrato.entitybean.family.BandDevicePrepareCheckPregnantCallBackBean;
import solrato.mvp_model.family.BandDevicePrepareModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.SharedPrefsHelper;

/**
 * 绑定前检查Presenter：身份证检查与孕期检查
 */
public class PregnantCheckPresenter extends BasePresenter implements BandDevicePrepareView {
    private BandPrepareCallback view;//绑定页view
    private BandDevicePrepareModel model;//绑定前检查model

    public PregnantCheckPresenter(BandPrepareCallback view, Context context) {
        this.view = view;
        this.context = context;
        // The model is given this presenter, so its results come back to onBandDevicePrepare and
        // onCheckPregnant rather than straight to the view.
        model = new BandDevicePrepareModel(this);
    }

    /**
     * 检查当前被绑定人是否处于孕期
     *
     * @param birthday 生日
     * @param gender   性别
     */
    public void checkPregnant(String birthday, int gender) {
        // Token and phone are read again on each call, so a request uses whatever the user
        // settings hold at that moment.
        String token = SharedPrefsHelper.getUserString("token");
        String phone = SharedPrefsHelper.getUserString("phone");
        model.requestCheckPregnant(phone, token, birthday, gender);
    }

    /**
     * 按身份证号查询已有的佩戴者信息
     *
     * @param idCard 身份证号
     */
    public void checkIdCard(String idCard) {
        String token = SharedPrefsHelper.getUserString("token");
        String phone = SharedPrefsHelper.getUserString("phone");
        model.requestBandDevicePrepare(phone, token, idCard);
    }

    @Override
    public void onBandDevicePrepare(BandDevicePrepareCallBackBean bean) {
        view.onBandPrepared(bean);
    }

    @Override
    public void onCheckPregnant(BandDevicePrepareCheckPregnantCallBackBean bean) {
        view.onBandPrepareCheckPregnant(bean);
    }
}
