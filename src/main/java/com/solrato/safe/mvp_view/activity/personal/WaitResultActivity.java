/*
 * Shows a waiting screen for a tongue or face assessment, plays a timed sequence, and then opens
 * the report. initView reads the diagnosis ID, user ID and two string arrays from the intent,
 * starts a spinning icon and lists the checkingDetails items. After 3 seconds the
 * validationResults items replace them, and 2 seconds later the report status is requested from
 * FaceTonguePresenter. A 200 code in onReportLoaded opens the report in a web view and closes this
 * screen, and any other code just closes it. All delayed steps are posted on delayHandler, which
 * onDestroy clears.
 */
package com.solrato.safe.mvp_view.activity.personal;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gyf.barlibrary.ImmersionBar;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.public_class.NewJSInterfaceWebView;
import com.solrato.safe.mvp_view.adapter.personal.WaitResultAdapter;

import diagnosisview.DiagnosisListener;

import app.presenter.FaceTonguePresenter;

import java.util.Arrays;
import java.util.HashMap;

import solrato.entitybean.personal.FaceTonguePicBean;
import solrato.entitybean.personal.GetReportBean;
import app.log.AppLog2;
import solrato.view.dialog.DialogType;

/**
 * 等待结果界面
 */

public class WaitResultActivity extends BaseActivity implements View.OnClickListener, DiagnosisListener {
    /**
     * Both extras must be supplied, because Arrays.asList throws on a null array.
     */
    private String[] validationResults, checkingDetails;
    private WaitResultAdapter reportAdapter;
    private TextView titleView;
    private ImageView animationIcon;
    private String diagnosId; // 诊断ID
    private String wearUserId; // 腕表用户ID
    private FaceTonguePresenter diagnosisPresenter;
    /**
     * A single handler, so onDestroy can cancel every pending step of the sequence in one call.
     */
    private final Handler delayHandler = new Handler();

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_left) {
            onBackPressed();
            return;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置布局
        setContentView(R.layout.activity_wait_result);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending step so none of them runs after the activity is gone.
        delayHandler.removeCallbacksAndMessages(null);
        stopRotateAnimation();
    }

    @Override
    public void onReportLoaded(GetReportBean getReportBean) {
        // A 200 code means the report can be shown.
        if (getReportBean.getCode() == 200) {
            AppLog2.log("*********************状态查询成功");
            openFaceReport();
        } else {
            // On any other code the screen closes without opening a report.
            finish();
        }
    }

    @Override
    public void onFaceTonguePicLoaded(FaceTonguePicBean faceTonguePicBean) {
        // 处理面部/舌头图片结果
    }

    @Override
    public void handleDialogResult(DialogType dialogType, String userName, Object uniqueSign) {
        // 处理对话框结果
    }

    private void initView() {
        Toolbar toolbar = findViewById(R.id.toolbar_record);
        immersionBar.titleBar(toolbar).init();
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2F).init();

        // 获取传递过来的参数
        Intent intent = getIntent();
        // Defaults to 1, the tongue title; 2 selects the face title, and any other value leaves
        // the title text from the layout unchanged.
        int diagnosticType = intent.getIntExtra("diagnosticType", 1);
        wearUserId = intent.getStringExtra("wearUserId");
        validationResults = intent.getStringArrayExtra("validationResults");
        checkingDetails = intent.getStringArrayExtra("checkingDetails");
        diagnosId = intent.getStringExtra("diagnosId");

        // 设置返回按钮点击事件
        ImageView backButton = findViewById(R.id.iv_left);
        backButton.setOnClickListener(this);

        // 设置标题
        titleView = findViewById(R.id.tv_title);
        if (diagnosticType == 1) {
            titleView.setText("舌象评估");
        } else if (diagnosticType == 2) {
            titleView.setText("面部评估");
        }

        // 设置旋转动画
        animationIcon = findViewById(R.id.image_rotate);
        startRotateAnimation();

        // 初始化RecyclerView
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        reportAdapter = new WaitResultAdapter(context);
        recyclerView.setAdapter(reportAdapter);

        // 初始化面部/舌头诊断presenter
        diagnosisPresenter = new FaceTonguePresenter(context, this);
        // 显示检查详情
        showCheckingDetails();
    }

    private void showCheckingDetails() {
        // 验证和检查
        reportAdapter.setItems(Arrays.asList(checkingDetails), false);
        // The first phase lasts 3000 ms before the validation results replace the list.
        delayHandler.postDelayed(this::showValidationResults, 3000L);
    }

    private void showValidationResults() {
        // 显示结果
        reportAdapter.setItems(Arrays.asList(validationResults), true);
        // The status request goes out 2000 ms later, about 5 seconds after the screen opened.
        delayHandler.postDelayed(this::requestReportStatus, 2000L);
    }

    private void requestReportStatus() {
        // 准备请求参数
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("id", diagnosId);
        requestMap.put("userId", wearUserId);
        JSON requestJson = new JSONObject(requestMap);
        // 发送请求
        diagnosisPresenter.requestReport(requestJson.toString());
    }

    private void startRotateAnimation() {
        // 设置旋转动画
        Animation rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate_clock);
        animationIcon.startAnimation(rotateAnimation);
    }

    /**
     * Called from onDestroy so the icon stops spinning.
     */
    private void stopRotateAnimation() {
        // 停止旋转动画
        animationIcon.clearAnimation();
    }

    private void openFaceReport() {
        // 1. Create an Intent to open the next activity or WebView
        Intent webViewIntent = new Intent(this, NewJSInterfaceWebView.class);

        // 2. Add necessary parameters to the Intent
        String titleName = titleView.getText().toString().trim();
        // The query carries the user ID, the diagnosis ID, the title and isHistory=0.
        String url = "https://app.vendor.example/diagnose/face?userId=" + wearUserId + "&id=" + diagnosId + "&titleName=" + titleName + "&isHistory=0";
        webViewIntent.putExtra("url", url);

        // 3. Redirect to the new activity/WebView
        startActivity(webViewIntent);

        // 4. Close the current activity
        finish();
    }
}
