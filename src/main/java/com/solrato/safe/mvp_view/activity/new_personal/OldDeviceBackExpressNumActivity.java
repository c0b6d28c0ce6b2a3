/*
 * Collects the courier company and tracking number for returning an old device, for the order id
 * passed in the "orderId" extra. initData loads the courier list into a selection dialog, and a
 * pick in that dialog writes the company name into tvExpressName. A text watcher keeps the number
 * to letters and digits and sets the clear icon and the submit button's look. Submit checks both
 * fields and calls the presenter; a code-200 reply in onNoDataResponse closes the screen.
 */
package com.solrato.safe.mvp_view.activity.new_personal;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.log.AppLog2;
import app.personal.callback.ExpressNameView;
import app.presenter.personal.ExpressNamePresenter;
import callback.ExpressSelectListener;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.new_personal.ExpressNameListCallBack;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.ExpressListDialog;

/**
 * describe: 旧设备寄回 快递单号
 *
 */

public class OldDeviceBackExpressNumActivity extends BaseActivity implements View.OnClickListener, ExpressNameView, ExpressSelectListener {
    //选择快递公司
    private RelativeLayout rlExpressName;
    //快递公司名称TextView
    private TextView tvExpressName;
    //输入快递单号
    private EditText etExpressNum;
    //清空EditText
    private ImageView ivClearInput;
    //提交按钮
    private Button btnSubmit;
    //底部提示
    private TextView tvReminderTitle;
    //快递公司列表选择dialog
    private ExpressListDialog expressDialog;
    //快递公司列表集合
    private List<ExpressNameListCallBack.DataDTO.ExpressDictDTO> expressList;
    //旧设备寄回 快递接口Presenter
    private ExpressNamePresenter presenter;

    private String orderId;    //订单ID

    private void setupTitleBar() {
        //显示标题栏左侧返回按钮
        this.leftIcon.setVisibility(View.VISIBLE);
        //返回按钮点击事件
        this.leftIcon.setOnClickListener(this);
        //页面标题栏文字
        this.centerTitleText.setText("寄回快递单号");
    }


    //初始化页面数据
    private void initData() {
        //获取订单ID
        Intent intent = getIntent();
        // Read once on creation and sent unchanged with the submission.
        orderId = intent.getStringExtra("orderId");
        AppLog2.log("订单ID：" + orderId);
        // The activity is the selection listener, so picks come back through onExpressSelected.
        expressDialog = new ExpressListDialog(this, this);
        //初始化presenter
        presenter = new ExpressNamePresenter(this, this);
        // The dialog is closed in onExpressNameListLoaded whatever the result.
        showLoadingDialog();
        //请求快递公司列表
        presenter.requestExpressNames();
    }


    //初始化页面控件及点击事件
    private void initView() {
        //选择快递公司
        rlExpressName = (RelativeLayout) findViewByIdGeneric(R.id.rel_expressName);
        rlExpressName.setOnClickListener(this);
        //快递公司名称TextView
        tvExpressName = (TextView) findViewByIdGeneric(R.id.tv_expressName);
        //输入快递单号
        etExpressNum = (EditText) findViewByIdGeneric(R.id.et_expressNum);
        // Attached before ivClearInput and btnSubmit are looked up; this works because the watcher
        // only fires on later edits, after initView has finished.
        etExpressNum.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable arg0) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String content = etExpressNum.getText().toString();
                // Removes every character that is not an ASCII letter or digit, e.g. "SF 12-3"
                // becomes "SF123".
                Pattern p = Pattern.compile("[^a-zA-Z0-9]");//只保留字母和数字
                Matcher m = p.matcher(content);
                String filterContent = m.replaceAll("").trim();//去掉首尾空格

                // Rewrites the field only when something was removed; setText fires this watcher
                // again, but the second pass finds nothing to remove, so the rewriting stops.
                if (!content.equals(filterContent)) {
                    etExpressNum.setText(filterContent);
                    // Moves the cursor to the end, since setText would otherwise reset its
                    // position.
                    etExpressNum.setSelection(filterContent.length());
                }

                // The button's clickable background needs both a number and a chosen company; this
                // only changes its look, and onClick repeats the checks on submit.
                if (etExpressNum.getText().toString().length() > 0) {
                    ivClearInput.setVisibility(View.VISIBLE);
                    if (tvExpressName.getText().length() > 0) {
                        btnSubmit.setBackgroundResource(R.drawable.shape_btn_blue_clickable);
                    } else {
                        btnSubmit.setBackgroundResource(R.drawable.shape_btn_blue_unclickable);
                    }
                } else {
                    ivClearInput.setVisibility(View.GONE);
                    btnSubmit.setBackgroundResource(R.drawable.shape_btn_blue_unclickable);
                }

            }
        });
        //清空EditText
        ivClearInput = (ImageView) findViewByIdGeneric(R.id.Input_AllClear);
        ivClearInput.setOnClickListener(this);
        //提交按钮
        btnSubmit = (Button) findViewByIdGeneric(R.id.btn_submit);
        btnSubmit.setOnClickListener(this);
        //底部提示标题
        tvReminderTitle = (TextView) findViewByIdGeneric(R.id.tv_reminderTitle);
        tvReminderTitle.getPaint().setFakeBoldText(true); //字体加粗
    }

    //快递公司名称选择回调
    @Override
    public void onExpressSelected(int position) {
        AppLog2.log("选择了快递：" + position);
        expressDialog.dismiss();
        tvExpressName.setText(expressList.get(position).getExpressName());
        // Only switches the button to the clickable look; the unclickable look is set by the text
        // watcher when the number is empty.
        if (etExpressNum.getText().toString().length() > 0 && tvExpressName.getText().length() > 0) {
            btnSubmit.setBackgroundResource(R.drawable.shape_btn_blue_clickable);
        }
    }

    //无异常结果请求返回
    @Override
    public void onNoDataResponse(NotDataResponseBean callBackBean) {
        hideLoading();
        // Code 200 means the submission was accepted and the screen closes; other codes keep the
        // entered data and show the message.
        if (callBackBean.getCode() == 200) {
            finish();
        } else {
            showToast(callBackBean.getMsg());
            handleLoginExpired(callBackBean.getCode(), callBackBean.getMsg());
        }
    }

    //快递名称列表回调
    @Override
    public void onExpressNameListLoaded(ExpressNameListCallBack callBackBean) {
        hideLoading();
        if (callBackBean.getCode() == 200) {
            // A null or empty list leaves expressList and the dialog unchanged, so no company can
            // be picked.
            if (callBackBean.getData().getExpressDict() != null && callBackBean.getData().getExpressDict().size() > 0) {
                expressList = callBackBean.getData().getExpressDict();
                expressDialog.updateList(expressList);
            }
        } else {
            showToast(callBackBean.getMsg());
            handleLoginExpired(callBackBean.getCode(), callBackBean.getMsg());
        }
    }

    @Override
    public void handleDialogResult(DialogType dialogType, String label, Object tag) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.IncludeTitle_iv_Left:
                //后退按钮，后退
                this.onBackPressed();
                break;
            case R.id.Input_AllClear:
                //清空输入框内容
                String expressNumContent = etExpressNum.getText().toString();
                if (!TextUtils.isEmpty(expressNumContent)) {
                    // Clearing the text fires the watcher, which hides the clear icon and sets the
                    // unclickable background; the hide below also covers an already empty field.
                    etExpressNum.setText("");
                }
                ivClearInput.setVisibility(View.GONE);
                break;
            case R.id.btn_submit:
                //按钮单击事件
                if (!isFastDoubleClick(R.id.btn_submit)) {
                    String expressName = tvExpressName.getText().toString().trim();
                    String expressNum = etExpressNum.getText().toString().trim();
                    //判断快递公司名称输入内容是否为空
                    if (TextUtils.isEmpty(expressName)) {
                        showToast("请选择快递公司");
                    } else if (TextUtils.isEmpty(expressNum)) {
                        //判断快递单号输入内容是否为空
                        showToast("请输入快递单号");
                    } else {
                        //发送请求
                        showLoadingDialog();
                        // The company name is sent as shown in the TextView; only the tracking
                        // number is trimmed.
                        presenter.submitExpress(orderId, tvExpressName.getText().toString(), etExpressNum.getText().toString().trim());
                    }

                }
                break;
            case R.id.rel_expressName:
                //点击显示出快递公司选择列表
                if (expressDialog != null && !expressDialog.isShowing()) {
                    expressDialog.show();
                }
                break;
            default:
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_olddevice_exchange_num);
        super.initTitleBar();
        setupTitleBar();
        // initView runs before initData so the views exist when the loading dialog and the courier
        // request start.
        initView();
        initData();
        immersionBar.statusBarDarkFont(true).
                statusBarColor(R.color.hinttext_color_white).
                navigationBarColor(R.color.hinttext_color_white).
                fitsSystemWindows(true).
                init();
    }

}
