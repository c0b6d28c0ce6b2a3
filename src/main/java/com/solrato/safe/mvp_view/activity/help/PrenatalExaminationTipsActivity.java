/*
 * Shows tips for one prenatal exam using extras from the schedule screen: a title built from the
 * exam's 1-based number, the detectionName text, and the item text when present. The upload button
 * opens ElectronicArchivesActivity with the same user id and names, plus isPregnantVersion set to
 * true. onCreate runs initTitleBar, then initView, then initData, because initData writes into
 * centerTitleText and the views found by initView.
 */
package com.solrato.safe.mvp_view.activity.help;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;

import app.log.AppLog2;
import solrato.utilpackage.ChineseNumberConverter;
import solrato.view.dialog.DialogType;

/**
 * 产检小贴士
 */
public class PrenatalExaminationTipsActivity extends BaseActivity implements View.OnClickListener {


    private TextView itemText;
    private String item;
    private TextView weeksText;
    private int position;
    private String detectionName;
    private Button uploadButton;
    private String userName;
    private String nickName;
    private String wearUserId;

    private void initData() {
        userName = getIntent().getStringExtra("userName");
        nickName = getIntent().getStringExtra("nickName");
        wearUserId = getIntent().getStringExtra("wearUserId");
        AppLog2.logInfo("userName**"+userName);
        AppLog2.logInfo("nickName**"+nickName);
        AppLog2.logInfo("wearUserId**"+wearUserId);
        item = getIntent().getStringExtra("item");
        // Defaults to 0 when the extra is missing. The schedule screen sends the row index plus
        // one.
        position = getIntent().getIntExtra("position",0);
        detectionName = getIntent().getStringExtra("detectionName");
        centerTitleText.setText("第"+ ChineseNumberConverter.toChineseInt(position)+"次产检小贴士");
        weeksText.setText(detectionName);
        // An empty or missing item leaves itemText with whatever text the layout gives it.
        if (!TextUtils.isEmpty(item)){
            itemText.setText(item);
        }

    }


    private void initView() {
        itemText = findViewById(R.id.tv_prenatal_item);
        weeksText = findViewById(R.id.tv_prenatal_examination_number_of_weeks);
        uploadButton = findViewById(R.id.btn_upload_production_inspection_report);
        uploadButton.setOnClickListener(this);

    }

    private void initBackButton() {
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);
    }

    @Override
    public void handleDialogResult(DialogType dialogType, String enevt, Object object) {

    }

    @Override
    public void onClick(View view) {
        int id=view.getId();
        if (id == R.id.IncludeTitle_iv_Left) {//返回
            onBackPressed();
        }else if (id == R.id.btn_upload_production_inspection_report) {//跳转电子档案
            Intent intent=new Intent(this,ElectronicArchivesActivity.class);
            // userName, nickName and wearUserId are passed on exactly as received from the
            // schedule screen.
            intent.putExtra("wearUserId",wearUserId);
            intent.putExtra("userName",userName);
            intent.putExtra("nickName",nickName);
            intent.putExtra("isPregnantVersion",true);
            startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prenatalexamination_tips);
        initTitleBar();
        initBackButton();
        initView();
        initData();
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).fitsSystemWindows(true).init();// 设置透明导航栏
    }
}
