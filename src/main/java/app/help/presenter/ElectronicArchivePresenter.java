/*
 * Loads the lab report sheets for a wearing user and report type and passes them to a
 * LaboratoryCallback. requestElectronicArchive logs its inputs, adds the stored phone and token
 * and calls LaboratoryModel. The model was built with this presenter as listener and replies
 * through onLaboratoryListResult.
 */
package app.help.presenter;

import android.content.Context;

import getScreenHeight.ElectronicArchiveView;
import callback3.LaboratoryCallback;
import solrato.entitybean.help.LaboratoryBean;
import app.log.AppLog2;
import solrato.mvp_model.help.LaboratoryModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.SharedPrefsHelper;

public class ElectronicArchivePresenter extends BasePresenter implements ElectronicArchiveView{

    private LaboratoryCallback electronicArchiveFragment;//电子档案的报告单
    private LaboratoryModel model;


    public ElectronicArchivePresenter(Context context, LaboratoryCallback LaboratoryCallback){
        this.context=context;
        this.electronicArchiveFragment=LaboratoryCallback;
        model = new LaboratoryModel(this);
    }

    /**
     *请求查询电子档案检验单列表
     */
    public void requestElectronicArchive(int reportType,String wearUserId){
        AppLog2.log("电子档案请求数据--CID--" +reportType );
        AppLog2.log("电子档案请求数据--wearUserld--" +wearUserId );

        String phoneNum = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        model.requestLaboratoryList(phoneNum, token, reportType,wearUserId);
    }
    @Override
    public void onLaboratoryListResult(LaboratoryBean archiveBean) {
        // A 200 reply passes code, message and bean through. Any other code is reported as 100
        // with the server message and a null bean; for example, a 401 reply reaches the callback
        // as (100, msg, null). The callback must not read the bean unless the code is 200.
        if (archiveBean.getCode() == 200){
            electronicArchiveFragment.onLaboratory(archiveBean.getCode(), archiveBean.getMsg(),archiveBean);
        }else {
            electronicArchiveFragment.onLaboratory(100, archiveBean.getMsg(),null);
        }



    }
}
