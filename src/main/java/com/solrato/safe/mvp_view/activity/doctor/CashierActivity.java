/*
 * Checkout screen for an online inquiry with a doctor. On create it reads the patient, doctor, fee
 * and case details from the launching intent, and asks for the doctor's details so the price can
 * be shown. The pay button starts a chain of calls. submitWorkflowStep checks for an existing
 * inquiry. onHadOnInquiry, on code 200 with no data, places the order. showInquiryOrderAdded keeps
 * orderNo and orderTotalAmount and saves the inquiry data. onNewlyAddedInquiries requests WeChat
 * pay parameters, and showWxPayParameter hands them to the WeChat SDK. The result comes back as a
 * broadcast to WeChatPayReceiver, which on success opens the success screen with the same orderNo.
 */
package com.solrato.safe.mvp_view.activity.doctor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.shop.ShoppingInquiriesPaySucceedActivity;

import consultation.ConsultationView;
import app.presenter.ConsultationPresenter;
import consult.callback.InquiryCallback;
import app.presenter2.InquiryOrderPresenter;
import core.contract.view.pay.PayOrderCallback;
import app.hospital.presenter.InquiryPresenter;
import app.log.AppLog2;
import solrato.utilpackage.ReceiverUtil;
import solrato.utilpackage.SharedPrefsHelper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import solrato.entitybean.hospital.HadOnInquiryCallbackBean;
import solrato.entitybean.hospital.NewlyAddedInquiries;
import solrato.entitybean.hospital.RequestWorkflowBean;
import solrato.entitybean.personal.CheckSignatureCallBean;
import solrato.entitybean.personal.ConsultationFormNoCallBean;
import solrato.entitybean.shop.AddInquiriesOrderCallBean;
import solrato.entitybean.shop.HospitalGetwxPayParameterCallBean;
import solrato.view.dialog.DialogType;

/**
 * 收银台
 */
public class CashierActivity extends BaseActivity implements View.OnClickListener, ConsultationView, InquiryCallback, PayOrderCallback {


    /**
     * Bound in initView and filled in showSignatureCheck, so initView must run before the doctor
     * query's result arrives.
     */
    private TextView mDoctorInfo, mServicePrice, mPatmentLimit;
    private RelativeLayout mZhifubao_Layout, mReWeChat_Layout;
    /**
     * Selection icons that onClick swaps between vip_selected and vip_unselected.
     */
    private ImageView mZhifubao_Image, mReWeChat_Image;
    //标记 【支付宝】【微信】是否被选中 true是被选中 false是未被选中
    private boolean is_QQzhifubao = true, is_WeChat = true;
    private TextView mHospital_payment_amount_text;
    private TextView tv_hospital_payment;
    /**
     * Declared for a countdown of the remaining payment time; nothing here creates or starts it.
     */
    private CountDownTimer countDownTimer;//待支付页面剩余支付时长倒计时

    private Double mInquiryFee;//问诊费用
    private ConsultationPresenter mConsultationPresenter;//医生信息请求类
    private InquiryOrderPresenter mInquiryHospitalPresenter;//生成问诊订单
    /**
     * Runs the pre-check (checkInquiryExists) and the inquiry save (saveInquiryData); both are
     * created in initData.
     */
    private InquiryPresenter mPresenter;

    /**
     * 将秒数格式化为天、时、分、秒
     */
    public String fromatcountdown(long times) {
        // Splits a second count into parts, e.g. 90061 gives day 1, hours 90061/3600=25 then
        // %24=1, minute 1501%60=1 and second 1, so "1天1小时1分1秒".
        long day = times / 60 / 60 / 24;
        long hours = times / 3600 % 24;
        long minute = times / 60 % 60;
        long second = times % 60;

        StringBuilder str = new StringBuilder();
        // When day is 0 the else branch prints "0天", which is the same text the first branch would
        // give.
        if (0 < day) {
            str.append(day + "天").append(hours + "小时").append(minute + "分").append(second + "秒");
        } else {
            str.append("0" + "天").append(hours + "小时").append(minute + "分").append(second + "秒");
        }
        return str.toString();
    }


    private IWXAPI wxApi;
    private String firstVisitHospital;//首诊医院
    private String firstVisitTime;//首诊时间
    private String firstVisitDiagnostic;//首诊诊断
    private String illnessDescription;//病情描述

    private boolean uploadPictures;//true：代表上传了图片。false:没有上传图片
    private ArrayList<String> caseImgUrlList;

    private int mPatientId;
    private String mWearUserId;
    private String mManagerId;


    /**
     * Bolds the whole amount and shrinks the decimal point and everything after it to 80%. For
     * "12.50", dotIndex is 2, so ".50" is drawn smaller; text with no dot is only bolded.
     */
    public static SpannableString formatAmountSpan(String text) {
        SpannableString span = new SpannableString(text);
        // 整体加粗
        span.setSpan(new StyleSpan(Typeface.BOLD), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 小数点及后面缩小
        if (text.contains(".")) {
            int dotIndex = text.indexOf(".");
            span.setSpan(new RelativeSizeSpan(0.8f), dotIndex, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }


    /**
     * Created and registered in registerWeChatReceiver and unregistered in onDestroy.
     */
    CashierActivity.WeChatPayReceiver weChatPayReceiver;
    /**
     * Set only from a successful order response in showInquiryOrderAdded. It is then read by
     * submitWorkflowBean, onNewlyAddedInquiries and the success branch of the receiver, so it is
     * null until an order succeeds.
     */
    private String orderNo;
    /**
     * The amount the order response reports; onNewlyAddedInquiries sends this as sumAmount, not
     * mInquiryFee.
     */
    private double orderTotalAmount;

    private void registerWeChatReceiver() {
        weChatPayReceiver = new CashierActivity.WeChatPayReceiver();
        // This action must match the value stored under "weChat_pay_page" in showWxPayParameter
        // and the case string in WeChatPayReceiver.onReceive.
        String myFilter = "weChatPay_recharge_inquiries";
        IntentFilter filter = new IntentFilter();
        filter.addAction(myFilter);
        ReceiverUtil.register(this, weChatPayReceiver, filter);
    }


    /**
     * 提交问诊订单
     */
    private void submitInquiryOrder() {
        Map<String, Object> smsMap = new HashMap<>();
        // The current time in milliseconds is used as the business number, so two orders placed in
        // the same millisecond would share it.
        long BusinessNo = System.currentTimeMillis();

        smsMap.put("businessNo", BusinessNo);//业务编号
        smsMap.put("sourceType", 2);//来源类型
        smsMap.put("doctorId", mManagerId);//医生ID
        // mInquiryFee comes from the intent extra and is 0.0 when the extra is missing.
        smsMap.put("totalAmount", mInquiryFee);//总金额
        smsMap.put("flowStatus", 10);//流程状态
        smsMap.put("delFlag", 1);//删除标记
        JSONObject jsb = new JSONObject(smsMap);
        AppLog2.debug("接诊参数：" + jsb.toString());
        // Step two of the pay chain, reached from onHadOnInquiry; the loading dialog from the
        // pre-check stays up through this call.
        mInquiryHospitalPresenter.submitInquiry(mWearUserId, jsb.toString());//问诊订单

    }

    /**
     * 提交问诊前置数据校验
     */
    private void submitWorkflowStep() {
        // First step of the pay chain. It asks whether this patient already has an inquiry open
        // with this doctor before any order is created.
        Map<String, Object> smsMap = new HashMap<>();

        smsMap.put("patientId", mPatientId);//问诊人ID
        smsMap.put("doctorId", mManagerId);//医生ID
        smsMap.put("stepType", 1);//流程节点类型
        JSONObject jsb = new JSONObject(smsMap);
        AppLog2.debug("接诊参数：" + jsb.toString());
        // Hidden again in onHadOnInquiry on every path except the one that goes on to place the
        // order.
        showLoadingDialog();
        mPresenter.checkInquiryExists(mWearUserId, jsb.toString());
    }

    /**
     * 保存问诊数据
     */

    private void submitWorkflowBean() {
        // Must run only after showInquiryOrderAdded has set orderNo, because the saved inquiry is
        // tied to that order.
        RequestWorkflowBean requestWorkflowBean = new RequestWorkflowBean();
        requestWorkflowBean.setDoctorId("" + mManagerId);
        requestWorkflowBean.setPatientId(mPatientId);
        requestWorkflowBean.setStepType(1);
        requestWorkflowBean.setType(1);
        requestWorkflowBean.setOrderNo(orderNo);
        requestWorkflowBean.setConsultOrg(firstVisitHospital);
        requestWorkflowBean.setConsultTime(firstVisitTime);
        requestWorkflowBean.setConsultDiagnosis(firstVisitDiagnostic);
        RequestWorkflowBean.MedicalNoteBean medicalNoteBean = new RequestWorkflowBean.MedicalNoteBean();
        medicalNoteBean.setDiseaseDescription(illnessDescription);
        // Images are attached only when the intent flagged an upload; otherwise caseImgUrlList was
        // never read and the note carries just the description.
        if (uploadPictures)
            medicalNoteBean.setMedicalNoteImages(caseImgUrlList);
        requestWorkflowBean.setMedicalNote(medicalNoteBean);
        showLoadingDialog();
        // The bean is serialised with fastjson, so its getters decide which JSON fields are sent.
        mPresenter.saveInquiryData(mWearUserId, JSON.toJSONString(requestWorkflowBean));
    }

    @Override
    public void showWxPayParameter(HospitalGetwxPayParameterCallBean callBack) {
        //获取微信支付参数回调
        hideLoading();
        // Any code other than 200 only hides the loading dialog, and the user gets no message.
        if (callBack.getCode() == 200) {
            AppLog2.debug("*****************获取微信支付参数回调成功");
            // Stores which page started the payment, as the action name the receiver registered in
            // registerWeChatReceiver listens for.
            SharedPrefsHelper.saveUserString("weChat_pay_page", "weChatPay_recharge_inquiries");
            // The PayReq is filled and sent on a new background thread rather than the UI thread.
            new Thread() {
                @Override
                public void run() {
                    PayReq request = new PayReq();
                    request.appId = callBack.getData().getAppid();
                    request.partnerId = callBack.getData().getPartnerid();//微信支付商户号
                    request.prepayId = callBack.getData().getPrepayid();//微信返回的支付交易会话ID
                    request.packageValue = callBack.getData().getPackageValue();
                    request.nonceStr = callBack.getData().getNoncestr();
                    request.timeStamp = callBack.getData().getTimestamp();
                    request.sign = callBack.getData().getPaySign();
                    // The signature type is fixed to MD5 instead of being taken from the response.
                    request.signType = "MD5";
                    wxApi.sendReq(request);
                }
            }.start();
        }
    }

    @Override
    public void showConsultationForm(ConsultationFormNoCallBean callBack) {
    }

    @Override
    public void handleDialogResult(DialogType dialogType, String result, Object obj) {
    }


    @Override
    public void showInquiryOrderAdded(AddInquiriesOrderCallBean callBack) {
        // On success this keeps the order number and amount for the later steps and continues to
        // the inquiry save; the loading dialog stays visible.
        if (callBack.getCode() == 200) {
            orderNo = callBack.getData().getOrderNo();
            orderTotalAmount = callBack.getData().getTotalAmount();
            submitWorkflowBean();
        } else {
            hideLoading();
            showToast("下单失败");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left:
                CashierActivity.this.onBackPressed();
                break;
            // 支付按钮
            case R.id.hospital_pay_text:
                // A repeated tap within the fast-click window is ignored.
                if (isFastDoubleClick(R.id.hospital_pay_text)) {
                } else {
                    //进行订单支付
                    if (!is_WeChat) {//为false 表示未勾选微信支付，提示请选择支付方式
                        showToast("请选择付款方式");
                    } else {//为true 表示勾选了微信支付
                        showLoadingDialog();
                        submitWorkflowStep();
                    }
                }
                break;
            // Only switches the icons and flags and shows a toast; no Alipay payment path exists,
            // so pay is refused while this is selected.
            case R.id.hospital_zhifubao_rel://支付宝支付
                is_WeChat = false;
                is_QQzhifubao = true;
                mZhifubao_Image.setImageResource(R.mipmap.vip_selected);
                mReWeChat_Image.setImageResource(R.mipmap.vip_unselected);
                showToast("支付宝支付");
                break;
            case R.id.hospital_weixin_rel://微信支付
                // Toggles WeChat on or off without touching the Alipay flag or icon.
                if (is_WeChat) {
                    //当前已选中，取消选中
                    is_WeChat = false;
                    mReWeChat_Image.setImageResource(R.mipmap.vip_unselected);

                } else {
                    //当前未选中，设为选中
                    is_WeChat = true;
                    mReWeChat_Image.setImageResource(R.mipmap.vip_selected);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cashier);
        initTitleBar();
        setupTitleBar();
        // initView runs before initData because initData fires the doctor query, whose result
        // writes into the views.
        initView();
        initData();
        // Registered at creation so the receiver is listening before any payment can start.
        registerWeChatReceiver();
        //设置标题栏
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).fitsSystemWindows(true).init();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(weChatPayReceiver);
    }


    @Override
    public void onNewlyAddedInquiries(NewlyAddedInquiries hadOnMicroClassBean) {
        //新增问诊接口回调
        hideLoading();
        // On code 200 it asks for WeChat pay parameters using the order number and amount from the
        // order response. On failure it shows the server message; the loading dialog was already
        // hidden above.
        if (hadOnMicroClassBean.getCode() == 200) {
            AppLog2.debug("保存问诊数据成功，获取微信支付参数，");
            Map<String, Object> smsMap = new HashMap<>();
            smsMap.put("orderId", orderNo);
            smsMap.put("sumAmount", orderTotalAmount);
            JSONObject jsb = new JSONObject(smsMap);
            mInquiryHospitalPresenter.requestWxPayParams(jsb.toString());//获取微信支付参数
        } else {
            showToast(hadOnMicroClassBean.getMsg());
        }
    }

    //初始化TitleBar6
    private void setupTitleBar() {
        leftIcon.setVisibility(View.VISIBLE);
        // Routes the back icon to the IncludeTitle_iv_Left case in onClick.
        leftIcon.setOnClickListener(CashierActivity.this);
        centerTitleText.setText("收银台");
    }

    private void initData() {
        // All presenters are created before queryDoctorInfo at the end of this method uses one of
        // them.
        mPresenter = new InquiryPresenter(this, this);
        wxApi = WXAPIFactory.createWXAPI(this, null);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");//向微信注册appId

        mInquiryHospitalPresenter = new InquiryOrderPresenter(this, this);
        mConsultationPresenter = new ConsultationPresenter(this, this);

        Intent intent = getIntent();
        // Defaults for missing extras: no pictures, patientId 0 and fee 0.0, with the string
        // fields left null.
        uploadPictures = intent.getBooleanExtra("isUploadPictures", false);
        if (uploadPictures) {
            //上传了图片
            caseImgUrlList = getIntent().getStringArrayListExtra("caseImgUrlList");
            AppLog2.debug("收银台图片集合：" + caseImgUrlList.size());
        }
        intent = getIntent();
        // 接收诊断参数
        firstVisitHospital = intent.getStringExtra("firstVisitHospital");//首诊医院
        firstVisitTime = intent.getStringExtra("firstVisitTime");//首诊时间
        firstVisitDiagnostic = intent.getStringExtra("firstVisitDiagnostic");//首诊诊断
        illnessDescription = intent.getStringExtra("illnessDescription");//病情描述

        mPatientId = intent.getIntExtra("patientId", 0);//问诊人ID
        mWearUserId = intent.getStringExtra("wearUserId");//wearuserID
        mManagerId = intent.getStringExtra("mManagerId");//医生ID
        mInquiryFee = intent.getDoubleExtra("mInquiryFee", 0.0d);//问诊费用
        //接收诊断参数
        AppLog2.debug("下单页面参数首诊医院：" + firstVisitHospital);
        AppLog2.debug("下单页面参数首诊时间：" + firstVisitTime);
        AppLog2.debug("下单页面参数首诊诊断：" + firstVisitDiagnostic);
        AppLog2.debug("下单页面参数病情描述：" + illnessDescription);
        AppLog2.debug("下单页面参数mPatientId：" + mPatientId);//问诊人ID
        AppLog2.debug("下单页面参数wearUserId：" + mWearUserId);//wearuserID
        AppLog2.debug("下单页面参数mManagerId：" + mManagerId);//医生ID
        AppLog2.debug("下单页面参数mInquiryFee：" + mInquiryFee);//费用

        // The doctor's name, title, department and price are shown in showSignatureCheck.
        mConsultationPresenter.queryDoctorInfo(mWearUserId, mManagerId);//获取医生名字、科室、职称
    }


    private void initView() {
        mServicePrice = findViewById(R.id.tv_service_price);//支付费用
        mPatmentLimit = findViewById(R.id.tv_patment_limit);//付款限额
        mDoctorInfo = findViewById(R.id.tv_service_doctor_content);
        tv_hospital_payment = findViewById(R.id.hospital_pay_text);//立即支付
        // The method reference passes clicks to onClick, just as passing this would.
        tv_hospital_payment.setOnClickListener(this::onClick);

        //实付款金额
        mHospital_payment_amount_text = findViewById(R.id.tv_hospital_payment_amount);
        mZhifubao_Layout = findViewById(R.id.hospital_zhifubao_rel);
        mZhifubao_Layout.setOnClickListener(this::onClick);//支付宝布局
        mReWeChat_Layout = findViewById(R.id.hospital_weixin_rel);
        mReWeChat_Layout.setOnClickListener(this::onClick);
        mZhifubao_Image = findViewById(R.id.hospital_alipay_img);//支付宝图标
        mReWeChat_Image = findViewById(R.id.hospital_weixin_img);//微信图标
    }

    @Override
    public void onHadOnInquiry(HadOnInquiryCallbackBean callbackBean) {
        //问诊前置校验数据
        if (callbackBean.getCode() != 200) {
            hideLoading();
            handleLoginExpired(callbackBean.getCode(), callbackBean.getMsg());
            showToast(callbackBean.getMsg());
        } else {
            // Null data means no inquiry is in progress, so the chain moves on to placing the
            // order.
            if (callbackBean.getData() == null) {//data为空，代表该就诊人未问诊
                submitInquiryOrder();
            } else {
                //提示该就诊人和此医生已存在问诊中的问诊
                hideLoading();
                AppLog2.debug("吐司提示该就诊人和此医生已存在问诊中的问诊");
                Intent intent = new Intent("Successful_consultation_getuserSign");
                // setPackage limits the broadcast to receivers in this app.
                intent.setPackage(getPackageName());
                sendBroadcast(intent);
                showToast(callbackBean.getMsg());
            }
        }
    }

    @Override
    public void showSignatureCheck(CheckSignatureCallBean hadOnMicroClassBean) {
        //获取医生名字、科室、职称
        if (hadOnMicroClassBean.getCode() == 200) {
            String name = hadOnMicroClassBean.getData().getDoctorName();
            String title = hadOnMicroClassBean.getData().getPositionCategory_dictName();
            String department = hadOnMicroClassBean.getData().getDepartmentName();

            double doctorPrice = hadOnMicroClassBean.getData().getImageAskFee();
            AppLog2.debug("后台返回实付款：" + doctorPrice);
            // "##0.00" always gives two decimals and no grouping: 5 becomes "5.00" and 1234.5
            // becomes "1234.50".
            DecimalFormat decimalFormat = new DecimalFormat("##0.00");
            mDoctorInfo.setText(name + " " + title + " " + department);
            // For a price of 5 this shows "¥5.00/24小时", while the limit label shows "5.00".
            mServicePrice.setText("¥" + decimalFormat.format(doctorPrice) + "/24小时");
            mPatmentLimit.setText("" + decimalFormat.format(doctorPrice));
            AppLog2.debug("数据：" + name);
            AppLog2.debug("数据：" + title);
            AppLog2.debug("数据：" + department);
            AppLog2.debug("数据：" + doctorPrice);
            String cost = decimalFormat.format(doctorPrice);//价格保留两位小数
            AppLog2.debug("1费用：" + cost);
            AppLog2.debug("2费用：" + cost);

            // The bold amount with a smaller ".00" comes from formatAmountSpan.
            SpannableString span = formatAmountSpan(cost);
            mHospital_payment_amount_text.setText(span);
        }
    }


    private class WeChatPayReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "weChatPay_recharge_inquiries":
                    // errCode is read from the broadcast extras and compared with the WeChat SDK's
                    // BaseResp error codes.
                    int code = intent.getExtras().getInt("errCode");
                    AppLog2.debug("收到微信支付回调：" + code);

                    switch (code) {
                        // On success it notifies the rest of the app, opens the success screen
                        // with the patient's user ID and order number, and closes the checkout.
                        case BaseResp.ErrCode.ERR_OK://支付成功
                            AppLog2.debug("广播接收者-----微信支付成功");
                            Intent intent1 = new Intent("Successful_consultation_getuserSign");
                            intent1.setPackage(getPackageName());
                            sendBroadcast(intent1);//发送给本应用包名的广播
                            Intent intent2 = new Intent(CashierActivity.this, ShoppingInquiriesPaySucceedActivity.class);
                            intent2.putExtra("wearUserId", mWearUserId);
                            intent2.putExtra("orderNo", orderNo);
                            startActivity(intent2);
                            CashierActivity.this.finish();
                            break;
                        // Cancellation and any other code are only logged, and the checkout stays
                        // open.
                        case BaseResp.ErrCode.ERR_USER_CANCEL://用户取消
                            AppLog2.debug("广播接收者-----用户取消了微信支付");
                            break;
                        default://支付失败
                            AppLog2.debug("广播接收者-----支付失败");
                            break;
                    }
                    break;
            }
        }
    }


}
