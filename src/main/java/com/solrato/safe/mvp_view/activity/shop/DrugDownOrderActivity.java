/*
 * Drives the medicine checkout screen. On creation it asks presenters for the order details, the
 * member's default shipping address and region data, and each answer comes back through a view
 * callback that fills the form, the totals and the optional decoction block. Tapping pay checks
 * the consignee fields, saves the address as the default and requests an advance payment. That
 * callback sends the order number and amount to get WeChat payment parameters, which go to the
 * WeChat SDK on a worker thread, and the result returns as a broadcast that the inner receiver
 * turns into the success page. Order number, amounts and region codes are shared fields written by
 * these callbacks and read at submit time, so whichever callback arrives last sets them.
 */
package com.solrato.safe.mvp_view.activity.shop;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.gyf.barlibrary.ImmersionBar;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.adapter.publictools.MarginItemDecoration;
import com.solrato.safe.mvp_view.adapter.shop.DrugOrderAdapter;
import com.solrato.safe.mvp_view.adapter.shop.DrugOrderGridAdapter;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import address.presenter.AddressPresenter;
import address.listener.AddressDataCallback;
import address.view.SevenStringCallback;
import drugorder.DrugOrderView;
import app.presenter2.DrugOrderPresenter;
import solrato.entitybean.personal.AddressDataCallbackBean;
import solrato.entitybean.shop.DrugOrderAdvancePaymentBackBean;
import solrato.entitybean.shop.DrugOrderCallBackBean;
import solrato.entitybean.shop.DrugOrderDefaultAddress;
import solrato.entitybean.shop.DrugOrderSettingDecoctBackBean;
import solrato.entitybean.shop.DrugOrderinfoCallBackBean;
import solrato.entitybean.shop.HospitalGetwxPayParameterCallBean;
import app.log.AppLog2;
import solrato.utilpackage.ReceiverUtil;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.view.dialog.AddressPickerDialog;
import solrato.view.dialog.DialogType;
import solrato.view.gridviewe.GridViewForScrollView;
import solrato.view.scrollview.ObservableScrollView;

/**
 * 下单页面
 */
public class DrugDownOrderActivity extends BaseActivity implements View.OnClickListener, ObservableScrollView.OnObservableScrollListener, DrugOrderView, SevenStringCallback, AddressDataCallback {
    // 标题栏
    private RelativeLayout titleLayout;
    // 返回按钮
    private ImageView backView;
    private TextView titleText;

    // 状态栏
    private Toolbar toolbar;
    /**
     * Its scroll listener is attached only after the first layout pass, so onScrolled never runs
     * before headerOffset has been measured.
     */
    private ObservableScrollView scrollView;
    /**
     * Its height minus the title bar height gives the scroll distance over which the header
     * colours fade in onScrolled.
     */
    private LinearLayout statusLayout;
    // 支付状态提示布局高度
    private int headerOffset;
    private ImageView statusIcon;
    private TextView statusText;
    // 倒计时文本
    private TextView countDownView;
    // 收货人布局
    // 收货人
    private EditText consigneeEdit;
    // 手机号
    private EditText consigneePhoneEdit;
    private LinearLayout addressLayout;
    // 地址按钮
    private TextView addressView;
    // 详细地址
    private EditText detailAddressEdit;

    // 患者信息布局
    // 姓名
    private TextView nameView;
    // 身份证
    private TextView idCardView;
    // 认证状态
    private TextView certificationView;
    private TextView recipeView;
    // 取药药店
    private TextView pharmacyView;
    // 药品列表
    private SwipeMenuRecyclerView medicineList;
    // 中草药列表
    private GridViewForScrollView chineseGrid;
    // 用法
    private TextView usageView;
    // 中草药服用方式
    private TextView instructionView;
    // 西药药品列表适配器
    private DrugOrderAdapter medicineAdapter;
    // 中草药药品列表适配器
    private DrugOrderGridAdapter chineseAdapter;
    // 服用说明与中草药列表布局
    private LinearLayout instructionLayout;

    // 支付布局
    // 支付金额
    private TextView amountView;
    // 运费金额
    private TextView freightView;
    // 支付总金额
    private TextView totalAmountView;
    // 支付宝布局
    private RelativeLayout alipayLayout;
    // 支付宝按钮
    private ImageView alipayImage;
    // 微信布局
    private RelativeLayout wechatLayout;
    // 微信按钮
    private ImageView wechatImage;
    // 支付方式
    private boolean paymentSelected = true;
    // 合计
    private TextView singlePriceView;
    // 支付布局
    private RelativeLayout payLayout;

    // 煎药布局
    // 煎药开关
    private ImageView decoctSwitch;
    // 煎药开启状态
    private boolean decoctEnabled;
    // 煎药价格布局
    private RelativeLayout decoctLayout;
    // 单价
    private TextView decoctPriceView;
    // 总价
    private TextView decoctTotalView;

    /**
     * Carries the order detail, default address, decoction, advance payment and WeChat parameter
     * requests; each answer returns through one of the DrugOrderView callbacks below.
     */
    private DrugOrderPresenter presenter;
    // 地址数据请求服务
    private AddressPresenter addressPresenter;
    // 省市区控件
    private AddressPickerDialog addressPicker;
    // 省
    private String provinceCode;
    // 市
    private String cityCode;
    // 区
    private String regionCode;
    // 省
    private String province;
    // 市
    private String city;
    // 区
    private String region;
    // 地址Id
    private int addressId;
    // 订单编号
    private String orderNo;
    // 运费
    private Double freightAmount;
    // 药品总金额
    private double totalAmount;
    // 运费与商品总金额
    private double payAmount;
    // 煎药服务费
    private double decoctServicePrice;
    private double spareAmount;
    // 倒计时Model
    private CountDownTimer countDownTimer;
    // 标识：是否正在倒计时
    private boolean countingDown = false;
    // 微信支付请求Api
    private IWXAPI wxApi;
    /**
     * Set by registerWeChatReceiver and checked in onDestroy, then cleared, so unregisterReceiver
     * runs at most once.
     */
    private boolean receiverRegistered;
    // 微信支付广播
    DrugDownOrderActivity.WeChatPayReceiver receiver;
    // 用户Id
    private String memberId;
    private String remark;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drug_downorder);
        // initView must run before initData, because initData starts requests whose callbacks
        // write into the views looked up here.
        initView();
        initData();
        // 注册微信支付广播
        registerWeChatReceiver();

        // 动态修改状态栏颜色
        immersionBar.titleBar(toolbar).init();
        // A second ImmersionBar builder switches the status bar to dark text on top of the title
        // bar setup above.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2F).init();   // 沉浸式通知栏
    }

    /**
     * Reads the order number and member id from the launching intent, then starts three requests:
     * region data for the picker, the order details and the member's default address. The loading
     * dialog shown here is closed by hideLoading in showDrugOrderInfo.
     */
    private void initData() {
        // The IWXAPI instance created and registered here is the one showWxPayParameter later uses
        // to send the payment request.
        wxApi = WXAPIFactory.createWXAPI(this, null);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        Intent intent = getIntent();
        orderNo = intent.getStringExtra("orderNo");
        memberId = getIntent().getStringExtra("memberId");
        AppLog2.log("下单页面参数：" + orderNo);
        AppLog2.log("下单页面参数：" + memberId);

        // Both the picker and the address presenter take this activity as their callback, so a
        // picked region arrives in onSevenFieldsResult and region data in onAddressData.
        addressPicker = new AddressPickerDialog(context, this);
        addressPresenter = new AddressPresenter(context, this);
        addressPresenter.requestAddressCities();

        presenter = new DrugOrderPresenter(this, this);
        showLoadingDialog();
        presenter.requestDrugOrder(orderNo);
        presenter.requestDefaultAddress(memberId);
    }

    private void initView() {
        // 标题栏
        titleLayout = findViewById(com.solrato.safe.R.id.rel_hospital_title);
        titleLayout.setBackgroundResource(R.drawable.shape_hospital_whole_title_bg);
        backView = findViewById(com.solrato.safe.R.id.iv_hospital_left);
        backView.setOnClickListener(this);
        backView.setImageResource(R.mipmap.back_white);
        titleText = findViewById(com.solrato.safe.R.id.tv_hospital_middle_title);
        titleText.setTextColor(Color.parseColor("#FFFFFF"));
        titleText.setText("下单");
        // 状态栏
        toolbar=findViewById(com.solrato.safe.R.id.toolbar_activity_drug);
        scrollView = findViewById(com.solrato.safe.R.id.scrollView_drug_downorder);
        statusLayout = findViewById(com.solrato.safe.R.id.ll_drug_downorder_payment_status);
        // 自适应头部布局高
        ViewTreeObserver vto = statusLayout.getViewTreeObserver();
        // The listener removes itself on the first layout pass, so headerOffset is measured once;
        // a 400 px status block under a 150 px title bar gives 250.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                statusLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                AppLog2.log("头部的高：" + statusLayout.getHeight());
                AppLog2.log("标题栏高：" + titleLayout.getHeight());
                headerOffset = statusLayout.getHeight() - titleLayout.getHeight();
                AppLog2.log("获取的高：" + headerOffset);
                scrollView.setOnObservableScrollViewListener(DrugDownOrderActivity.this);
            }
        });
        statusIcon = findViewById(com.solrato.safe.R.id.iv_drug_payment_status);
        statusText = findViewById(com.solrato.safe.R.id.tv_drug_payment_status);
        countDownView = findViewById(com.solrato.safe.R.id.tv_drug_downorder_count_down);
        // 收货人布局
        consigneeEdit = findViewById(com.solrato.safe.R.id.et_drug_consignee);
        consigneePhoneEdit = findViewById(com.solrato.safe.R.id.et_drug_consignee_phone);
        addressLayout = findViewById(com.solrato.safe.R.id.ll_drug_ship_to_address);
        // The rows below route clicks to the same onClick switch, which tells them apart by view
        // id.
        addressLayout.setOnClickListener(this::onClick);
        addressView = findViewById(com.solrato.safe.R.id.tv_drug_ship_to_address);
        detailAddressEdit = findViewById(com.solrato.safe.R.id.et_drug_detailed_address);

        // 患者信息布局
        nameView = findViewById(com.solrato.safe.R.id.tv_drug_downorder_name);
        idCardView = findViewById(com.solrato.safe.R.id.tv_drug_downorder_idcard);
        certificationView = findViewById(com.solrato.safe.R.id.tv_drug_certification_status);
        recipeView = findViewById(com.solrato.safe.R.id.tv_drug_recipe);
        pharmacyView = findViewById(com.solrato.safe.R.id.tv_drug_pharmacy);
        medicineList = findViewById(com.solrato.safe.R.id.smr_drgus_recycler);
        chineseGrid = findViewById(com.solrato.safe.R.id.gv_drug_chinese_medicine);

        // 支付布局
        amountView = findViewById(com.solrato.safe.R.id.tv_drug_amount);
        freightView = findViewById(com.solrato.safe.R.id.tv_drug_freight);
        totalAmountView = findViewById(com.solrato.safe.R.id.tv_drug_total_amount);
        alipayLayout = findViewById(com.solrato.safe.R.id.rel_drug_downorder_zhifubao);
        alipayLayout.setOnClickListener(this::onClick);
        alipayImage = findViewById(com.solrato.safe.R.id.iv_drug_downorder_alipay_img);
        wechatLayout = findViewById(com.solrato.safe.R.id.rel_drug_downorder_weixi);
        wechatLayout.setOnClickListener(this::onClick);
        wechatImage = findViewById(com.solrato.safe.R.id.iv_drug_downorder_weixin_img);
        singlePriceView = findViewById(com.solrato.safe.R.id.tv_drug_all_singleprice);
        payLayout = findViewById(com.solrato.safe.R.id.rel_drug_downorder_pay);
        payLayout.setOnClickListener(this::onClick);

        // 煎药布局
        decoctSwitch = findViewById(com.solrato.safe.R.id.tb_is_decocting_medicine);
        decoctSwitch.setOnClickListener(this::onClick);
        decoctLayout = findViewById(com.solrato.safe.R.id.rel_drug_order_decoct);
        decoctPriceView = findViewById(com.solrato.safe.R.id.tv_drug_cost_per_order);
        decoctTotalView = findViewById(com.solrato.safe.R.id.tv_drug_substitute_frying_price);

        // 服用说明与中草药布局
        usageView = findViewById(com.solrato.safe.R.id.tv_drug_usage);// 用法
        instructionView = findViewById(com.solrato.safe.R.id.tv_drug_medication_instructions);// 服用说明
        instructionLayout = findViewById(com.solrato.safe.R.id.ll_medication_instructions);// 服用说明布局
    }

    /**
     * 提交订单
     */
    private void submitOrder() {
        //判断是否编辑收货人

        String consignee = consigneeEdit.getText().toString().trim();

        // The checks run in screen order and stop at the first empty field with a toast; input is
        // trimmed, so a field holding only spaces counts as empty.
        if (TextUtils.isEmpty(consignee)) {
            showToast("收货人不能为空");
            return;
        }

        //判断是否编辑收货人手机号
        String phone = consigneePhoneEdit.getText().toString().trim();

        if (TextUtils.isEmpty(phone)) {
            showToast("收货人手机号不能为空");
            return;
        }

        //判断是否选择收货人地址

        String address = addressView.getText().toString().trim();

        // Only the displayed region text is checked here; it is filled by onSevenFieldsResult or
        // showDefaultAddress, which also set the region fields sent below.
        if (TextUtils.isEmpty(address)) {
            showToast("收货人地址不能为空");
            return;
        }

        //判断是否编辑收货人详细地址

        String detailAddress = detailAddressEdit.getText().toString().trim();

        if (TextUtils.isEmpty(detailAddress)) {
            showToast("收货人详细地址不能为空");
            return;
        }
        // The address is posted as the member's default with defaultStatus 1; an addressId of 0
        // means no saved address was loaded, so the id key is left out.
        Map postDefaultAddress = new HashMap();
        postDefaultAddress.put("name", consignee);
        postDefaultAddress.put("phoneNumber", phone);
        postDefaultAddress.put("province", province);
        postDefaultAddress.put("provinceCode", provinceCode);
        postDefaultAddress.put("city", city);
        postDefaultAddress.put("cityCode", cityCode);
        postDefaultAddress.put("region", region);
        postDefaultAddress.put("regionCode", regionCode);
        postDefaultAddress.put("detailAddress", detailAddressEdit.getText().toString().trim());
        postDefaultAddress.put("memberId", memberId);
        postDefaultAddress.put("defaultStatus", 1);
        if (addressId != 0) {
            postDefaultAddress.put("id", addressId);
        }

        JSONObject jsonDefaultAddressPost = new JSONObject(postDefaultAddress);
        presenter.setDefaultAddress(jsonDefaultAddressPost.toString());

        // The order payload carries paymentType 2, the region names rather than codes, and the
        // amounts last set by showDrugOrderInfo or showDecoctSetting. It is sent right after the
        // default address request without waiting for that answer.
        Map postDataMap = new HashMap();
        postDataMap.put("orderNo", orderNo);
        postDataMap.put("paymentType", 2);// 支付方式
        postDataMap.put("receiverName", consignee);// 收货人姓名
        postDataMap.put("receiverPhone", phone);// 收货人电话
        postDataMap.put("receiverProvince", province);// 收货人省
        postDataMap.put("receiverCity", city);// 收货人市
        postDataMap.put("receiverRegion", region);// 收货人区
        postDataMap.put("receiverDetailAddress", detailAddressEdit.getText().toString().trim());// 收货人详细地址
        postDataMap.put("freightAmount", freightAmount);// 运费
        postDataMap.put("totalAmount", totalAmount);// 商品金额
        JSONObject jsonPost = new JSONObject(postDataMap);
        showLoadingDialog();
        presenter.requestAdvancePayment(jsonPost.toString());

    }

    /**
     * 设置是否代煎药
     *
     * @param decoctService 是否开启代煎服务
     */
    private void setDecoctService(boolean decoctService) {
        // Sends the requested decoction flag only. The switch image, decoctEnabled and the totals
        // change in showDecoctSetting when the answer arrives, so a non-200 answer leaves them as
        // they were.
        HashMap<String, Object> decoctMap = new HashMap<>();
        decoctMap.put("isDecoctService", decoctService);
        decoctMap.put("orderNo", orderNo);
        JSONObject jsonDecoct = new JSONObject(decoctMap);
        showLoadingDialog();
        presenter.setDecoction(jsonDecoct.toString());
    }

    /**
     * 打开下单成功页面
     */
    private void openPaySucceedPage() {
        // Stores 1 under refresh_drugorderListActivity in system preferences before opening the
        // success page with the current orderNo, which showAdvancePayment may have replaced;
        // finish then closes this screen.
        SharedPrefsHelper.saveSystemInt("refresh_drugorderListActivity", 1);
        Intent intent = new Intent(this, ShoppingInquiriesPaySucceedActivity.class);
        intent.putExtra("type", "DrugDownOrderActivity");
        intent.putExtra("orderNo", orderNo);
        startActivity(intent);
        finish();
    }

    /**
     * 客户端处理回调结果
     *
     * @param dialogId 唯一标识弹窗 ID
     * @param result   点击按钮结果
     * @param obj      回传的参数：比如编辑框数据
     */
    @Override
    public void handleDialogResult(DialogType dialogId, String result, Object obj) {

    }

    /**
     * 获取所在地省市区成功回调
     *
     * @param addressDataCallbackBean 所在地省市区
     */
    @Override
    public void onAddressData(AddressDataCallbackBean addressDataCallbackBean) {
        AppLog2.log("AddressData回调成功");
        // 获取省份列表,并初始化数据
        addressPicker.showAreas(addressDataCallbackBean.getData().getArea(), "0", "0", "0");
        provinceCode = String.valueOf(SharedPrefsHelper.getUserInt("provinceId"));
        cityCode = String.valueOf(SharedPrefsHelper.getUserInt("cityId"));
        regionCode = String.valueOf(SharedPrefsHelper.getUserInt("districtId"));
        if (!cityCode.equals("0") && !regionCode.equals("0")) {
            addressPicker.showAreas(addressDataCallbackBean.getData().getArea(), provinceCode, cityCode, regionCode);
        }
    }

    /**
     * 获取七个字段
     *
     * @param provinceId   省份id
     * @param cityId       市id
     * @param districtId   区id
     * @param provinceName 省份名称
     * @param cityName     市名
     * @param districtName 区名
     * @param address      全地址
     */
    @Override
    public void onSevenFieldsResult(String provinceId, String cityId, String districtId, String provinceName, String cityName, String districtName, String address) {
        // The picker result replaces both codes and names, and its full address text becomes the
        // value that submitOrder checks.
        provinceCode = provinceId;
        cityCode = cityId;
        regionCode = districtId;
        province = provinceName;
        city = cityName;
        region = districtName;

        AppLog2.log("省：" + provinceCode);
        AppLog2.log("市：" + cityCode);
        AppLog2.log("区：" + regionCode);
        AppLog2.log("----------------------------------");
        AppLog2.log("省：" + province);
        AppLog2.log("市：" + city);
        AppLog2.log("区：" + region);
        addressView.setText(address);
    }

    /**
     * 请求订单详情回调
     *
     * @param drugOrderinfoCallBackBean 订单详情回调
     */
    @Override
    public void showDrugOrderInfo(DrugOrderinfoCallBackBean drugOrderinfoCallBackBean) {
        // hideLoading runs before the code check, so the dialog also closes on error answers,
        // which only show the server message.
        hideLoading();
        if (drugOrderinfoCallBackBean.getCode() == 200) {
            // 倒计时
            long countdownTime = drugOrderinfoCallBackBean.getData().getCountdownTime();
            AppLog2.log("倒计时时间：" + countdownTime + "分钟");
            if (countdownTime > 0) {
                // countdownTime is multiplied by 1000 to get milliseconds, with a tick every
                // second; at 125 000 ms left a tick shows 0:  2:  5 followed by the closing
                // notice.
                countDownTimer = new CountDownTimer(countdownTime * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Becomes true only on the first tick, which is what onDestroy checks
                        // before cancelling the timer.
                        countingDown = true;
                        int second = (int) (millisUntilFinished / 1000);
                        String countDown = formatCountdown(second);
                        countDownView.setText(countDown + "后订单自动关闭");
                    }

                    @Override
                    public void onFinish() {
                        // When the time runs out, the screen closes two seconds later.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                finish();
                            }
                        }, 2000);
                    }
                };
                countDownTimer.start();
            }
            // 姓名
            String realName = drugOrderinfoCallBackBean.getData().getPatient().getRealName();
            // Patient name and id card are set only when non-empty, so otherwise the views keep
            // whatever the layout gives them.
            if (!TextUtils.isEmpty(realName)) {
                nameView.setText(realName);
            }
            // 身份证
            String idCard = drugOrderinfoCallBackBean.getData().getPatient().getIdCard();
            if (!TextUtils.isEmpty(idCard)) {
                idCardView.setText(idCard);
            }
            // 取药药店
            pharmacyView.setText(drugOrderinfoCallBackBean.getData().getPharmacyVo().getPharmacyName());
            // 药品总金额
            totalAmount = drugOrderinfoCallBackBean.getData().getTotalAmount();
            amountView.setText(totalAmount + "");
            // 运费
            freightAmount = drugOrderinfoCallBackBean.getData().getFreightAmount();
            freightView.setText(freightAmount + "");
            AppLog2.log("******************totalAmount：" + totalAmount);
            AppLog2.log("*********运费*********freightAmount" + freightAmount);

            // 药品类型，1：西药 2：中草药
            int visitType = drugOrderinfoCallBackBean.getData().getType();
            AppLog2.log("药品类型：" + visitType);
            // 药品列表
            if (visitType == 2) {// 中草药
                chineseGrid.setNumColumns(2);
                chineseGrid.setGravity(Gravity.CENTER);
                chineseGrid.setVerticalSpacing(8);
                chineseGrid.setHorizontalSpacing(40);
                chineseGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));
                List<DrugOrderCallBackBean.OrderItemsBean> orderItems = drugOrderinfoCallBackBean.getData().getOrderItems();
                chineseAdapter = new DrugOrderGridAdapter(this, orderItems, R.layout.item_drug_order_chinese);
                chineseGrid.setAdapter(chineseAdapter);
                instructionLayout.setVisibility(View.VISIBLE);
                chineseGrid.setVisibility(View.VISIBLE);
                medicineList.setVisibility(View.GONE);
                String usage = "用法：内服";
                usageView.setText(usage);
                // Built from the treatment record; total 7, 1 day, 1 dose, 2 times gives 共7剂，
                // 1日1剂， 1剂分2次服用.
                String instruction = "共" + drugOrderinfoCallBackBean.getData().getTreatmentRecordVo().getTotalDosage() + "剂， " + drugOrderinfoCallBackBean.getData().getTreatmentRecordVo().getFewDays() + "日" + drugOrderinfoCallBackBean.getData().getTreatmentRecordVo().getSeveralDoses() + "剂， 1剂分" + drugOrderinfoCallBackBean.getData().getTreatmentRecordVo().getHowManyTimes() + "次服用";
                instructionView.setText(instruction);

            } else if (visitType == 1) {// 西药
                instructionLayout.setVisibility(View.GONE);
                chineseGrid.setVisibility(View.GONE);
                medicineList.setVisibility(View.VISIBLE);
                // Vertical scrolling is turned off so the list sits inside the outer scroll view
                // and the page scrolls as one.
                LinearLayoutManager manager = new LinearLayoutManager(this) {
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                medicineList.setLayoutManager(manager);
                medicineList.addItemDecoration(new MarginItemDecoration(0, 0, 0, 0));
                medicineList.setHasFixedSize(true);
                List<DrugOrderCallBackBean.OrderItemsBean> orderItems = drugOrderinfoCallBackBean.getData().getOrderItems();
                AppLog2.log("西药数量：" + orderItems.size());
                medicineAdapter = new DrugOrderAdapter(this, orderItems);
                medicineList.setAdapter(medicineAdapter);
                medicineAdapter.notifyDataSetChanged();

            }
            // 药品总金额+运费
            payAmount = totalAmount + freightAmount;
            // 总金额
            DecimalFormat formater = new DecimalFormat("##0.00");
            String result = formater.format(payAmount);
            AppLog2.log("1费用：" + result);
            String amount = result + "";
            AppLog2.log("2费用：" + amount);
            SpannableString message = buildPriceSpan(amount);
            totalAmountView.setText(message);
            singlePriceView.setText(message);
            // 药品类型，1：西药 2：中草药
            int medicineType = drugOrderinfoCallBackBean.getData().getType();
            // 代煎药交易功能是否开启
            boolean decoctServiceEnabled = drugOrderinfoCallBackBean.getData().getPharmacyVo().isDecoctServiceEnabled();
            // 订单状态
            int flowStatus = drugOrderinfoCallBackBean.getData().getFlowStatus();
            // 中草药、代煎服务开启且订单状态为10时才显示煎药模块
            if (medicineType == 2 && decoctServiceEnabled && flowStatus == 10) {
                decoctLayout.setVisibility(View.VISIBLE);
                // 代煎药开关默认状态
                decoctEnabled = drugOrderinfoCallBackBean.getData().isDecoctService();
                // 开关显示状态
                if (decoctEnabled) {
                    decoctSwitch.setBackgroundResource(R.mipmap.ios7_switch_on_drug);
                } else {
                    decoctSwitch.setBackgroundResource(R.mipmap.ios7_switch_off_drug);
                }
                // 单剂费用
                decoctServicePrice = drugOrderinfoCallBackBean.getData().getPharmacyVo().getDecoctServicePrice();
                DecimalFormat fomatter = new DecimalFormat("##0.00");
                String single = fomatter.format(decoctServicePrice);
                decoctPriceView.setText("费用: ¥" + single + "元/剂");
                // 总剂数
                int wholeDose = drugOrderinfoCallBackBean.getData().getTreatmentRecordVo().getTotalDosage();
                AppLog2.log("总剂数：" + wholeDose);
                AppLog2.log("单剂费用：" + decoctServicePrice);
                AppLog2.log("代煎总费用：" + (decoctServicePrice * wholeDose));
                decoctTotalView.setText("¥" + fomatter.format(decoctServicePrice * wholeDose));
            } else {
                decoctLayout.setVisibility(View.GONE);
            }

        } else {
            showToast(drugOrderinfoCallBackBean.getMsg());
        }
    }

    /**
     * 页面滑动状态监听
     */
    @Override
    public void onScrolled(int x, int y, int oldx, int oldy) {
        // At the top the drawable backgrounds come back. Inside the header offset, alpha is 255 ×
        // y / headerOffset, so y 100 with offset 250 gives 102. Past it the title bar is fully
        // opaque and statusLayout keeps its last colour.
        if (y <= 0) {
            AppLog2.log("顶部图处于最顶部，标题透明");
            toolbar.setBackgroundColor(Color.parseColor("#188EFF"));
            titleLayout.setBackgroundResource(R.drawable.shape_hospital_whole_title_bg);
            statusLayout.setBackgroundResource(R.drawable.shape_hospital_whole_title_bottom_bg);
        } else if (y > 0 && y < headerOffset) {
            // This branch is reached only when headerOffset is positive; with an offset of 0 or
            // less every positive y goes to the opaque branch.
            float scale = (float) y / headerOffset;
            float alpha = (255 * scale);
            AppLog2.log("滑动过程中，渐变,透明度" + (255 - alpha));
            toolbar.setBackgroundColor(Color.argb((int) alpha, 74, 169, 255));
            titleLayout.setBackgroundColor(Color.argb((int) alpha, 74, 169, 255));
            statusLayout.setBackgroundColor(Color.argb((int) alpha, 246, 246, 246));

        } else {
            AppLog2.log("过顶部区域，标题栏定色");
            toolbar.setBackgroundColor(Color.parseColor("#4AA9FF"));
            titleLayout.setBackgroundColor(Color.argb(255, 74, 169, 255));
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_hospital_left:// 返回键
                onBackPressed();
                break;
            case R.id.ll_drug_ship_to_address:// 收货人地址
                if (addressPicker != null && !addressPicker.isShowing()) {
                    addressPicker.show();
                }
                break;
            case R.id.tb_is_decocting_medicine:// 煎药开关
                // The switch sends the opposite of the current state; decoctEnabled itself changes
                // only when showDecoctSetting gets a 200 answer.
                if (decoctEnabled) {
                    setDecoctService(false);
                } else {
                    setDecoctService(true);
                }
                break;
            case R.id.rel_drug_downorder_weixi://微信支付
                // The WeChat row toggles paymentSelected and its check image; the pay button calls
                // submitOrder only while that flag is true.
                if (paymentSelected) {
                    paymentSelected = false;
                    wechatImage.setImageResource(R.mipmap.vip_noselected);
                } else {
                    paymentSelected = true;
                    wechatImage.setImageResource(R.mipmap.vip_selected);
                }
                break;
            case R.id.rel_drug_downorder_pay:// 立即支付
                if (paymentSelected) {
                    submitOrder();
                } else {
                    showToast("请选择支付方式");
                }
                break;
        }
    }

    /**
     * 设置煎药服务回调
     */
    @Override
    public void showDecoctSetting(DrugOrderSettingDecoctBackBean drugOrderSettingDecoctBackBean) {
        // On 200 the switch follows the server flag, the server's totalAmount replaces the drug
        // total, and payAmount is recomputed with the stored freight. These totals are set as
        // plain numbers without the bold span or two-decimal format, so 55.5 shows as 55.5 rather
        // than 55.50.
        hideLoading();
        if (drugOrderSettingDecoctBackBean.getCode() == 200) {
            // 设置煎药开关开启/关闭状态
            boolean decoctService = drugOrderSettingDecoctBackBean.getData().isIsDecoctService();
            if (decoctService) {
                decoctEnabled = true;
                decoctSwitch.setBackgroundResource(R.mipmap.ios7_switch_on_drug);
            } else {
                decoctEnabled = false;
                decoctSwitch.setBackgroundResource(R.mipmap.ios7_switch_off_drug);
            }
            // 设置药品总金额
            totalAmount = drugOrderSettingDecoctBackBean.getData().getTotalAmount();
            AppLog2.log("切换开关返回totalAmount：" + totalAmount);
            AppLog2.log("切换开关返回totalAmount：" + freightAmount);
            amountView.setText(totalAmount + "");
            payAmount = totalAmount + freightAmount;
            totalAmountView.setText(payAmount + "");
            singlePriceView.setText(payAmount + "");
        }
    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled only if it has ticked at least once, because countingDown is set
        // inside onTick.
        super.onDestroy();
        // 销毁倒计时
        if (countingDown)
            countDownTimer.cancel();
        // 注销微信支付广播
        if (receiverRegistered) {
            unregisterReceiver(receiver);
            receiverRegistered = false;
        }
    }

    /**
     * 默认地址回调，仅更新地址编码与名称
     *
     * @param defaultAddressBean 默认地址
     */
    @Override
    public void showDefaultAddressSaved(DrugOrderDefaultAddress defaultAddressBean) {
        // On 200 copies the saved address's codes, names and id into the fields, so a later submit
        // sends this id, while the form text is left as it is.
        if (defaultAddressBean.getCode() == 200) {

            provinceCode = defaultAddressBean.getData().getProvinceCode();
            cityCode = defaultAddressBean.getData().getCityCode();
            regionCode = defaultAddressBean.getData().getRegionCode();
            province = defaultAddressBean.getData().getProvince();
            city = defaultAddressBean.getData().getCity();
            region = defaultAddressBean.getData().getRegion();
            addressId = defaultAddressBean.getData().getId();

        }
    }

    /**
     * 默认地址回调，填充收货人信息
     *
     * @param defaultAddressBean 默认地址
     */
    @Override
    public void showDefaultAddress(DrugOrderDefaultAddress defaultAddressBean) {
        // Checks only that data is present, not the response code. Codes, id and names are always
        // copied, but each text view is filled only from non-empty values.
        if (defaultAddressBean.getData() != null) {
            provinceCode = defaultAddressBean.getData().getProvinceCode();
            cityCode = defaultAddressBean.getData().getCityCode();
            regionCode = defaultAddressBean.getData().getRegionCode();
            addressId = defaultAddressBean.getData().getId();
            // 收货人
            if (!TextUtils.isEmpty(defaultAddressBean.getData().getName())) {
                consigneeEdit.setText(defaultAddressBean.getData().getName());
            }
            // 手机号
            if (!TextUtils.isEmpty(defaultAddressBean.getData().getPhoneNumber())) {
                consigneePhoneEdit.setText(defaultAddressBean.getData().getPhoneNumber());
            }
            province = defaultAddressBean.getData().getProvince();
            city = defaultAddressBean.getData().getCity();
            region = defaultAddressBean.getData().getRegion();
            // 省市区
            if (!TextUtils.isEmpty(province) && !TextUtils.isEmpty(city) && !TextUtils.isEmpty(region)) {
                addressView.setText(province + " " + city + " " + region);
            }
            // 详细地址
            if (!TextUtils.isEmpty(defaultAddressBean.getData().getDetailAddress())) {
                detailAddressEdit.setText(defaultAddressBean.getData().getDetailAddress());
            }
        }
    }

    /**
     * 提前下单回调
     */
    @Override
    public void showAdvancePayment(DrugOrderAdvancePaymentBackBean drugOrderAdvancePaymentBackBean) {
        if (drugOrderAdvancePaymentBackBean.getCode() == 200) {
            // The returned order number replaces orderNo, so the success page later receives this
            // value rather than the one from the intent.
            orderNo = drugOrderAdvancePaymentBackBean.getData().getOrderNo();

            Map orderDataMap = new HashMap();
            orderDataMap.put("orderId", drugOrderAdvancePaymentBackBean.getData().getOrderNo());
            orderDataMap.put("sumAmount", drugOrderAdvancePaymentBackBean.getData().getPayAmount());// 订单总金额

            // This payload is built with org.json rather than fastjson, from the order number and
            // the server's payAmount.
            org.json.JSONObject jsonObjectOrder = new org.json.JSONObject(orderDataMap);

            presenter.requestWxPayParameter(jsonObjectOrder.toString());
        }
    }

    /**
     * 获取微信支付参数回调
     */
    @Override
    public void showWxPayParameter(HospitalGetwxPayParameterCallBean drugOrderWxpaySignBean) {
        // This closes the loading dialog that submitOrder opened.
        hideLoading();
        if (drugOrderWxpaySignBean.getCode() == 200) {
            AppLog2.log("*****************获取微信支付参数回调成功");
            // The payment scene saved under weChat_pay_page is the same string the receiver
            // filters on as its action.
            SharedPrefsHelper.saveUserString("weChat_pay_page", "weChatPay_recharge_Buy_medicine");// 保存购买药品的支付场景
            // 开启一个线程
            new Thread() {
                public void run() {
                    // 【直接从服务器端这些参数】
                    String appid = drugOrderWxpaySignBean.getData().getAppid();
                    String noncestr = drugOrderWxpaySignBean.getData().getNoncestr();
                    String timestamp = drugOrderWxpaySignBean.getData().getTimestamp();
                    String packageValue = drugOrderWxpaySignBean.getData().getPackageValue();
                    String prepayid = drugOrderWxpaySignBean.getData().getPrepayid();
                    String partnerid = drugOrderWxpaySignBean.getData().getPartnerid();
                    String sign = drugOrderWxpaySignBean.getData().getPaySign();

                    PayReq request = new PayReq();
                    request.appId = appid;
                    request.partnerId = partnerid;
                    request.prepayId = prepayid;
                    request.packageValue = packageValue;
                    request.nonceStr = noncestr;
                    request.timeStamp = timestamp;
                    request.sign = sign;
                    request.signType = "MD5";

                    wxApi.sendReq(request);
                }
            }.start();

        }
    }

    /**
     * 打开微信支付广播
     */
    private void registerWeChatReceiver() {
        // Called from onCreate, so the receiver listens from creation until onDestroy and accepts
        // only the weChatPay_recharge_Buy_medicine action.
        receiver = new DrugDownOrderActivity.WeChatPayReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("weChatPay_recharge_Buy_medicine");
        ReceiverUtil.register(this, receiver, intentFilter);
        receiverRegistered = true;
    }

    /**
     * 微信支付回调广播
     */
    private class WeChatPayReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "weChatPay_recharge_Buy_medicine":
                    Bundle extras = intent.getExtras();
                    int errCode = extras.getInt("errCode");
                    AppLog2.log("收到微信支付回调：" + errCode);
                    // Only ERR_OK leads to the success page; a user cancel is just logged and any
                    // other code is ignored, leaving the user on this screen.
                    switch (errCode) {
                        case BaseResp.ErrCode.ERR_OK:// 成功
                            AppLog2.log("广播接收者-----微信支付成功");
                            openPaySucceedPage();
                            break;
                        case BaseResp.ErrCode.ERR_USER_CANCEL:// 用户取消
                            AppLog2.log("广播接收者-----用户取消了微信支付");
                            break;
                        default:
                            break;
                    }
                    break;
            }
        }
    }


    /**
     * 格式化倒计时时间
     *
     * @param second 秒
     */
    public static String formatCountdown(int second) {
        // Splits seconds into hours, minutes and seconds without zero padding, joined by a colon
        // and two spaces. 3725 gives 1:  2:  5, 3630 gives 1:  0:  30, 7200 gives 2:  0:  0 and 59
        // gives 0:  0:  59.
        int temp1 = 0;
        int temp2 = 0;
        int time = second % 3600;
        if (second >= 3600) {
            temp1 = second / 3600;
            if (time != 0) {
                if (time >= 60) {
                    temp2 = time / 60;
                    time = time % 60;
                    if (time == 0) {
                        time = 0;
                    }
                }
            } else {
                time = 0;
            }
        } else {//小于一小时
            temp2 = second / 60;
            time = second % 60;
            if (time == 0) {
                time = 0;
            }
        }
        return temp1 + ":  " + temp2 + ":  " + time;
    }

    /**
     * 对金额文字特殊化处理：整体加粗，小数部分缩小
     */
    public static SpannableString buildPriceSpan(String price) {
        // The whole string is bolded, and from the first dot to the end the text is drawn at 0.8
        // size; 12.50 shrinks .50, while a price with no dot is only bolded.
        SpannableString msp = new SpannableString(price);
        msp.setSpan(new StyleSpan(Typeface.BOLD), 0, price.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        int index = price.indexOf(".");
        if (price.contains(".")) {
            msp.setSpan(new RelativeSizeSpan(0.8f), index, price.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return msp;
    }
}
