/*
 * Shows one push notification's details, taken from Intent extras, and for comparison reminders
 * offers a link to a web explanation. onCreate sets the layout, then runs initTitleBar, initView
 * and init in that order. init needs the views that initView binds. init also sets compareType
 * from the notification title, and onClick later reads it to pick the URL and title it passes to
 * PublicWebView. onResume and onPause report the page start and end to analytics under the class's
 * simple name.
 */
package com.solrato.safe.mvp_view.activity.personal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.public_class.PublicWebView;

import solrato.view.dialog.DialogType;

/**
 * 推送消息详情
 */

public class MessageJPushDetailActivity extends BaseActivity implements View.OnClickListener {
    private ImageView iconImage; //消息通知图标
    private TextView titleText;  //消息标题
    private TextView dateText;   //日期
    private TextView describeText;//消息详情
    private RelativeLayout comparisonLayout;//查看对比方法
    /**
     * Stays 0 unless init finds a comparison-reminder title that mentions blood pressure or blood
     * glucose; read only by onClick.
     */
    private int compareType;//1血压，2血糖

    /**
     * Binds the views and click listeners; must run before init, which writes into every view
     * bound here.
     */
    private void initView() {
        centerTitleText.setText("消息详情");
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);

        titleText = (TextView) findViewByIdGeneric(R.id.MessageDetailActivity_tv_Title);
        dateText = (TextView) findViewByIdGeneric(R.id.MessageDetailActivity_tv_Date);
        describeText = (TextView) findViewByIdGeneric(R.id.MessageDetailActivity_tv_Describe);
        iconImage = (ImageView) findViewByIdGeneric(R.id.MessageDetailActivity_iv_Image);
        comparisonLayout = findViewById(R.id.rel_see_ComparisonMethod);
        comparisonLayout.setOnClickListener(this);
    }

    /**
     * Reads four string extras and copies the title, time and content straight into their
     * TextViews.
     */
    private void init() {
        String icon = getIntent().getStringExtra("icon");
        String notifyTitle = getIntent().getStringExtra("notifyTitle");
        String notifyTime = getIntent().getStringExtra("notifyTime");
        String notifyContent = getIntent().getStringExtra("notifyContent");
        titleText.setText(notifyTitle);
        dateText.setText(notifyTime);
        describeText.setText(notifyContent);
        // The icon extra is compared as a string with the constant first, so a null extra is fine;
        // for example "4" selects message_icon_disease, while null or any value not listed falls
        // through to system_message.
        if ("3".equals(icon)) {
            iconImage.setImageResource(R.mipmap.message_icon_sos_new);
        } else if ("4".equals(icon)) {
            iconImage.setImageResource(R.mipmap.message_icon_disease);
        } else if ("5".equals(icon)) {
            iconImage.setImageResource(R.mipmap.message_icon_tip);
        } else if ("6".equals(icon)) {
            iconImage.setImageResource(R.mipmap.message_icon_andun_tip);
        } else if ("7".equals(icon)) {
            iconImage.setImageResource(R.mipmap.message_icon_organ);
        } else if ("8".equals(icon)) {
            iconImage.setImageResource(R.mipmap.message_privatemessage);
        } else {
            iconImage.setImageResource(R.mipmap.system_message);
        }
        // The null check guards the contains calls. The layout is shown only for titles containing
        // 对比提醒. Blood pressure is tested before blood glucose, so a title with both words gets
        // compareType 1.
        if (notifyTitle != null && notifyTitle.contains("对比提醒")) {
            comparisonLayout.setVisibility(View.VISIBLE);
            if (notifyTitle.contains("血压")) {
                compareType = 1;
            } else if (notifyTitle.contains("血糖")) {
                compareType = 2;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_message_detail);

        initTitleBar();
        initView();
        init();
        // Styles the system bars with dark status-bar text on white bars, after the content has
        // been filled.
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.IncludeTitle_iv_Left:
                onBackPressed();
                break;
            case R.id.rel_see_ComparisonMethod: //查看对比方法
                Intent toWeb = new Intent(context, PublicWebView.class);

                // compareType 1 opens the blood-pressure explanation page and 2 opens the
                // blood-glucose page, each with its own title extra.
                if (compareType == 1) {//查看血压对比方法
                    toWeb.putExtra("url", "https://app.example/answer-questions/blood-pressure-explain");
                    toWeb.putExtra("title", "血压答疑");
                } else if (compareType == 2) {//查看血糖对比方法
                    toWeb.putExtra("url", "https://app.example/answer-questions/blood-glucose-explain");
                    toWeb.putExtra("title", "血糖答疑");
                }
                startActivity(toWeb);

                break;
        }
    }

    /**
     * Dialog results are ignored on this screen.
     */
    @Override
    public void handleDialogResult(DialogType dialogType, String btnMark, Object tag) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with onPageStart in onResume, both using the class's simple name, so analytics
        // records the page under one name.
        MobclickAgent.onPageEnd(this.getClass().getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(this.getClass().getSimpleName());
    }
}
