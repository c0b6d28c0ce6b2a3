/*
 * Lets the user choose when to be reminded before each prenatal check, and sends that choice to
 * the server. The starting choice comes from the intent as a code (remindSetting) and a time
 * string (remindTime), and initData turns them into the label in remindText. Tapping the row loads
 * the option list and the current choice into a DateDialog. Its answer arrives in onDialogText,
 * which rewrites both fields and the label. The save button passes the two fields to
 * PregnantManagePresenter, and showPregnantResponse closes the screen when the server answers with
 * code 200.
 */
package com.solrato.safe.mvp_view.activity.help;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import stopProgressTracking.ManageCallback;

import java.util.ArrayList;

import address.view.DialogTextCallback;

import app.log.AppLog2;
import app.presenter.PregnantManagePresenter;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.personal.PregnantManageCallBackBean;
import solrato.entitybean.personal.PregnantManageSettingInfoCallBackBean;
import solrato.view.dialog.DateDialog;
import solrato.view.dialog.DialogType;

/**
 * @Description: 产检提醒设置界面
 */
public class PrenatalRemindActivity extends BaseActivity implements DialogTextCallback, View.OnClickListener, ManageCallback {
    /**
     * Tappable row that opens the reminder dialog; remindText inside it shows the current choice.
     */
    private RelativeLayout remindLayout;
    private TextView remindText;
    //关联用户Id
    private String wearUserId;
    //选择的日期的弹框
    private DateDialog remindDialog;
    //展示数组
    private ArrayList<String> remindOptions;
    //保存按钮
    private Button saveButton;
    //提醒设置：0-不提醒  1-每次产检前三天  2-每次产检前1天   3-每次产检当天
    private int remindSetting;
    //产检提醒时间
    private String remindTime;
    //产检业务
    private PregnantManagePresenter remindPresenter;

    /**
     * The layout must be set before initTitleBar and initView look up views, and initView must run
     * before initData, which writes into remindText.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prenatal_remind);
        initTitleBar();
        setupTitle();
        initView();
        initData();
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).fitsSystemWindows(true).init();
    }

    private void setupTitle() {
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);
        centerTitleText.setText("产检提醒");
    }

    /**
     * 初始化资源控件
     */
    private void initView() {
        remindLayout = findViewById(R.id.rel_prenatal_remind);
        remindLayout.setOnClickListener(this);

        remindText = findViewById(R.id.tv_prenatal_remind);

        saveButton = findViewById(R.id.btn_prenatal_remind_save);
        saveButton.setOnClickListener(this);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Missing extras leave wearUserId and remindTime null and remindSetting at 0, which shows
        // the no-reminder label.
        wearUserId = getIntent().getStringExtra("wearUserId");
        //显示选择的日期
        remindDialog = new DateDialog(this, this, DialogType.DAY_DATE);
        remindSetting = getIntent().getIntExtra("remindSetting", 0);
        remindTime = getIntent().getStringExtra("remindTime");
        AppLog2.d("remindSetting:" + remindSetting);
        AppLog2.d("remindTime:" + remindTime);

        // Codes 1 to 3 append remindTime straight after the label with no space, and a null
        // remindTime appends the text null. Any other code leaves the layout's own text in place.
        if (remindSetting == 0) {
            remindText.setText("不提醒");
        } else if (remindSetting == 1) {
            remindText.setText("每次产检前三天" + remindTime);
        } else if (remindSetting == 2) {
            remindText.setText("每次产检前一天" + remindTime);
        } else if (remindSetting == 3) {
            remindText.setText("每次产检当天" + remindTime);
        }

        //天的数组
        remindOptions = new ArrayList<>();
        // The order matters because onClick selects entries by position: 0 to 2 stand for codes 1
        // to 3, and position 3 stands for no reminder.
        remindOptions.add("每次产检前三天");
        remindOptions.add("每次产检前一天");
        remindOptions.add("每次产检当天");
        remindOptions.add("不提醒");
        remindPresenter = new PregnantManagePresenter(this, this);
    }

    @Override
    public void handleDialogResult(DialogType dialogType, String dialogText, Object data) {

    }

    @Override
    public void onPregnantSettingInfoLoaded(PregnantManageSettingInfoCallBackBean pregnantManageSettingInfoCallBackBean) {

    }

    /**
     * The time is everything from two characters after the first 天, with dashes turned into
     * colons, so a tail of 8-30 becomes 8:30. 不提醒 is tested first and forces the time to 0:00
     * whatever the tail held. If no phrase matches, remindSetting and the label keep their old
     * values, but remindTime already holds the new tail.
     */
    @Override
    public void onDialogText(DialogType dialogType, String dialogText, Object data) {
        if (dialogType == DialogType.DAY_DATE) {
            String string = dialogText.substring(dialogText.indexOf("天") + 2);
            AppLog2.d("截取字符" + string);

            remindTime = string.replace("-", ":");
            if (dialogText.contains("不提醒")) {
                remindSetting = 0;
                remindText.setText("不提醒");
                remindTime = "0:00";
            } else if (dialogText.contains("前三天")) {
                remindSetting = 1;
                remindText.setText("每次产检前三天" + " " + remindTime);
            } else if (dialogText.contains("前一天")) {
                remindSetting = 2;
                remindText.setText("每次产检前一天" + " " + remindTime);
            } else if (dialogText.contains("当天")) {
                remindSetting = 3;
                remindText.setText("每次产检当天" + " " + remindTime);
            }
            AppLog2.d("选择的日期" + dialogText);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rel_prenatal_remind:
                // Preselects the current choice. For codes 1 to 3, remindTime must look like H:MM:
                // the part before the colon is parsed as the hour, and the last argument is 1
                // unless the minutes are 00. For example, code 2 with 8:30 gives
                // setItemsAt(options, 1, 8, 1). If remindTime has no colon, substring throws, and
                // if the hour is not numeric, parseInt throws.
                if (remindSetting == 0) {
                    remindDialog.setItems(remindOptions, 3);
                } else if (remindSetting == 1) {
                    String firtsNumber = remindTime.substring(0, remindTime.indexOf(":"));
                    String snumber = remindTime.substring(remindTime.indexOf(":") + 1);
                    remindDialog.setItemsAt(remindOptions, 0, Integer.parseInt(firtsNumber), !snumber.equals("00") ? 1 : 0);
                } else if (remindSetting == 2) {
                    String firtsNumber = remindTime.substring(0, remindTime.indexOf(":"));
                    String snumber = remindTime.substring(remindTime.indexOf(":") + 1);
                    remindDialog.setItemsAt(remindOptions, 1, Integer.parseInt(firtsNumber), !snumber.equals("00") ? 1 : 0);
                } else if (remindSetting == 3) {
                    String firtsNumber = remindTime.substring(0, remindTime.indexOf(":"));
                    String snumber = remindTime.substring(remindTime.indexOf(":") + 1);
                    remindDialog.setItemsAt(remindOptions, 2, Integer.parseInt(firtsNumber), !snumber.equals("00") ? 1 : 0);
                }
                if (!remindDialog.isShowing()) {
                    remindDialog.show();
                }
                break;
            case R.id.IncludeTitle_iv_Left:
                onBackPressed();
                break;
            case R.id.btn_prenatal_remind_save:
                //保存设置
                showLoadingDialog();
                // Only the reminder code and time are sent, with null for the two other values.
                // The loading dialog opened just above is hidden again in showPregnantResponse.
                remindPresenter.saveSettings(wearUserId, null, null, remindSetting, remindTime);
                break;
        }
    }

    /**
     * If perRemindText is non-empty, selects position 0 with both trailing values set to 1;
     * otherwise selects position 0 through setItems.
     */
    public void onRemindTimeChanged(String perRemindText, String perRemindNumber, String remindNumber) {
        if (!TextUtils.isEmpty(perRemindText)) {
            remindDialog.setItemsAt(remindOptions, 0, 1, 1);
        } else {
            remindDialog.setItems(remindOptions, 0);
        }
    }

    @Override
    public void onPregnantManageLoaded(PregnantManageCallBackBean pregnantManageCallBackBean) {

    }

    /**
     * Code 200 shows the server message and closes the screen. Any other code shows the message
     * and keeps the screen open, so the user can change the choice and save again.
     */
    @Override
    public void showPregnantResponse(NotDataResponseBean notDataResponseBean) {
        hideLoading();
        if (notDataResponseBean.getCode() == 200) {
            showToast(notDataResponseBean.getMsg());
            finish();
        } else {
            showToast(notDataResponseBean.getMsg());
        }
    }
}
