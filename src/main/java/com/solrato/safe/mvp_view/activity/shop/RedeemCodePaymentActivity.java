/*
 * Lets the user type a redeem code, tick a purchase notice and submit both, together with the
 * goods, wearer and device details passed in by the launching Intent. initViewsAndData reads those
 * extras once and wires the views. A confirm tap checks that the trimmed code is non-empty and the
 * notice is ticked, then shows a loading dialog and hands the request to the presenter.
 * showRedeemPayResult closes that dialog and either opens the success screen with the order id or
 * shows the server message. The toggle handler and the confirm handler share the reminderChecked
 * flag.
 */
package com.solrato.safe.mvp_view.activity.shop;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.new_personal.UserHelpWebView;

import app.presenter2.RedeemCodePayPresenter;

import saveVideoList.ConfirmDialog;

import solrato.entitybean.shop.RedeemCoodPayBean;
import app.log.AppLog2;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.SimpleTipDialog;

/**
 * 血糖卡兑换界面
 */
public class RedeemCodePaymentActivity extends BaseActivity implements View.OnClickListener, ConfirmDialog {
    private LinearLayout buyReminderLayout;//购买须知
    private EditText codeInput;//输入编码
    private ImageView clearButton;//清空输入框按钮
    private Button confirmButton;//确认兑换按钮
    private TextView redeemHelpText;//如何兑换
    private ImageView reminderCheckIcon;//勾选按钮
    private TextView reminderText;//购买须知文本
    private SimpleTipDialog confirmDialog;//弹窗
    private int reminderChecked = 0;//勾选确认  0时未选中，1时被选中
    private RedeemCodePayPresenter presenter;
    private int goodsType;//兑换商品类型
    private String wearUserId;
    private String deviceId;//设备id
    private String goodsId;//商品id
    private int goodsPledge;//押金
    private String userName;
    private String aboutBsCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redeemcode_payment);
        initTitleBar();
        initViewsAndData();

        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).fitsSystemWindows(true).init();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // onPageStart in onResume and onPageEnd here use the same simple class name, so each
        // visible period is reported as one page.
        MobclickAgent.onPageEnd(this.getClass().getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(this.getClass().getSimpleName());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Check_Redeem_Code:
                // Opens the help page in UserHelpWebView; the url is the aboutBsCode extra, which
                // is null if the launcher did not supply it.
                Intent intent = new Intent(context, UserHelpWebView.class);
                intent.putExtra("title", "如何获取兑换码");
                intent.putExtra("url", aboutBsCode);
                startActivity(intent);
                break;
            case R.id.btn_confirm:
                // Trimming means a code made only of spaces counts as empty and is rejected below.
                String code = codeInput.getText().toString().trim();
                if (!TextUtils.isEmpty(code)) {
                    AppLog2.log("执行1兑换" + goodsType);
                    AppLog2.log("执行2兑换" + wearUserId);
                    AppLog2.log("执行3兑换" + deviceId);
                    AppLog2.log("执行4兑换" + code);
                    AppLog2.log("执行5兑换" + goodsPledge);
                    AppLog2.log("执行6兑换" + goodsId);
                    //判断勾选状态
                    if (reminderChecked == 0) {
                        showToast("请勾选购买须知");
                    } else {
                        //弹出加载框(确认中)
                        showLoadingDialog();
                        // The loading dialog opened above is closed in showRedeemPayResult;
                        // goodsType goes out as text (for example 3 becomes "3") and the two zero
                        // arguments are fixed for every redeem.
                        presenter.requestRedeemCodePay(goodsType + "", wearUserId, deviceId, code, 0, 0, goodsId);
                    }
                } else {
                    showToast("兑换码不能为空");
                }
                break;
            case R.id.IncludeTitle_iv_Left:
                onBackPressed();
                break;
            // No break here: a tap on the check icon falls through to the notice text's case, so
            // the icon and the text share one toggle.
            case R.id.img_sugarBuyReminder:

            case R.id.tv_sugarBuyReminder:
                //勾选
                if (reminderChecked == 0) {
                    reminderCheckIcon.setImageResource(R.mipmap.reminder_select);
                    reminderChecked = 1;
                } else {
                    reminderCheckIcon.setImageResource(R.mipmap.reminder_unselect);
                    reminderChecked = 0;
                }
                break;
            case R.id.input_allclear:
                //清空输入框
                if (!TextUtils.isEmpty(codeInput.getText().toString())) {
                    codeInput.setText("");
                }
                break;

        }
    }

    private void initViewsAndData() {
        // Created before any listener is attached, so the presenter exists by the time a confirm
        // tap can use it.
        presenter = new RedeemCodePayPresenter(this, this);
        wearUserId = getIntent().getStringExtra("wearUserId");
        goodsId = getIntent().getStringExtra("goodsId");//商品Id
        deviceId = getIntent().getStringExtra("deviceId");//设备id
        // Missing int extras fall back to 0.
        goodsType = getIntent().getIntExtra("goodsType", 0);//商品类型
        goodsPledge = getIntent().getIntExtra("mGoodsPledge", 0);//押金
        userName = getIntent().getStringExtra("userName");
        aboutBsCode = getIntent().getStringExtra("aboutBsCode");//如何获取兑换码页面的地址
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);
        centerTitleText.setVisibility(View.VISIBLE);
        centerTitleText.setText("血糖卡兑换");
        confirmDialog = new SimpleTipDialog(this);
        redeemHelpText = findViewByIdGeneric(R.id.Check_Redeem_Code);
        redeemHelpText.setOnClickListener(this);
        buyReminderLayout = findViewByIdGeneric(R.id.sugar_BuyReminder);
        reminderCheckIcon = findViewByIdGeneric(R.id.img_sugarBuyReminder);
        reminderCheckIcon.setOnClickListener(this);
        reminderText = findViewByIdGeneric(R.id.tv_sugarBuyReminder);
        reminderText.setOnClickListener(this);
        // A value of -1 selects the notice without a day count; any other value, including the 0
        // default when the extra is missing, is put into the longer notice, for example 30 gives
        // "…剩余天数30天…".
        int deviceRemainingDays = getIntent().getIntExtra("deviceRemainingDays", 0);
        String notice = deviceRemainingDays == -1 ?
                "购买须知\n我已知晓本服务购买后仅支持当前佩戴人使用，不可转赠他人使用。" : "购买须知\n我已知晓购买后不可转赠他人" +
                "，当前设备服务期剩余天数" + deviceRemainingDays + "天，该产品服务期内有效，逾期后不可使用。";
        SpannableString notice5_colour = new SpannableString(notice);
        // Characters 0 to 5 are the four-character heading 购买须知 plus its newline; both notice
        // variants start with that heading, so only it is bolded.
        notice5_colour.setSpan(new StyleSpan(Typeface.BOLD), 0, 5, 33);
        reminderText.setText(notice5_colour);
        confirmButton = findViewByIdGeneric(R.id.btn_confirm);
        confirmButton.setOnClickListener(this);
        codeInput = findViewByIdGeneric(R.id.et_confirm);
        //限制兑换码的字符长度
        codeInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        clearButton = findViewByIdGeneric(R.id.input_allclear);
        clearButton.setOnClickListener(this);
        codeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // setText("") also triggers this callback, so clearing the field hides the clear
                // button again.
                if (s.length() > 0) {
                    clearButton.setVisibility(View.VISIBLE);
                } else {
                    clearButton.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    /**
     * 兑换结果
     */
    @Override
    public void showRedeemPayResult(int result_code, String message, RedeemCoodPayBean redeemCoodPayBean) {
        // Runs before either branch, so the loading dialog closes on failure as well as on
        // success.
        hideLoading();
        if (result_code == 200) {
            // A 200 reply is expected to carry data with the order form id, which the success
            // screen receives as orderNumber, along with userName from this screen's extras.
            String orderFormId = redeemCoodPayBean.getData().getOrderFormId();
            Intent intent = new Intent(RedeemCodePaymentActivity.this, ShoppingRedeemCodeActivity.class);
            intent.putExtra("userName", userName);
            intent.putExtra("orderNumber", orderFormId);
            startActivity(intent);
        } else {
            // Any other code shows the server's message and leaves the entered code in place for
            // another try.
            showToast(message);
        }

    }


    @Override
    public void handleDialogResult(DialogType dialogType, String elements, Object data) {
    }
}
