/*
 * Creates, edits or deletes one medication reminder through VoiceSettingsPresenter. The user picks
 * an hour, a minute of 00 or 30, and a free-text remark. The isAddPrompt extra chooses the mode:
 * add mode hides the delete action and starts the hour wheel at the current hour. Edit mode reads
 * promptId, promptTime and promptMedical from the intent to preselect the wheels and fill the
 * remark. Saving checks the remark with RegexValidator and then calls addMedicationPrompt, passing
 * an empty id in add mode and the existing promptId in edit mode. Results arrive in onSuccess or
 * onFailure; on code 200 the screen closes and the list screen reloads in its onResume.
 */
package com.solrato.safe.mvp_view.activity.voice;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import app.presenter.listener.ResponseCallback;
import app.presenter.voice.VoiceSettingsPresenter;
import solrato.entitybean.base.NotDataResponseBean;
import app.log.AppLog2;
import solrato.utilpackage.RegexValidator;
import solrato.view.dialog.DialogType;
import solrato.view.pickerview.lib.WheelView;

/**
 * @package？：com.solrato.safe.mvp_view.activity.voice
 * @describe？：用药提醒设置
 */
public class MedicationPromptSetting extends BaseActivity implements View.OnClickListener, ResponseCallback {

    private WheelView hourWheel;
    private WheelView minuteWheel;
    private EditText remarksEdit;
    private Button confirmButton;
    private VoiceSettingsPresenter presenter;
    private String wearUserId;
    private String promptId;
    private String promptTime;
    private String promptMedical;

    //false，编辑提示，删除提示；true，添加时间，隐藏删除提示
    private boolean isAddPrompt=false;

    // 小时选项
    private ArrayList<String> hourOptions = new ArrayList<>();


    /**
     * Holds only "00" and "30", so a reminder falls on the hour or the half hour; wheel indices
     * are used directly as indices into these two lists.
     */
    private ArrayList<String> minuteOptions = new ArrayList<>();


    /**
     * 初始化view
     */
    private void initView() {

        //初始化
        presenter = new VoiceSettingsPresenter(this, this);

        wearUserId=getIntent().getStringExtra("wearUserId");
        isAddPrompt=getIntent().getBooleanExtra("isAddPrompt",false);
        //标题栏相关
        leftIcon.setVisibility(View.VISIBLE);
        centerTitleText.setText("添加提醒时间");
        rightOneText.setText("删除");
        rightOneText.setTextColor(Color.parseColor("#0096FF"));

        //需要设置点击监听的部分
        leftIcon.setOnClickListener(this);
        rightOneText.setOnClickListener(this);


        // In add mode the edit extras are never read, so promptId, promptTime and promptMedical
        // stay null.
        if (isAddPrompt){
            rightOneText.setVisibility(View.GONE);
        }else {

            rightOneText.setVisibility(View.VISIBLE);

            promptId=getIntent().getStringExtra("promptId");
            promptTime=getIntent().getStringExtra("promptTime");
            promptMedical=getIntent().getStringExtra("promptMedical");

        }

        remarksEdit = findViewById(R.id.EditText_remarks);

        confirmButton = findViewById(R.id.btn_confirm);
        confirmButton.setOnClickListener(this);

        // Must follow the lookup of remarksEdit, because edit mode writes promptMedical into it.
        initTimePickers();
    }

    /**
     * 设置时间选项
     */
    private void initTimePickers() {
        hourWheel = findViewById(R.id.TimePicker_wv_hour);
        minuteWheel = findViewById(R.id.TimePicker_wv_minute);

        // 初始化小时和分钟选项
        for (int i = 0; i < 24; i++) {
            // Pads single digits so the entries run "00" to "23" and match the two-character hour
            // cut from a time string.
            if (i < 10) {
                hourOptions.add("0" + i);
            } else {
                hourOptions.add(i + "");
            }

        }


        minuteOptions.add("00");
        minuteOptions.add("30");

        if (isAddPrompt){
            // 获取当前时间

            @SuppressLint("SimpleDateFormat") String currentTime = new SimpleDateFormat("HH:mm:ss").format(new Date());
            // HH is the 24-hour, zero-padded hour. At 9:41:05 the string is "09:41:05",
            // substring(0, 2) gives "09", and indexOf finds index 9.
            String currentHour = currentTime.substring(0, 2);// 输出为 "HH"
            AppLog2.log("currentHour："+currentHour);
            // 设置选中当前的小时和分钟
            int selectedHourIndex = hourOptions.indexOf(currentHour);
            hourWheel.setItems(hourOptions, selectedHourIndex);
            // The minute wheel always starts at index 0 ("00") in add mode, whatever the current
            // minute is.
            minuteWheel.setItems(minuteOptions, 0);
        }else {

            // Expects promptTime as "HH:mm". For "08:30", substring(0, 2) gives "08" and
            // substring(3) gives "30", which is index 1 in minuteOptions.
            String currentHour=promptTime.substring(0, 2);
            String currentminute=promptTime.substring(3);

            // 设置选中当前的小时和分钟
            int selectedHourIndex = hourOptions.indexOf(currentHour);
            hourWheel.setItems(hourOptions, selectedHourIndex);

            // 设置选中当前的小时和分钟
            int selectedMinuteIndex = minuteOptions.indexOf(currentminute);
            minuteWheel.setItems(minuteOptions, selectedMinuteIndex);

            remarksEdit.setText(promptMedical);
        }


    }



    /**
     * 对话框返回的结果
     *
     * @param dialogName 对话框类型
     * @param string     返回的字符串
     * @param object     返回的对象
     */
    @Override
    public void handleDialogResult(DialogType dialogName, String string, Object object) {
    }

    /**
     * 点击事件
     *
     * @param v 控件
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left:
                //退出
                finish();
                break;
            case R.id.IncludeTitle_tv_RightOne:
                //删除

                AppLog2.log("删除用药提醒：" + promptId);

                showLoadingDialog();
                // Sends promptId to the presenter. The result arrives in onSuccess or onFailure,
                // and both finish the screen on code 200.
                presenter.deleteMedicationPrompt(promptId);
                break;

            case R.id.btn_confirm:
                // 确定按钮点击事件
                String selectedHour = hourOptions.get(hourWheel.getCurrentItem());
                String selectedMinute = minuteOptions.get(minuteWheel.getCurrentItem());

                AppLog2.log("用药提醒设置为：" + selectedHour + ":" + selectedMinute + " " + remarksEdit.getText().toString());

                // The remark is checked before any request. If it fails, only a toast is shown and
                // no loading dialog opens.
                if (!RegexValidator.isValidText(remarksEdit.getText().toString())) {
                    //输入内容不合法
                    showToast("输入内容不合法");
                } else {
                    showLoadingDialog();

                    if (isAddPrompt){
                        // Both modes use the same presenter method and differ only in the id. Hour
                        // "08" with minute "30" is sent as "08:30".
                        presenter.addMedicationPrompt(wearUserId,"",selectedHour+":"+selectedMinute,remarksEdit.getText().toString());
                    }else {
                        presenter.addMedicationPrompt(wearUserId,promptId,selectedHour+":"+selectedMinute,remarksEdit.getText().toString());
                    }

                }

                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medication_prompt_setting);

        initTitleBar();
        initView();
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .fitsSystemWindows(true)
                .init();

    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(this.getClass().getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(this.getClass().getSimpleName());

    }

    /**
     * 保存或删除用药提醒的返回
     *
     * @param addNoDataResponseBean 接口返回
     */
    @Override
    public void onSuccess(NotDataResponseBean addNoDataResponseBean) {

        // Closes the loading dialog opened by the delete or confirm click.
        hideLoading();

        if (addNoDataResponseBean.getCode() == 200) {
            //操作成功
            finish();

        } else {
            // On a non-200 code the screen stays open with the user's choices intact, so the
            // action can be retried.
            showToast(addNoDataResponseBean.getMsg());
            handleLoginExpired(addNoDataResponseBean.getCode(), addNoDataResponseBean.getMsg());
        }
    }

    /**
     * 保存或删除用药提醒的返回
     *
     * @param addNoDataResponseBean 接口返回
     */
    @Override
    public void onFailure(NotDataResponseBean addNoDataResponseBean) {

        hideLoading();

        // Handled exactly like onSuccess, so code 200 here also closes the screen.
        if (addNoDataResponseBean.getCode() == 200) {
            //操作成功
            finish();

        } else {
            showToast(addNoDataResponseBean.getMsg());
            handleLoginExpired(addNoDataResponseBean.getCode(), addNoDataResponseBean.getMsg());
        }
    }
}
