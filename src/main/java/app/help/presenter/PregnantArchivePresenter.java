/*
 * Loads the pregnant-user version of the electronic archive's lab sheet list and hands it to a
 * LaboratoryPregnantCallback. requestPregnantArchive logs its inputs, adds the stored phone and
 * token and calls PregnantLaboratoryModel. The model was built with this presenter as listener and
 * replies through onPregnantLaboratoryListResult.
 */
package app.help.presenter;

import android.content.Context;

import getScreenHeight.PregnantArchiveView;
import callback3.LaboratoryPregnantCallback;
import solrato.entitybean.help.LaboratoryPregnantBean;
import app.log.AppLog2;
import solrato.mvp_model.help.PregnantLaboratoryModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.SharedPrefsHelper;

/**
 * 电子档案 <孕妇版>
 */
public class PregnantArchivePresenter extends BasePresenter implements PregnantArchiveView{
    private LaboratoryPregnantCallback electronicArchiveFragmentView;
    private PregnantLaboratoryModel model;
    public PregnantArchivePresenter(Context context, LaboratoryPregnantCallback electronicArchiveFragment) {
        this.context=context;
        this.electronicArchiveFragmentView=electronicArchiveFragment;
        model = new PregnantLaboratoryModel(this);
    }

    /**
     * 请求查询孕妇版电子档案检验单列表
     */
    public void requestPregnantArchive(Integer archiveType, String firstDate) {
        // archiveType is an Integer, so a null value is passed on to the model as is rather than
        // unboxed here.
        String phoneNum = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        AppLog2.log("孕妇版电子档案请求数据"+archiveType);
        AppLog2.log("孕妇版电子档案请求数据"+firstDate);
        AppLog2.log("孕妇版电子档案请求数据"+phoneNum);
        model.requestPregnantLaboratoryList(phoneNum, token, archiveType, firstDate);
    }



    @Override
    public void onPregnantLaboratoryListResult(LaboratoryPregnantBean archiveBean) {
        // Unlike ElectronicArchivePresenter, this method forwards the bean whatever its code, so
        // the callback checks it.
        electronicArchiveFragmentView.onLaboratoryPregnant(archiveBean);
    }
}
