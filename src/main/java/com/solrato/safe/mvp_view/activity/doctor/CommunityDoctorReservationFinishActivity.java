/*
 * Shows the booking-complete screen and passes the appointment data on to the details screen.
 * initView copies the appointment extras into fields, and onClick reads them back. The finish
 * button and the back arrow both leave through onBackPressed. The details link starts
 * CommunityDoctorReservationDetailActivity with the title "预约详情" and the same phone, id, URL,
 * question flag and type extras.
 */
package com.solrato.safe.mvp_view.activity.doctor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.umeng.analytics.MobclickAgent;

import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import solrato.view.dialog.DialogType;

/**
 * 预约成功，完成按钮
 */
public class CommunityDoctorReservationFinishActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Kept only to forward to the detail screen, where it picks the cancel prompt.
     */
    private int reservationType;//1：上门服务；其他：电话咨询

    private String phoneNum;
    private String appointmentId;
    /**
     * Forwarded as is; the detail screen appends its own query parameters to it.
     */
    private String appointmentUrl;

    private int hasQuestion;//0:没有设置疑问；1：有设置疑问

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_communitydoctor_resevationfinish);


        initTitleBar();
        initTitle();

        initView();
        //状态栏样式
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .fitsSystemWindows(true).init();
    }

    /**
     * activity_communitydoctor_resevationfinish页面的标题titile
     */
    private void initTitle() {
        //返回按钮
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);

        //标题
        centerTitleText.setText("预约完成");
    }

    private void initView() {
        // Read once here; absent strings stay null and absent ints default to 0 when forwarded.
        phoneNum = getIntent().getStringExtra("phoneNum");
        appointmentId = getIntent().getStringExtra("appointmentId");
        appointmentUrl = getIntent().getStringExtra("appointmentUrl");
        hasQuestion = getIntent().getIntExtra("hasQuestion", 0);
        reservationType = getIntent().getIntExtra("reservationType", 0);

        // Both views report to onClick, which tells them apart by view id.
        findViewByIdGeneric(R.id.DoctorReservation_btn_finish).setOnClickListener(this);
        findViewByIdGeneric(R.id.tv_doctorReservation_reservationDetail).setOnClickListener(this);
    }

    /**
     * activity_communitydoctor_resevationfinish页面的组件点击事件
     *
     * @param view
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //点击完成
            case R.id.DoctorReservation_btn_finish:
                //点击返回键
            case R.id.IncludeTitle_iv_Left:
                onBackPressed();
                break;
            case R.id.tv_doctorReservation_reservationDetail:
                // Copies every stored extra under the key names the detail screen reads.
                Intent intent1 = new Intent(context, CommunityDoctorReservationDetailActivity.class);
                intent1.putExtra("title", "预约详情");

                intent1.putExtra("phoneNum", phoneNum);
                intent1.putExtra("appointmentId", appointmentId);
                intent1.putExtra("appointmentUrl", appointmentUrl);
                intent1.putExtra("hasQuestion", hasQuestion);
                intent1.putExtra("reservationType", reservationType);
                startActivity(intent1);
                break;
            default:
                break;
        }
    }

    /**
     * 用户操作提示框的点击监听
     *
     * @param type
     * @param choice
     * @param data
     */
    @Override
    public void handleDialogResult(DialogType type, String choice, Object data) {


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Analytics page timing, closed by onPageEnd in onPause.
        MobclickAgent.onPageStart(this.getClass().getSimpleName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(this.getClass().getSimpleName());
    }
}
