/*
 * Shows the payment-success page after either a drug order or a consultation payment, choosing its
 * text and button action from the type extra. onCreate runs initTitleBar, setupTitleBar, initView
 * and then init. init must run after initView because it writes into the views found there. For a
 * drug order, the button broadcasts to close the drug order list and opens the order detail. For
 * any other source, the page broadcasts on arrival and the button asks the presenter for the
 * consultation number; showConsultationForm uses that reply to open the inquiry detail.
 */
package com.solrato.safe.mvp_view.activity.shop;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.hospital.HealthRecordDetailActivity;
import com.solrato.safe.mvp_view.activity.inquiry.InquiryDetailActivity;

import app.presenter.ConsultationPresenter;

import consultation.ConsultationView;

import solrato.entitybean.personal.CheckSignatureCallBean;
import solrato.entitybean.personal.ConsultationFormNoCallBean;
import app.log.AppLog2;
import solrato.view.dialog.DialogType;

/**
 * 问诊支付成功
 */
public class ShoppingInquiriesPaySucceedActivity extends BaseActivity implements View.OnClickListener, ConsultationView {

    private Button checkDetailsButton;
    private TextView contentText;
    private RelativeLayout titleBar;
    private ConsultationPresenter presenter;
    private String orderNumber;
    private String sourceType = "";//页面来源
    private String extraLabel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inquiries_paysucceed);
        initTitleBar();
        setupTitleBar();
        initView();
        init();
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.blue_color_inquiries_success).navigationBarColor(R.color.hinttext_color_white).fitsSystemWindows(true).init();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {//如果点击的是返回键
            // Back sends the whole task to the background instead of returning to the screen
            // below; the title bar's back icon calls onBackPressed directly and does not pass
            // through here.
            moveTaskToBack(false);//将当前页面切换到后台，而不是关闭
            return true;//消费点击事件
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void handleDialogResult(DialogType dialogType, String elements, Object data) {

    }

    void init() {
        orderNumber = getIntent().getStringExtra("orderNo");//订单号
        AppLog2.log("成功页面获取订单" + orderNumber);
        sourceType = getIntent().getStringExtra("type");//跳转类型
        presenter = new ConsultationPresenter(this, this);
        // Putting the constant first keeps a missing type extra (null) on the else branch.
        if ("DrugDownOrderActivity".equals(sourceType)) {//来源于药品下单成功回调
            contentText.setText("您的药品已下单成功，请耐心等待");
            checkDetailsButton.setText("查看订单详情");
        } else {
            // A non-drug source sends the destroyCollectCasesActivity broadcast as soon as the
            // page opens; setPackage limits delivery to receivers in this app.
            Intent intent = new Intent("destroyCollectCasesActivity");
            intent.setPackage(getPackageName());
            sendBroadcast(intent);
        }
    }

    void initView() {
        titleBar = findViewById(R.id.IncludeTitle_rl_TitleBar);//首个标题栏
        titleBar.setBackgroundColor(Color.parseColor("#0F84F0"));//设置首个标题栏的颜色
        checkDetailsButton = findViewById(R.id.btn_check_inquiries_details);
        checkDetailsButton.setOnClickListener(this::onClick);
        contentText = findViewById(R.id.tv_payment_succeeded_content);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left:
                onBackPressed();
                break;
            case R.id.btn_check_inquiries_details:

                if ("DrugDownOrderActivity".equals(sourceType)) {//来源于药品下单成功回调
                    // Sends the package-scoped destroydrugorderListActivity broadcast before
                    // opening the drug order detail with the same order number.
                    Intent intent_secondMission = new Intent("destroydrugorderListActivity");
                    intent_secondMission.setPackage(this.getPackageName());
                    sendBroadcast(intent_secondMission);
                    Intent intent = new Intent(ShoppingInquiriesPaySucceedActivity.this, HealthRecordDetailActivity.class);
                    intent.putExtra("orderNo", orderNumber);
                    intent.putExtra("title", "药品详情");
                    startActivity(intent);
                } else {
                    // Only the order number identifies the consultation here; the reply is
                    // expected in showConsultationForm.
                    presenter.queryConsultationNo("", orderNumber);
                }

                // Both branches finish this page, so it does not stay behind the screen opened
                // next.
                finish();
                break;
        }
    }

    // 初始化首个标题栏
    void setupTitleBar() {
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this::onClick);
        leftIcon.setImageResource(R.mipmap.back_white);
        centerTitleText.setText("支付成功");
        centerTitleText.setTextColor(Color.parseColor("#FFFFFF"));
    }


    @Override
    public void showConsultationForm(ConsultationFormNoCallBean bean) {
        // On 200 the data value is passed on as the diagnose id; any other code only shows the
        // message.
        if (bean.getCode() == 200) {
            AppLog2.log("问诊单号获取成功：" + bean.getData());
            Intent intent = new Intent(this, InquiryDetailActivity.class);
            intent.putExtra("diagnoseId", bean.getData());
            startActivity(intent);
        } else {
            showToast(bean.getMsg());
        }
    }

    @Override
    public void onSignatureChecked(CheckSignatureCallBean checkSignatureCallBean) {

    }
}
