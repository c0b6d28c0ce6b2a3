/*
 * Lets the user choose the insured beneficiary from their bound wearers, and add a wearer by
 * device number. AssurerWearUserPresenter loads wearers into wearUserList, which is shared with
 * the adapter. Tapping a row calls onWearUserItemSelected, which stores the row index in
 * selectedPosition and asks AddWearUserPresenter to bind that wearer. onBindResult reads the same
 * index to decide whether to open ShoppingAssureeDetailActivity. Adding a wearer goes through
 * InputDeviceDialog; onDialogResult rejects device numbers already in the list before calling
 * addDevice. A successful add reloads the list. Presenters and the dialog are created in initView,
 * so it must run before init or any callback.
 */
package com.solrato.safe.mvp_view.activity.shop;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.public_class.NetworkSettingPromptActivity;
import solrato.view.dialog.adapter.SpaceItemDecoration;
import com.solrato.safe.mvp_view.adapter.shop.ShoppingAssurerAdapter;

import common.contract.view.shop.AssurerItemListener;
import common.contract.view.shop.AssurerView;
import common.log.LogUtil;
import common.presenter.shop.AddWearUserPresenter;
import common.presenter.shop.AssurerWearUserPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import solrato.entitybean.shop.OtherAddWearUserCallBackBean;
import solrato.entitybean.shop.VIP_PurchaseCallbackBean;
import solrato.view.dialog.InputDeviceDialog;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.listener.DialogListener;

/**
 * 保险选择受保人页面
 */
public class ShoppingAssurerActivity extends BaseActivity implements View.OnClickListener, AssurerView, DialogListener, AssurerItemListener {
    private RecyclerView recyclerView;
    private ShoppingAssurerAdapter adapter;
    private LinearLayout noNetLayout;
    private LinearLayout notWearLayout;
    private TextView refreshText;
    private TextView networkSettingText;
    private TextView tipsText;
    /**
     * The adapter holds this same list, so replacing its contents and calling notifyDataSetChanged
     * is how the rows change; the index in selectedPosition refers to it.
     */
    private List<VIP_PurchaseCallbackBean.DataBean.WearUserListBean> wearUserList = new ArrayList();
    private AssurerWearUserPresenter wearUserPresenter;
    private AddWearUserPresenter bindPresenter;
    /**
     * The initial 1 is overwritten in initView by the "type" extra, which defaults to 0.
     */
    private int assureType=1;
    /**
     * Set in onWearUserItemSelected and read in onBindResult, so it must still match the tapped
     * row when the bind response arrives.
     */
    private int selectedPosition;
    private InputDeviceDialog deviceInputDialog;//绑定设备dialog
    /**
     * Reset before each duplicate scan so an earlier match cannot block a new device number.
     */
    private boolean deviceExists = false;//绑定设备是否存在
    private String goodsId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assurer);
        initTitleBar();
        initScreenTitle();
        initView();
        // Runs after initView because init needs wearUserPresenter, which initView creates.
        init();
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).fitsSystemWindows(true).init();
    }

    /**
     * 添加设备回调
     *
     * @param otherAddWearUserCallBackBean
     */
    @Override
    public void onAddDeviceResult(OtherAddWearUserCallBackBean otherAddWearUserCallBackBean) {
        hideLoading();
        // A non-200 code is a request-level failure: the message is toasted, the base class checks
        // for an expired login, and the dialog stays open.
        if (otherAddWearUserCallBackBean.getCode() != 200) {
            showToast(otherAddWearUserCallBackBean.getMsg());
            handleLoginExpired(otherAddWearUserCallBackBean.getCode(), otherAddWearUserCallBackBean.getMsg());
        } else if (otherAddWearUserCallBackBean.getData().isResult()) {
            deviceInputDialog.dismissDialog();
            init();
        } else {
            // Code 200 with a false result is a rejection by the server; its data message is shown
            // and the dialog stays open for another try.
            showToast(otherAddWearUserCallBackBean.getData().getMessage());
        }
    }

    /**
     * 受益人列表回调
     *
     * @param vip_purchaseCallbackBean
     */
    @Override
    public void onWearUserListResult(VIP_PurchaseCallbackBean vip_purchaseCallbackBean) {
        hideLoading();
        if (vip_purchaseCallbackBean.getCode() != 200) {
            recyclerView.setVisibility(View.GONE);
            noNetLayout.setVisibility(View.VISIBLE);
            notWearLayout.setVisibility(View.GONE);
            showToast(vip_purchaseCallbackBean.getMsg());
            handleLoginExpired(vip_purchaseCallbackBean.getCode(), vip_purchaseCallbackBean.getMsg());
        } else {
            // Clearing before addAll replaces the contents, so a reload after adding a device does
            // not duplicate rows.
            wearUserList.clear();
            wearUserList.addAll(vip_purchaseCallbackBean.getData().getWearUserList());
            recyclerView.setVisibility(View.VISIBLE);
            noNetLayout.setVisibility(View.GONE);
            notWearLayout.setVisibility(View.GONE);
            LogUtil.debug("数据大小----------------------" + wearUserList.size());
            // The list is shown only when it has rows; an empty result switches to the no-wearer
            // layout and prompts the user to bind one.
            if (wearUserList.size() > 0) {
                adapter.notifyDataSetChanged();
            } else {
                recyclerView.setVisibility(View.GONE);
                notWearLayout.setVisibility(View.VISIBLE);
                noNetLayout.setVisibility(View.GONE);
                showToast("还没有佩戴人，快去绑定吧");
            }
        }
    }

    @Override
    public void onWearUserItemSelected(int deviceRiskInformation) {
        // The adapter reports the tapped row's index; it is kept so onBindResult can find the same
        // wearer.
        selectedPosition = deviceRiskInformation;
        showLoadingDialog();
        // The id, type and device id all come from the tapped row.
        bindPresenter.bindWearUser(wearUserList.get(deviceRiskInformation).getWearUserId(), wearUserList.get(deviceRiskInformation).getWearUserType(), wearUserList.get(deviceRiskInformation).getDeviceId());
    }

    void initScreenTitle() {
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);
        centerTitleText.setText("选择受益人");
    }

    /**
     * 绑定佩戴者回调
     *
     * @param otherAddWearUserCallBackBean
     */
    @Override
    public void onBindResult(OtherAddWearUserCallBackBean otherAddWearUserCallBackBean) {
        hideLoading();
        if (otherAddWearUserCallBackBean.getCode() != 200) {
            showToast(otherAddWearUserCallBackBean.getMsg());
            handleLoginExpired(otherAddWearUserCallBackBean.getCode(), otherAddWearUserCallBackBean.getMsg());
        } else {
            if (otherAddWearUserCallBackBean.getData().isResult()) {//绑定成功
                // After a successful bind, only wearers whose coreId is 1 move on to the
                // insured-person detail screen; any other value leaves the user on this list.
                if (wearUserList.get(selectedPosition).getCoreId() == 1) {//coreId:1  跳转完善信息被保人页面
                    LogUtil.debug("跳转完善被保人页面=================================================");
                    Intent intent = new Intent(context, ShoppingAssureeDetailActivity.class);
                    //受益人ID
                    intent.putExtra("wearUserId", wearUserList.get(selectedPosition).getWearUserId());
                    // Forwards assureType, the "type" extra this screen received, defaulting to 0.
                    intent.putExtra("type", assureType);
                    //商品Id
                    intent.putExtra("goodsId", goodsId);
                    //设备ID
                    intent.putExtra("deviceId", wearUserList.get(selectedPosition).getDeviceId());
                    //受益人姓名
                    intent.putExtra("userName", wearUserList.get(selectedPosition).getUsername());
                    //图片连接
                    intent.putExtra("picUrl", getIntent().getStringExtra("picUrl"));
                    //来源
                    intent.putExtra("source", getIntent().getIntExtra("source", 0));
                    startActivity(intent);

                }
            } else {
                // A failed bind shows the server message and reloads the list.
                showToast(otherAddWearUserCallBackBean.getData().getMessage());//绑定失败
                init();
            }
        }
    }


    /**
     * 弹出添加受益人设备号输入框
     */
    @Override
    public void showAddWearUserDialog() {
        LogUtil.debug("添加其他受益人");
        // The dialog is shown first, and a one-shot timer toggles the soft keyboard 100 ms later;
        // the timer cancels itself after that single run.
        deviceInputDialog.showDialog();
        //通过定时器弹出输入法
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                InputMethodManager m = (InputMethodManager) ShoppingAssurerActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                //切换软键盘状态
                m.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                timer.cancel();
            }
        }, 100);
    }

    /**
     * 点击事件
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left:
                onBackPressed();
                break;
            case R.id.networkSetting_text:
                startActivityByClass(NetworkSettingPromptActivity.class);
                break;
            case R.id.Refresh_text:
                showLoadingDialog();
                wearUserPresenter.loadWearUsers();//刷新受益人列表
                break;
        }
    }

    @Override
    public void handleDialogResult(DialogType dialogType, String venuesInfo, Object holidayInfo) {

    }

    @Override
    public void onDialogResult(DialogType dialogType, String venuesInfo, Object bean) {
        // Only the pair ("goBack", true) closes the dialog; any other value is treated as an
        // entered device number.
        if ("goBack".equals(venuesInfo) && (boolean) bean) {//点击返回按钮
            if (deviceInputDialog.isShowing()) {
                deviceInputDialog.dismiss();
            }
        } else {
            LogUtil.debug("输入的设备号：" + venuesInfo);
            deviceExists = false;//标识初始化
            // Linear scan of the current list: a device number that is already bound counts as a
            // duplicate.
            for (VIP_PurchaseCallbackBean.DataBean.WearUserListBean dataBean : wearUserList
            ) {
                if (dataBean.getDeviceId().equals(venuesInfo)) {//判断设备是否已在列表中
                    deviceExists = true;
                    break;
                }
            }
            // A duplicate gets a toast and returns before any request, so the dialog stays open
            // and no loading dialog is shown.
            if (deviceExists) {
                showToast("当前设备已存在");
                return;
            }
            showLoadingDialog();
            bindPresenter.addDevice(venuesInfo);//输入设备号
        }
    }

    /**
     * 初始化数据
     */
    void init() {
        showLoadingDialog();
        wearUserPresenter.loadWearUsers();//加载受益人列表数据
    }

    /**
     * 控件初始化
     */
    void initView() {
        goodsId = getIntent().getStringExtra("goodsId");
        // A missing "type" extra gives 0, which is later forwarded as the assurance type.
        assureType = getIntent().getIntExtra("type", 0);
        tipsText = findViewById(R.id.shopping_assure_tips);
        String text = (String) tipsText.getText();
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.RED); //修改颜色
        // Colors only the first character of the tip text red; SPAN_EXCLUSIVE_INCLUSIVE means text
        // inserted right after that character would also be red.
        builder.setSpan(redSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tipsText.setText(builder);
        recyclerView = (RecyclerView) findViewByIdGeneric(R.id.Assurer_RecyclerView);
        LinearLayoutManager join_class_manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(join_class_manager);
        recyclerView.addItemDecoration(new SpaceItemDecoration(0, 0, 24, 24));
        adapter = new ShoppingAssurerAdapter(this, wearUserList, this);
        recyclerView.setAdapter(adapter);
        refreshText = (TextView) findViewByIdGeneric(R.id.Refresh_text);
        refreshText.setOnClickListener(this);
        networkSettingText = (TextView) findViewByIdGeneric(R.id.networkSetting_text);
        networkSettingText.setOnClickListener(this);
        noNetLayout = (LinearLayout) findViewByIdGeneric(R.id.No_net_lin);
        notWearLayout = (LinearLayout) findViewByIdGeneric(R.id.Not_wear_Lin);
        // The activity is the DialogListener, so entered device numbers and back presses arrive in
        // onDialogResult.
        deviceInputDialog = new InputDeviceDialog(this, "请输入受益人绑定设备号", this);//输入设备dialog
        wearUserPresenter = new AssurerWearUserPresenter(this, this);//获取佩戴者presenter
        // Both binding an existing wearer and adding a device go through this presenter; their
        // results come back in onBindResult and onAddDeviceResult.
        bindPresenter = new AddWearUserPresenter(this, this);//绑定设备presenter
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(this.getClass().getSimpleName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(this.getClass().getSimpleName());
    }
}
