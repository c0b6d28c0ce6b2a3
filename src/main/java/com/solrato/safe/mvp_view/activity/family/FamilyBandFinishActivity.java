/*
 * Shows the binding-success screen and, when the user leaves it, reloads the family role list
 * before going to the main page. Intent extras set the mode. With flag 1 it broadcasts a
 * binding-success event within the app and requests medal tasks on each resume; any other flag
 * shows the sub-account title. Leaving writes finish flags for the earlier binding pages and calls
 * loadRoles, then onRoleInfoLoaded caches the roles, broadcasts checkHealth and starts
 * MainActivity. A medal result shows an image dialog whose action opens a medal web page.
 */
package com.solrato.safe.mvp_view.activity.family;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.MainActivity;
import com.solrato.safe.mvp_view.activity.public_class.NewJSInterfaceWebView;

import app.presenter.MedalPresenter;
import attention.FamilyPresenter;
import family.callback.RoleInfoCallback;
import stopProgressTracking.MedalCallback;

import java.util.List;

import address.view.ImageDialogCallback;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.personal.MedalGainCallbackBean;
import solrato.entitybean.personal.MedalTaskInfoCallbackBean;
import app.log.AppLog;
import solrato.realm.bean.LocalRoleInfoEntity;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.ImageDialog;

/**
 * activity_family_band_succed
 */
public class FamilyBandFinishActivity extends BaseActivity implements View.OnClickListener, RoleInfoCallback, MedalCallback, ImageDialogCallback {

    private Button finishButton;
    private FamilyPresenter presenter;
    private MedalPresenter bindPresenter;// 勋章相关

    private TextView titleText;
    /**
     * 1 selects main-account mode; read in init and onResume.
     */
    private int flag;
    /**
     * Read from the isFirstBand extra; 1 and 2 choose which earlier binding page gets a finish
     * flag.
     */
    private int bandType;

    private ImageDialog loadingDialog4;

    private boolean isForeign = false;

    void init() {
        flag = getIntent().getIntExtra("flag", 0);
        bandType = getIntent().getIntExtra("isFirstBand", 0);
        isForeign = getIntent().getBooleanExtra("isForeign", false);
        finishButton = findViewById(R.id.Family_Band_Success_Butt);
        finishButton.setOnClickListener(this);
        titleText = (TextView) findViewByIdGeneric(R.id.Family_Band_Success_Title);
        if (flag == 1) {
            AppLog.debug("主账号----------------------------------------------");
            // setPackage limits the broadcast to receivers in this app.
            Intent intent = new Intent("Binding_successful");
            intent.setPackage(getPackageName());
            sendBroadcast(intent);
        } else {
            AppLog.debug("子账号2----------------------------------------------");
            titleText.setText("恭喜您成为该设备子账户");
        }
        presenter = new FamilyPresenter(this, this);
        bindPresenter = new MedalPresenter(this, this);// 勋章相关初始化
        // Both flags are set as soon as the screen opens. FamilyActivity resets refresh_family to
        // 0 after its next successful load.
        SharedPrefsHelper.saveSystemInt("refreshHelpView", 1);
        SharedPrefsHelper.saveSystemInt("refresh_family", 1); // 刷新家人数据
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_band_succed);
        init();
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // The back key is consumed here and goes to finishAndExit without calling super.
        if (i == KeyEvent.KEYCODE_BACK) {
            finishAndExit();
            return true;
        }
        return super.onKeyDown(i, keyEvent);
    }

    @Override
    public void onBackPressed() {
        // super runs first, then the same exit steps as the button.
        super.onBackPressed();
        finishAndExit();
    }

    private void finishAndExit() {
        // Every exit marks the device check page to finish. bandType 1 or 2 adds the matching
        // binding page, and other values add none.
        SharedPrefsHelper.saveSystemInt("finish_DeviceCheckActivity", 1);
        if (bandType == 1) {
            SharedPrefsHelper.saveSystemInt("finish_FamilyBindActivity", 1);
        }
        if (bandType == 2) {
            SharedPrefsHelper.saveSystemInt("finish_FamilyRelationBindActivity", 1);
        }

        // 完成绑定后，重新请求列表数据
        showLoadingDialog();
        // Moving to the main page waits for this load's result in onRoleInfoLoaded.
        presenter.loadRoles(1);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.Family_Band_Success_Butt) {
            finishAndExit();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getClass().getSimpleName());
        if (flag == 1) {
            AppLog.debug("主账号-");
            // Medal tasks are requested only in main-account mode, and again on every resume.
            bindPresenter.requestMedalTasks(MedalPresenter.firstEnterApp);
        }
    }

    @Override
    public void handleDialogResult(DialogType type, String message, Object data) {

    }
    @Override
    public void onImageDialogResult(int returnCallbak) {

        Intent intent1 = new Intent(FamilyBandFinishActivity.this, NewJSInterfaceWebView.class);
        // The page address carries the value stored under the phone user key.
        intent1.putExtra("url", "https://app.example/medal?appUserId=" + SharedPrefsHelper.getUserString("phone"));
        startActivity(intent1);
    }


    @Override
    public void onMedalTaskLoaded(MedalTaskInfoCallbackBean medalTaskInfoCallbackBean) {

    }


    /**
     * 获取用户勋章情况回调
     */
    @Override
    public void showMedalGain(MedalGainCallbackBean applistBean) {
        // A dialog appears only when the code is 200 and medal info is present. Other codes show
        // the message, and a 200 without medal info shows nothing.
        if (applistBean.getCode() == 200) { // 200请求成功
            if (applistBean.getData() != null && applistBean.getData().getMedalInfoBean() != null) {
                loadingDialog4 = new ImageDialog(this, this);
                loadingDialog4.showImage(applistBean.getData().getMedalInfoBean().getMedalImgFinish(),
                        applistBean.getData().getMedalInfoBean().getMedalName());
            }
        } else {
            showToast(applistBean.getMsg());
        }
    }
    /**
     * 家庭角色列表查询
     *
     * @param code 状态码
     * @param msg  返回信息
     * @param data 数据
     */
    @Override
    public void onRoleInfoLoaded(int code, String msg, List<LocalRoleInfoEntity> data, int maxRolesCount) {
        // The same steps run for every result code: cache the data, set the flags, broadcast
        // checkHealth within the app, then start MainActivity.
        hideLoading();

        //塞入数据,同时，更新本地数据
        presenter.cacheRoles(data);

        SharedPrefsHelper.saveSystemInt("refreshHelpView", 1); // 监听刷新用户数据
        SharedPrefsHelper.saveSystemBoolean("showVideoGuideDialog",true);

        Intent intent = new Intent(this, MainActivity.class);

        Intent broadIntent = new Intent("checkHealth");
        broadIntent.setPackage(getPackageName());
        sendBroadcast(broadIntent);

        startActivity(intent);
    }

    @Override
    public void onRoleInfoNoData(NotDataResponseBean notDataResponseBean) {

    }

    @Override
    public void onRoleInfoFailed(NotDataResponseBean msg) {
    }

    @Override
    public void onRoleInfoListLoaded(int code, String msg, List<LocalRoleInfoEntity> data, int maxRolesCount) {

    }
}
