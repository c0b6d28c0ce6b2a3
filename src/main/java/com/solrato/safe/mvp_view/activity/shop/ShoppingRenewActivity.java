/*
 * Lists the watches a user can renew, lets the user pick one, checks that choice with the server
 * and then opens the renewal order screen with the product data received from the previous screen.
 * The list comes from WatchRenewUserInfoPresenter into wearUserList, which the adapter shares by
 * reference, so clearing and refilling it and then calling notifyDataSetChanged updates the rows.
 * Picking a row stores it in selectedWearUser and calls checkWearUser, and the result callback
 * reads that field. Adding another wearer goes through InputDeviceDialog, a local duplicate check
 * and then addWearUser, and a successful add reloads the list.
 */
package com.solrato.safe.mvp_view.activity.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.solrato.safe.mvp_view.adapter.shop.WatchRenewUserAdapter;
import com.solrato.safe.mvp_view.adapter.shop.listener.WatchRenewUserItemListener;

import common.contract.view.shop.WatchRenewUserInfoView;
import common.presenter.shop.AddWearUserPresenter;
import common.presenter.shop.WatchRenewUserInfoPresenter;
import common.log.LogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import solrato.entitybean.family.WatchRenewUserInfoCallBackBean;
import solrato.entitybean.shop.OtherAddWearUserCallBackBean;
import solrato.view.dialog.InputDeviceDialog;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.listener.DialogListener;

/**
 * @Description: 选择续费手表界面
 */
public class ShoppingRenewActivity extends BaseActivity implements View.OnClickListener, WatchRenewUserInfoView, WatchRenewUserItemListener, DialogListener {
    /**
     * dialog------输入设备号
     */
    private InputDeviceDialog addUserDialog;
    /**
     * RecyclerView----适配器
     */
    private WatchRenewUserAdapter adapter;
    /**
     * 列表---续费手表人
     */
    private RecyclerView renewRecyclerView;
    /**
     * TextView----刷新
     */
    private TextView refreshText;
    /**
     * TextView----网络设置
     */
    private TextView networkSettingText;
    /**
     * LinearLayout----无网络
     */
    private LinearLayout noNetLayout;
    /**
     * LinearLayout----无续费界面
     */
    private LinearLayout notRenewLayout;
    /**
     * 续费手表人列表
     */
    private List<WatchRenewUserInfoCallBackBean.DataBean.WearUserListBean> wearUserList = new ArrayList<>();
    /**
     * 商品ID
     */
    private String goodsId;
    /**
     * 商品Url
     */
    private String goodsHeaderImg;
    /**
     * 商品名字
     */
    private String goodsName;
    /**
     * 商品健康金
     */
    private int goodsPledge;
    /**
     * 商品头部描述
     */
    private String goodsInfo;
    /**
     * 续费手表人列表请求接口
     */
    private WatchRenewUserInfoPresenter renewPresenter;
    /**
     * 选择的弹框ID
     */
    private String deviceTimeId;
    /**
     * 设备是否存在
     */
    private boolean deviceExists = false;

    /**
     * 添加受益人请求接口
     */
    private AddWearUserPresenter wearUserPresenter;

    /**
     * 当前设备的信息
     */
    private WatchRenewUserInfoCallBackBean.DataBean.WearUserListBean selectedWearUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shoppingrenew);
        initTitleBar();
        setupTitleBar();
        initView();
        // init must follow initView, which creates renewPresenter; the list request is sent as
        // soon as the screen opens.
        init();
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).fitsSystemWindows(true).init();
    }

    private void setupTitleBar() {
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);
        centerTitleText.setText("选择续费手表");
    }

    private void init() {
        showLoadingDialog();
        // Also called after a failed check and after a successful add, so in both cases the list
        // is reloaded from the server rather than patched locally.
        renewPresenter.getWatchRenewUserInfo();
    }

    private void initView() {
        goodsId = getIntent().getStringExtra("goodsId");// 商品ID
        goodsHeaderImg = getIntent().getStringExtra("goodsHeaderImg");// 商品url
        goodsName = getIntent().getStringExtra("goodsName");// 商品名字
        // The product health gold is read under the key mGoodsPledge and defaults to 0 when
        // absent; it is forwarded under the same key.
        goodsPledge = getIntent().getIntExtra("mGoodsPledge", 0);// 商品健康金
        goodsInfo = getIntent().getStringExtra("goodsInfo");// 商品头部描述
        // deviceTimeId replaces goodsId as the product id sent onward when goodsId is AS01A or
        // AS02A.
        deviceTimeId = getIntent().getStringExtra("deviceTimeId");// 选择的弹框ID

        LogUtil.debug("mGoodsId-----" + goodsId);
        LogUtil.debug("选择的弹框ID-----" + deviceTimeId);
        LogUtil.debug("goodsHeaderImg-----" + goodsHeaderImg);
        LogUtil.debug("goodsName-----" + goodsName);
        LogUtil.debug("mGoodsPledge-----" + goodsPledge);
        LogUtil.debug("goodsInfo-----" + goodsInfo);
        renewRecyclerView = (RecyclerView) findViewByIdGeneric(R.id.renew_recyclerview);
        renewRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // 设置资源之间的分割间距
        renewRecyclerView.addItemDecoration(new SpaceItemDecoration(0, 0, 24, 24));
        // The adapter holds this same wearUserList instance, which is why the field is never
        // reassigned, only cleared and refilled.
        adapter = new WatchRenewUserAdapter(this, wearUserList, this);
        renewRecyclerView.setAdapter(adapter);
        refreshText = (TextView) findViewByIdGeneric(R.id.Refresh_text);
        refreshText.setOnClickListener(this);
        networkSettingText = (TextView) findViewByIdGeneric(R.id.networkSetting_text);
        networkSettingText.setOnClickListener(this);
        noNetLayout = (LinearLayout) findViewByIdGeneric(R.id.renew_nonet_lin);
        notRenewLayout = (LinearLayout) findViewByIdGeneric(R.id.not_shoppingrenew_lin);
        // Created once and reused each time the add-wearer action is chosen; this activity is its
        // listener, so its buttons arrive in onDialogResult.
        addUserDialog = new InputDeviceDialog(this, "请输入受益人绑定设备号", this);

        // Both presenters report back to this activity through the view interfaces it implements.
        renewPresenter = new WatchRenewUserInfoPresenter(this, this);
        wearUserPresenter = new AddWearUserPresenter(this, this);
    }

    /**
     * @Description: 续费手表人列表回调
     */
    @Override
    public void onWatchRenewUserInfo(int code, String msg, WatchRenewUserInfoCallBackBean watchRenewList) {
        hideLoading();
        if (code == 200) {
            // Cleared before refilling so a refresh does not append duplicate rows.
            wearUserList.clear();
            // Each result shows exactly one of three views: rows present shows the list, zero rows
            // shows the empty prompt, and any non-200 code shows the no-network layout with its
            // refresh and settings links.
            if (watchRenewList.getData().getWearUserList().size() > 0) {
                wearUserList.addAll(watchRenewList.getData().getWearUserList());
                adapter.notifyDataSetChanged();
                renewRecyclerView.setVisibility(View.VISIBLE);
                noNetLayout.setVisibility(View.GONE);
                notRenewLayout.setVisibility(View.GONE);
            } else {
                notRenewLayout.setVisibility(View.VISIBLE);
                noNetLayout.setVisibility(View.GONE);
                renewRecyclerView.setVisibility(View.GONE);
            }
        } else {
            renewRecyclerView.setVisibility(View.GONE);
            noNetLayout.setVisibility(View.VISIBLE);
            notRenewLayout.setVisibility(View.GONE);
            showToast(msg);
            handleLoginExpired(code, msg);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left: // 返回按钮
                onBackPressed();
                break;
            case R.id.networkSetting_text:// 网络设置
                startActivityByClass(NetworkSettingPromptActivity.class);
                break;
            case R.id.Refresh_text://刷新按钮
                // Refresh repeats the same request init makes, with its own loading dialog.
                showLoadingDialog();
                renewPresenter.getWatchRenewUserInfo();
                break;
        }
    }

    /**
     * 选择受益人后请求校验
     */
    @Override
    public void onWearUserClick(WatchRenewUserInfoCallBackBean.DataBean.WearUserListBean wearUser) {
        // Stored before the request because the result callback has no other reference to the
        // chosen row; a second tap before the reply replaces it, so the callback uses the row
        // tapped last.
        selectedWearUser = wearUser;
        showLoadingDialog();
        wearUserPresenter.checkWearUser(selectedWearUser.getWearUserId(), selectedWearUser.getWearUserType(), selectedWearUser.getDeviceId());
    }

    /**
     * 选择受益人后请求的回调
     *
     * @param responseBean
     */
    @Override
    public void onCheckWearUserResult(OtherAddWearUserCallBackBean responseBean) {
        hideLoading();
        if (responseBean.getCode() == 200) {
            // Success needs both code 200 and data.result true; result false shows the server
            // message and reloads the list through init.
            if (responseBean.getData().isResult()) {
                // For goodsId AS01A or AS02A the order screen gets isDirectRenewal true,
                // deviceTimeId in place of goodsId and only the wearer fields, so goodsId AS01A
                // with deviceTimeId D sends goodsId D. Any other goodsId sends the product fields,
                // the wearer fields and the wearer's discount fields instead.
                if ("AS01A".equals(goodsId) || "AS02A".equals(goodsId)) {
                    LogUtil.debug("---------------1基础服务拆分跳转续费页面" + deviceTimeId);
                    LogUtil.debug("---------------2基础服务拆分跳转续费页面" + selectedWearUser.getWearUserId());
                    LogUtil.debug("---------------3基础服务拆分跳转续费页面" + selectedWearUser.getDeviceId());
                    LogUtil.debug("---------------4基础服务拆分跳转续费页面" + selectedWearUser.getUsername());
                    Intent intent = new Intent(this, ShoppingWatchRenewDownOrderActivity.class);
                    intent.putExtra("isDirectRenewal", true);
                    intent.putExtra("goodsId", deviceTimeId);
                    intent.putExtra("mWearUserId", selectedWearUser.getWearUserId());
                    intent.putExtra("deviceId", selectedWearUser.getDeviceId());
                    intent.putExtra("userName", selectedWearUser.getUsername());
                    // This screen is not finished, so Back from the order screen returns to the
                    // list.
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, ShoppingWatchRenewDownOrderActivity.class);
                    intent.putExtra("goodsId", goodsId);
                    intent.putExtra("goodsHeaderImg", goodsHeaderImg);
                    intent.putExtra("goodsName", goodsName);
                    intent.putExtra("mGoodsPledge", goodsPledge);
                    intent.putExtra("goodsInfo", goodsInfo);
                    intent.putExtra("userName", selectedWearUser.getUsername());
                    intent.putExtra("deviceId", selectedWearUser.getDeviceId());
                    intent.putExtra("mWearUserId", selectedWearUser.getWearUserId());

                    intent.putExtra("isDiscounts", selectedWearUser.getIsDiscounts());
                    intent.putExtra("discountsPrice", selectedWearUser.getDiscountsPrice());
                    intent.putExtra("discountsDetails", selectedWearUser.getDiscountsDetails());
                    intent.putExtra("discountsPopupDetails", selectedWearUser.getDiscountsPopupDetails());

                    // 上个页面转过来的
                    intent.putExtra("picUrl",getIntent().getStringExtra("picUrl"));
                    // source is copied from the intent that opened this screen and falls back to 0
                    // when absent; picUrl above is copied the same way.
                    intent.putExtra("source",getIntent().getIntExtra("source",0));
                    startActivity(intent);
                }
            } else {
                showToast(responseBean.getData().getMessage());
                init();
            }

        } else {
            showToast(responseBean.getMsg());
            handleLoginExpired(responseBean.getCode(), responseBean.getMsg());
        }
    }

    /**
     * @Description: 添加受益人(输入设备号)请求的回调
     */
    @Override
    public void onAddWearUserResult(OtherAddWearUserCallBackBean bean) {
        hideLoading();
        if (bean.getCode() == 200) {
            // On success the dialog closes and the list reloads so the new wearer appears; on
            // result false the dialog stays open and only the message is shown.
            if (bean.getData().isResult()) {
                addUserDialog.dismissDialog();
                init();
            } else {
                // 这个就属于没添加监护人
                showToast(bean.getData().getMessage());
            }
        } else {
            // 倘若请求失败的话
            showToast(bean.getMsg());
            handleLoginExpired(bean.getCode(), bean.getMsg());
        }
    }

    /**
     * @Description: 添加其他受益人，弹出输入设备号的对话框
     */
    @Override
    public void onAddOtherWearUser() {
        LogUtil.debug("添加其他受益人");
        addUserDialog.showDialog();
        // The keyboard is toggled 100 ms after the dialog is shown, on the Timer's background
        // thread; the task cancels its own Timer after the single run, which ends that timer
        // thread.
        final Timer keyboardTimer = new Timer();
        keyboardTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // 这种方法弹出
                inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                keyboardTimer.cancel();
            }
        }, 100);
    }

    /**
     * 弹出器中的取消和确定 按钮点击事件处理
     *
     * @param dialogType 回调的dialog名称
     * @param str        回调的文本值(根据不同的dialog类型而制定的返回字符串)
     * @param obj        回调的对象，根据不同的业务处理逻辑自行转型
     */
    @Override
    public void onDialogResult(DialogType dialogType, String str, Object obj) {
        // 当点击的取消按钮时
        if ("goBack".equals(str) && (Boolean) obj) {
            // Cancel arrives as str goBack with obj true; the dialog is closed only if it is still
            // showing, and no request is sent.
            if (addUserDialog.isShowing()) {
                addUserDialog.dismiss();
            }
            return;
        }
        // 点击确定按钮时
        LogUtil.debug("输入的设备号：" + str);
        // Reset on every confirm, then set when a listed wearer already has exactly this device
        // number under case-sensitive equals; with rows for A1 and B2, entering B2 shows the toast
        // and sends nothing, while b2 is sent to the server.
        deviceExists = false;
        for (WatchRenewUserInfoCallBackBean.DataBean.WearUserListBean bean : wearUserList) {
            if (bean.getDeviceId().equals(str)) {
                deviceExists = true;
                break;
            }
        }
        if (deviceExists) {
            showToast("当前设备已存在");
        } else {
            // This loading dialog is hidden by onAddWearUserResult.
            showLoadingDialog();
            wearUserPresenter.addWearUser(str);
        }
    }

    /**
     * 生命周期
     */
    @Override
    protected void onPause() {
        super.onPause();
        // Paired with onPageStart in onResume, both keyed by the simple class name, so each
        // visible period is timed as one page.
        MobclickAgent.onPageEnd(getClass().getSimpleName());
    }

    /**
     * 生命周期
     */
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getClass().getSimpleName());
    }

    /**
     * Left empty; the add-wearer dialog reports through onDialogResult.
     */
    @Override
    public void handleDialogResult(DialogType dialogType, String str, Object object) {

    }
}
