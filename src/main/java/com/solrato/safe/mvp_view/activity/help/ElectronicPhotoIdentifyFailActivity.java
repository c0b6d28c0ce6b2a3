/*
 * Shows the outcome screen for an archive photo of a lab report or imaging report, taking the
 * title and icon from the "cid" extra, and offers four actions. Viewing the original opens
 * OriginalGraphActivity with the image paths. Give up and quit both write a finish flag for the
 * report type and close. Upload only sends the image through the presenter and waits for
 * onPhotoUploaded, which on a 200 reply opens ElectronicArchivesPhotosActivity, writes the same
 * flag and closes. reportType, wearUserId and imgUrl are set once in initView and shared by every
 * action.
 */
package com.solrato.safe.mvp_view.activity.help;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;

import app.help.presenter.ElectronicIdentifyPresenter;
import callback3.ElectronicIdentifyCallback;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.help.ElectronicIdentifyDropdownBean;
import solrato.entitybean.help.ElectronicIdentifySuccessBean;
import solrato.entitybean.help.ElectronicPhotoUploadBean;
import solrato.entitybean.help.ElectronidSavedSuccessfully;
import solrato.entitybean.help.ImageReportBean;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.view.dialog.DialogType;

/**
 * description:电子化档案照片识别结果详情页面
 */
public class ElectronicPhotoIdentifyFailActivity extends BaseActivity implements View.OnClickListener, ElectronicIdentifyCallback {


    /**
     * Created at the end of initView; only requestIdentifyRemove is called on it, from the
     * upload-only button.
     */
    private ElectronicIdentifyPresenter presenter;

    private TextView giveUpButton;//放弃识别
    private TextView onlyUploadButton;//仅上传
    private TextView quitButton;//退出

    private ImageView ivNoResult;//无结果的图标
    private ImageView ivNoResultCheckReport;//无查看报告的图标

    private String userName;
    /**
     * Read from the "cid" extra with default 0; any value other than 1 or 2 sets no title, leaves
     * both icons as the layout has them and writes no finish flag.
     */
    private int reportType;//化验单，影像报告类型。1化验单，2影像报告
    private String wearUserId, imgUrl, fdsUrl;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_electronic_photoidentify_fail);


        // initTitleBar comes first, as setupTitleBar then configures leftIcon, centerTitleText and
        // rightOneText.
        initTitleBar();
        // setupTitleBar reads userName, so it must run before initView, which puts userName into
        // the title.
        setupTitleBar();
        initView();
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).fitsSystemWindows(true).init();
    }


    private void initView() {

        wearUserId = getIntent().getStringExtra("wearUserId");//获取参数wearUserId
        imgUrl = getIntent().getStringExtra("imgUrl");//获取存储参数图片的路径
        reportType = getIntent().getIntExtra("cid", 0);//化验单，影像报告类型。1化验单，2影像报告
        fdsUrl = getIntent().getStringExtra("fdsUrl");//图片在二级目录的路径
        ivNoResult = findViewByIdGeneric(R.id.img_noIdentifyResult);
        ivNoResultCheckReport = findViewByIdGeneric(R.id.img_noIdentifyResult_checkReport);
        // Lab reports show ivNoResult and hide the check-report icon, imaging reports the reverse;
        // a missing userName is concatenated as the text "null" before the suffix.
        if (reportType == 1) {//化验单
            centerTitleText.setText(userName + "的化验单识别结果");
            ivNoResult.setVisibility(View.VISIBLE);
            ivNoResultCheckReport.setVisibility(View.GONE);
        } else if (reportType == 2) {//影像报告
            centerTitleText.setText(userName + "的影像报告识别结果");
            ivNoResult.setVisibility(View.GONE);
            ivNoResultCheckReport.setVisibility(View.VISIBLE);
        }
        giveUpButton = findViewByIdGeneric(R.id.tv_identifyFail_giveUp);
        giveUpButton.setOnClickListener(this);
        onlyUploadButton = findViewByIdGeneric(R.id.tv_identifyFail_onlyUpload);
        onlyUploadButton.setOnClickListener(this);
        quitButton = findViewByIdGeneric(R.id.tv_identifyFail_quit);
        quitButton.setOnClickListener(this);
        presenter = new ElectronicIdentifyPresenter(this, this);

    }

    @Override
    public void handleDialogResult(DialogType dialogType, String message, Object date) {

    }

    private void setupTitleBar() {
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);
        centerTitleText.setVisibility(View.VISIBLE);
        userName = getIntent().getStringExtra("userName");//用户名

        rightOneText.setVisibility(View.VISIBLE);
        // The right-hand text opens the original image; its click lands in onClick under
        // IncludeTitle_tv_RightOne.
        rightOneText.setText("原图");
        rightOneText.setTextColor(Color.parseColor("#FF0096FF"));
        rightOneText.setOnClickListener(this);
    }


    /**
     * 仅上传接口回掉
     *
     * @param electronicPhotoUploadBean
     */
    @Override
    public void onPhotoUploaded(ElectronicPhotoUploadBean electronicPhotoUploadBean) {
        // Hides the loading dialog shown by the upload-only click before the code is checked.
        hideLoading();
        // Any non-200 code shows the message and passes the code to handleLoginExpired; the screen
        // stays open and no flag is written.
        if (electronicPhotoUploadBean.getCode() != 200) {
            showToast(electronicPhotoUploadBean.getMsg());
            handleLoginExpired(electronicPhotoUploadBean.getCode(), electronicPhotoUploadBean.getMsg());
        } else {
            showToast(electronicPhotoUploadBean.getMsg());
            // On success the photos screen is started with wearUserId before this one finishes,
            // and the flag is written by reportType exactly as for give up and quit.
            Intent intent = new Intent(ElectronicPhotoIdentifyFailActivity.this, ElectronicArchivesPhotosActivity.class);
            intent.putExtra("wearUserId", wearUserId);
            startActivity(intent);
            if (reportType == 1) {
                SharedPrefsHelper.saveSystemInt("LaboratoryStatisticsActivityFinish", 1);
            } else if (reportType == 2) {
                SharedPrefsHelper.saveSystemInt("ImageReportDetailsActivityFinish", 1);
            }
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.IncludeTitle_iv_Left://返回键
                onBackPressed();
                break;
            case R.id.IncludeTitle_tv_RightOne://查看原图
                // Passes both imgUrl and fdsUrl; either is null when the starting Intent did not
                // carry it.
                Intent intentDistinguish = new Intent(ElectronicPhotoIdentifyFailActivity.this, OriginalGraphActivity.class);
                intentDistinguish.putExtra("imageUrl", imgUrl);
                intentDistinguish.putExtra("fdsUrl", fdsUrl);
                startActivity(intentDistinguish);
                break;

            case R.id.tv_identifyFail_giveUp://放弃识别
            {
                // Give up and quit run the same steps: write 1 under the finish key for
                // reportType, then close without calling the presenter.
                if (reportType == 1) {
                    SharedPrefsHelper.saveSystemInt("LaboratoryStatisticsActivityFinish", 1);
                } else if (reportType == 2) {
                    SharedPrefsHelper.saveSystemInt("ImageReportDetailsActivityFinish", 1);
                }

                finish();
            }
                break;

            case R.id.tv_identifyFail_onlyUpload://仅上传
                // The loading dialog stays until onPhotoUploaded; the request carries the user id,
                // the image path and the report type.
                showLoadingDialog();
                presenter.requestIdentifyRemove(wearUserId, imgUrl, reportType);
                break;

            case R.id.tv_identifyFail_quit://退出当前界面
            {
                if (reportType == 1) {
                    SharedPrefsHelper.saveSystemInt("LaboratoryStatisticsActivityFinish", 1);
                } else if (reportType == 2) {
                    SharedPrefsHelper.saveSystemInt("ImageReportDetailsActivityFinish", 1);
                }
                finish();
            }

                break;

        }
    }

    /**
     * This and the other empty ElectronicIdentifyCallback methods do nothing; onPhotoUploaded is
     * the only reply this screen acts on.
     */
    @Override
    public void onIdentifyResult(ElectronicIdentifySuccessBean identifySuccessBean) {

    }

    @Override
    public void onIdentifyComplete(ElectronicIdentifySuccessBean electronicIdentifySuccessBean) {

    }

    @Override
    public void onIdentifyError(NotDataResponseBean notDataResponseBean) {

    }

    @Override
    public void onIdentifyDropdown(ElectronicIdentifyDropdownBean electronicIdentifyDropdownBean) {

    }

    @Override
    public void onSavedSuccessfully(ElectronidSavedSuccessfully electronidSavedSuccessfully) {

    }

    @Override
    public void onSaveError(NotDataResponseBean notDataResponseBean) {

    }

    @Override
    public void onImageReport(ImageReportBean imageReportBean) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause under the same simple class name for page statistics.
        MobclickAgent.onPageStart(this.getClass().getSimpleName()); //统计页面
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(this.getClass().getSimpleName());
    }
}
