/*
 * Lets the user pick a beneficiary wearer for a purchase, or add one by device number, and then
 * opens the next purchase step. onCreate reads the launch extras, builds the list and two
 * presenters, then requests the wearer list. Results come back through the WearUserListView and
 * AddWearUserView callbacks, which hide the loading dialog and switch between the list, empty and
 * no-network layouts. Tapping a wearer stores it in selectedWearUser and asks the server to bind
 * it; onBindDeviceResult then reads that stored wearer to build the intent for the next page.
 * Adding another wearer goes through InputDeviceDialog, and its input is checked against the
 * loaded list before any bind request.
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
import com.solrato.safe.mvp_view.adapter.shop.WearUserAdapter;
import com.solrato.safe.mvp_view.adapter.shop.listener.WearUserClickListener;

import app.mvp.view.shop.AddWearUserView;
import common.contract.shop.view.WearUserListView;
import common.log.LogUtil;
import common.presenter.shop.AddWearUserPresenter;
import common.presenter.shop.WearUserListPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import solrato.entitybean.family.SugarWearUserInfoCallBackBean;
import solrato.entitybean.family.SugarWearUserInfoCallBackBean.DataBean.WearUserListBean;
import solrato.entitybean.shop.OtherAddWearUserCallBackBean;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.InputDeviceDialog;
import solrato.view.dialog.listener.DialogListener;

/**
 * 血糖仪――选择受益人界面（已有设备，绑定新设备）
 */
public class ShoppingSugarActivity extends BaseActivity implements app.callbacks.listeners.WearUserListener, View.OnClickListener, WearUserListView
        , WearUserClickListener, DialogListener, AddWearUserView {
    private TextView refreshText, networkSettingText;
    private LinearLayout noNetLayout, notWearLayout;

    private RecyclerView recyclerView;
    private WearUserAdapter wearUserAdapter;
    /**
     * Backing list shared with wearUserAdapter. It is cleared and refilled in place on each list
     * result, so the adapter keeps the same reference, and onDialogResult scans it for duplicate
     * device ids.
     */
    private List<WearUserListBean> wearUserList = new ArrayList<>();
    private String aboutBsCode;
    /**
     * Wearer from the last item tap, assigned only in onItemClick; onBindDeviceResult reads its
     * id, name and remaining days to fill the next page's extras.
     */
    private WearUserListBean selectedWearUser;
    private String valueAdInfo;
    /**
     * 是否是绑定设备过来的选择受益人
     */
    private boolean isSelectionBeneficiaries;  //是否绑定设备，受益人弹框，跳转到开通页面
    /**
     * Read from the mGoodsPledge extra, 0 when absent, and forwarded unchanged to whichever page
     * comes next.
     */
    private int goodsPledge;
    private String goodsId;
    private String useDueTime;
    private WearUserListPresenter wearUserListPresenter;
    private AddWearUserPresenter bindDevicePresenter;
    /**
     * Scratch flag for the duplicate-device scan in onDialogResult; it is reset to false before
     * every scan.
     */
    private boolean isExist = false;
    private InputDeviceDialog inputDeviceDialog;

    /**
     * Routes left-icon clicks to onClick, where the IncludeTitle_iv_Left case goes back.
     */
    private void initScreenTitle() {
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);
        centerTitleText.setText("选择受益人");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bloodsugar);
        initTitleBar();
        initScreenTitle();
        // initView must run before init, because it creates wearUserListPresenter, which init
        // calls straight away.
        initView();
        init();

        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .fitsSystemWindows(true)
                .init();
    }

    void init() {
        // Also called after a successful add and after a rejected bind, so that the list is
        // reloaded from the server.
        showLoadingDialog();
        wearUserListPresenter.loadWearUserList();
    }

    void initView() {
        // Extras read here are kept in fields and forwarded later by onBindDeviceResult; a missing
        // string extra stays null and is passed on as null.
        aboutBsCode = getIntent().getStringExtra("aboutBsCode");
        isSelectionBeneficiaries = getIntent().getBooleanExtra("isSelectionBeneficiaries", false);
        useDueTime = getIntent().getStringExtra("useDueTime");
        goodsId = getIntent().getStringExtra("goodsId");
        valueAdInfo = getIntent().getStringExtra("valuead_info");
        goodsPledge = getIntent().getIntExtra("mGoodsPledge", 0);
        LogUtil.d("valuead_info-----" + valueAdInfo);
        LogUtil.d("mGoodsPledge-----" + goodsPledge);
        LogUtil.d("mGoodsId-----" + goodsId);
        recyclerView = (RecyclerView) findViewByIdGeneric(R.id.bloodsugar_recyclerview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        int spacing = 0;
        recyclerView.addItemDecoration(new SpaceItemDecoration(0, spacing, 24, 24));
        // The adapter gets this activity both as context and as WearUserClickListener, so its
        // clicks reach onItemClick and addOtherWearUserClick.
        wearUserAdapter = new WearUserAdapter(this, wearUserList, this);
        recyclerView.setAdapter(wearUserAdapter);
        refreshText = (TextView) findViewByIdGeneric(R.id.Refresh_text);
        refreshText.setOnClickListener(this);
        networkSettingText = (TextView) findViewByIdGeneric(R.id.networkSetting_text);
        networkSettingText.setOnClickListener(this);
        noNetLayout = (LinearLayout) findViewByIdGeneric(R.id.nonet_lin);
        notWearLayout = (LinearLayout) findViewByIdGeneric(R.id.not_wear_lin);

        // The dialog reports back through DialogListener, which means its input arrives in
        // onDialogResult.
        inputDeviceDialog = new InputDeviceDialog(this, "请输入受益人绑定设备号", this);
        //获取服务
        wearUserListPresenter = new WearUserListPresenter(this, this);
        bindDevicePresenter = new AddWearUserPresenter(this, this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left:
                onBackPressed();
                break;

            // Retry reloads the list with the same loading-dialog and request pair as init.
            case R.id.Refresh_text:
                showLoadingDialog();
                wearUserListPresenter.loadWearUserList();
                break;

            case R.id.networkSetting_text:
                startActivityByClass(NetworkSettingPromptActivity.class);
                break;
        }
    }

    @Override
    public void onItemClick(WearUserListBean wearUserListBean) {
        //点击跳转到开通界面
        selectedWearUser = wearUserListBean;
        showLoadingDialog();
        // Sends the wearer id, type and device id; navigation waits until the server answers.
        bindDevicePresenter.bindWearUser(selectedWearUser.getWearUserId(), selectedWearUser.getWearUserType(),
                selectedWearUser.getDeviceId());


    }

    @Override
    public void addOtherWearUserClick() {
        //添加其他受益人，弹窗
        LogUtil.d("添加其他受益人");
        inputDeviceDialog.showDialog();
        // A one-shot Timer toggles the soft keyboard 100 ms after the dialog is shown. The task
        // cancels its own timer, so the timer thread ends after that single run.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context
                        .INPUT_METHOD_SERVICE);
                inputMethodManager.toggleSoftInput(0, InputMethodManager
                        .HIDE_NOT_ALWAYS);
            }
        }, 100);
    }

    @Override
    public void onAddWearUserResult(OtherAddWearUserCallBackBean otherAddWearUserCallBackBean) {
        // Success needs both code 200 and data.result true; then the input is cleared and the list
        // is reloaded so the new wearer appears. A 200 with result false shows the server's data
        // message. Any other code shows msg and is passed to handleLoginExpired.
        hideLoading();
        if (otherAddWearUserCallBackBean.getCode() == 200) {
            if (otherAddWearUserCallBackBean.getData().isResult()) {
                inputDeviceDialog.clearInput();
                //绑定成功,刷新列表
                init();
            } else {
                showToast(otherAddWearUserCallBackBean.getData().getMessage());
            }

        } else {
            showToast(otherAddWearUserCallBackBean.getMsg());
            handleLoginExpired(otherAddWearUserCallBackBean.getCode(), otherAddWearUserCallBackBean.getMsg());
        }
    }


    @Override
    public void onWearUserListResult(int code, String msg, SugarWearUserInfoCallBackBean sugarWearUserInfoCallBackBean) {
        hideLoading();
        if (code == 200) {
            // Clearing first keeps repeated refreshes from duplicating rows. A non-empty list
            // shows only the recycler, an empty one shows only notWearLayout, and any code other
            // than 200 shows only noNetLayout.
            wearUserList.clear();
            if (sugarWearUserInfoCallBackBean.getData().getWearUserList().size() > 0) {
                wearUserList.addAll(sugarWearUserInfoCallBackBean.getData().getWearUserList());
                recyclerView.setVisibility(View.VISIBLE);
                noNetLayout.setVisibility(View.GONE);
                notWearLayout.setVisibility(View.GONE);
                wearUserAdapter.notifyDataSetChanged();
            } else {
                //没有设备
                notWearLayout.setVisibility(View.VISIBLE);
                noNetLayout.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
            }
        } else {
            recyclerView.setVisibility(View.GONE);
            noNetLayout.setVisibility(View.VISIBLE);
            notWearLayout.setVisibility(View.GONE);
            showToast(msg);
            handleLoginExpired(code, msg);
        }
    }

    @Override
    public void onBindDeviceResult(OtherAddWearUserCallBackBean otherAddWearUserCallBackBean) {
        hideLoading();
        // Has the same three outcomes as onAddWearUserResult, except that success opens the next
        // page instead of reloading.
        if (otherAddWearUserCallBackBean.getCode() == 200) {
            if (otherAddWearUserCallBackBean.getData().isResult()) {
                //点击跳转到开通界面
                if (isSelectionBeneficiaries) {
                    Intent intent = new Intent(this, RedeemCodePaymentActivity.class);
                    intent.putExtra("goodsId", goodsId);
                    intent.putExtra("deviceId", selectedWearUser.getDeviceId());
                    intent.putExtra("wearUserId", selectedWearUser.getWearUserId());
                    intent.putExtra("goodsType", 1);
                    intent.putExtra("mGoodsPledge", goodsPledge);
                    intent.putExtra("userName", selectedWearUser.getUsername());
                    intent.putExtra("deviceRemainingDays", selectedWearUser.getDeviceRemainingDays());
                    intent.putExtra("aboutBsCode", aboutBsCode);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, ShoppingDownOrderActivity.class);
                    intent.putExtra("goodsId", goodsId);
                    intent.putExtra("valuead_info", valueAdInfo);
                    intent.putExtra("deviceId", selectedWearUser.getDeviceId());
                    intent.putExtra("wearUserId", selectedWearUser.getWearUserId());
                    intent.putExtra("comefromvalue", true);
                    intent.putExtra("userName", selectedWearUser.getUsername());
                    intent.putExtra("deviceRemainingDays", selectedWearUser.getDeviceRemainingDays());
                    intent.putExtra("useDueTime", useDueTime);
                    intent.putExtra("mGoodsPledge", goodsPledge);
                    intent.putExtra("isVip", 1);
                    intent.putExtra("goodsType", 1);
                    intent.putExtra("picUrl", getIntent().getStringExtra("picUrl"));
                    intent.putExtra("source", getIntent().getIntExtra("source", 0));

                    startActivity(intent);
                }
            } else {
                showToast(otherAddWearUserCallBackBean.getData().getMessage());
                // A rejected bind reloads the list so that the screen shows the server state after
                // the failure.
                init();
            }

        } else {
            showToast(otherAddWearUserCallBackBean.getMsg());
            handleLoginExpired(otherAddWearUserCallBackBean.getCode(), otherAddWearUserCallBackBean.getMsg());
        }
    }


    @Override
    public void onDialogResult(DialogType dialogType, String backValue, Object tag) {
        // Only the string goBack paired with a true tag closes the dialog. Any other result,
        // including goBack with a false tag, is treated as a typed device number.
        if ("goBack".equals(backValue) && ((Boolean) tag)) {
            //手动隐藏弹框
            if (inputDeviceDialog.isShowing()) {
                inputDeviceDialog.dismiss();
            }
        } else {
            LogUtil.d("输入的设备号：" + backValue);
            //判断是否包含了该设备号
            isExist = false;
            for (WearUserListBean bean : wearUserList) {
                if (bean.getDeviceId().equals(backValue)) {
                    isExist = true;
                    break;
                }
            }
            if (isExist) {
                showToast("当前设备已存在");
            } else {
                // The loading dialog stays up until an AddWearUserView callback calls hideLoading.
                showLoadingDialog();
                bindDevicePresenter.bindDevice(backValue);
            }
        }
    }

    @Override
    public void handleDialogResult(DialogType dialogType, String backValue, Object tag) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Page end and page start both use the simple class name, so the two analytics calls match
        // up as one page.
        MobclickAgent.onPageEnd(getClass().getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getClass().getSimpleName());
    }

}
