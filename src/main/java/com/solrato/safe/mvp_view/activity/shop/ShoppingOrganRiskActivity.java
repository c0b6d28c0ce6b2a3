/*
 * Lists the beneficiaries available for an organ-risk product and lets the user buy for one or add
 * another by device number. initView reads goodsId and builds the dialog and both presenters, then
 * init requests the list; each successful list result clears and refills the shared wearUserList
 * or shows the no-user panel, and a failed one shows the no-network panel. Buying checks the
 * chosen row first and keeps its index in selectedPosition, which the check result uses to build
 * the product page address. Adding goes through InputDeviceDialog, rejects a device id already
 * listed and reloads on success.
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
import com.solrato.safe.mvp_view.activity.MainActivity;
import com.solrato.safe.mvp_view.activity.public_class.NetworkSettingPromptActivity;
import com.solrato.safe.mvp_view.activity.public_class.NewJSInterfaceWebView;
import solrato.view.dialog.adapter.SpaceItemDecoration;
import com.solrato.safe.mvp_view.adapter.shop.OrganRiskAdapter;
import com.solrato.safe.mvp_view.adapter.shop.listener.OrganRiskItemListener;

import common.log.LogUtil;
import app.mvp.view.shop.AddWearUserView;
import app.mvp.view.shop.OrganRiskView;
import common.presenter.shop.AddWearUserPresenter;
import app.presenter.shop.OrganRiskPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import solrato.entitybean.family.OrganRiskWearUserCallbackBean;
import solrato.entitybean.shop.OtherAddWearUserCallBackBean;
import solrato.utilpackage.SpUtil;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.InputDeviceDialog;
import solrato.view.dialog.listener.DialogListener;

/**
 * 器官失能受益人
 */
public class ShoppingOrganRiskActivity extends BaseActivity implements View.OnClickListener, OrganRiskView, OrganRiskItemListener, DialogListener, AddWearUserView {

    private RecyclerView recyclerView;
    private OrganRiskPresenter organRiskPresenter;
    private String goodsId;
    // 添加其他受益人
    private InputDeviceDialog inputDialog;
    /**
     * Shared with the adapter; every successful list result clears it and adds the new rows in
     * place, so the adapter stays bound to this instance.
     */
    private List<OrganRiskWearUserCallbackBean.DataDTO> wearUserList = new ArrayList<>();
    private OrganRiskAdapter adapter;
    /**
     * Only meaningful during the scan in onDialogResult, which resets it to false before each
     * check.
     */
    private boolean deviceExists = false;

    private TextView refreshText;                           //刷新
    private TextView networkSettingText;                    //网络设置
    private LinearLayout noNetLayout;                       //无网络
    private LinearLayout noUserLayout;                      //无用户显示

    private AddWearUserPresenter addWearUserPresenter;      //添加受益人
    /**
     * Set in onBuyClick and read back when the check result arrives, to pick the wearUserId for
     * the page address.
     */
    private int selectedPosition;                           //选中购买的受益人位置


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_organrisk);

        // init relies on goodsId and the presenters set in initView, so the order of these calls
        // matters.
        this.initTitleBar();
        initTitle();
        initView();
        init();

        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .fitsSystemWindows(true).init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //友盟统计页面-----打开--
        MobclickAgent.onPageStart(getClass().getSimpleName());

    }

    @Override
    protected void onPause() {
        super.onPause();
        //友盟统计页面-----关闭--
        MobclickAgent.onPageEnd(getClass().getSimpleName());
    }

    private void initTitle() {
        this.leftIcon.setVisibility(View.VISIBLE);// 设置返回按钮为可见
        this.leftIcon.setOnClickListener(this);
        this.centerTitleText.setText("选择受益人");
    }

    /**
     * Called for the first load, the refresh text, a successful add and a failed check, each time
     * behind a loading dialog.
     */
    private void init() {
        showLoadingDialog();
        organRiskPresenter.requestOrganRiskWearUsers(goodsId);
    }


    private void initView() {
        goodsId = this.getIntent().getStringExtra("goodsId");
        LogUtil.log("商品ID：" + goodsId);

        recyclerView = (RecyclerView) findViewByIdGeneric(R.id.rv_organRisk);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpaceItemDecoration(0, 0, 24, 24));
        adapter = new OrganRiskAdapter(this, wearUserList, this);
        recyclerView.setAdapter(adapter);

        refreshText = (TextView) findViewByIdGeneric(R.id.Refresh_text);
        refreshText.setOnClickListener(this);
        networkSettingText = (TextView) findViewByIdGeneric(R.id.networkSetting_text);
        networkSettingText.setOnClickListener(this);

        noNetLayout = (LinearLayout) findViewByIdGeneric(R.id.lin_noNet);
        noUserLayout = (LinearLayout) findViewByIdGeneric(R.id.lin_no_user);

        // This activity is the dialog's listener, so entered text and close requests arrive in
        // onDialogResult.
        inputDialog = new InputDeviceDialog(this, "请输入受益人绑定设备号", this);
        organRiskPresenter = new OrganRiskPresenter(this, this);
        addWearUserPresenter = new AddWearUserPresenter(this, this);
    }

    /**
     * 添加受益人
     */
    @Override
    public void onAddOtherWearUser() {
        LogUtil.log("添加其他受益人");
        inputDialog.showDialog();

        // 拉起输入框之后需要延时弹出软键盘
        final Timer timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // toggleSoftInput flips the keyboard state, so it opens the keyboard only if it is
                // hidden at that moment.
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                timer.cancel();
            }
        };
        timer.schedule(timerTask, 100);
    }

    /**
     * 购买
     */
    @Override
    public void onBuyClick(int position) {
        selectedPosition = position;

        showLoadingDialog();
        // Sends the row's wearUserId, wearUserType and deviceId; the answer comes back in
        // onCheckWearUserResult.
        addWearUserPresenter.checkWearUser(wearUserList.get(position).getWearUserId(), wearUserList.get(position).getWearUserType(), wearUserList.get(position).getDeviceId());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left:     //返回
                // If a launch-ad flag is set, it is cleared and the main screen replaces this
                // page; Type15 is tested first, so when both are set only that one is cleared
                // here.
                if (SpUtil.getBoolean("isClickLaunchAdsEnterType15", false)) {
                    SpUtil.putBoolean("isClickLaunchAdsEnterType15", false);
                    this.startActivityByClass(MainActivity.class);
                    ShoppingOrganRiskActivity.this.finish();

                } else if (SpUtil.getBoolean("isClickLaunchAdsEnterType2", false)) {
                    SpUtil.putBoolean("isClickLaunchAdsEnterType2", false);
                    this.startActivityByClass(MainActivity.class);
                    ShoppingOrganRiskActivity.this.finish();
                } else {
                    this.onBackPressed();
                }
                break;
            case R.id.Refresh_text:             //刷新
                init();
                break;
            case R.id.networkSetting_text:      //网络设置
                this.startActivityByClass(NetworkSettingPromptActivity.class);
                break;
        }
    }

    @Override
    public void onOrganRiskWearUserResult(OrganRiskWearUserCallbackBean data) {
        this.hideLoading();
        if (data.getCode() == 200) {
            // Cleared before checking the size, so an empty result also drops the old rows while
            // the RecyclerView is hidden.
            wearUserList.clear();
            if (data.getData().size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                noNetLayout.setVisibility(View.GONE);
                noUserLayout.setVisibility(View.GONE);
                wearUserList.addAll(data.getData());
                adapter.notifyDataSetChanged();
            } else {
                noUserLayout.setVisibility(View.VISIBLE);
                noNetLayout.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
            }
        } else {
            // Any non-200 code shows the no-network panel, whatever the cause, besides the toast
            // and login-expiry handling.
            recyclerView.setVisibility(View.GONE);
            noNetLayout.setVisibility(View.VISIBLE);
            noUserLayout.setVisibility(View.GONE);
            this.showToast(data.getMsg());
            this.handleLoginExpired(data.getCode(), data.getMsg());
        }
    }

    @Override
    public void handleDialogResult(DialogType dialogType, String tag, Object valuesMap) {

    }

    @Override
    public void onDialogResult(DialogType dialogType, String tag, Object valuesMap) {
        // The && stops before the cast unless the tag is goBack, so valuesMap is treated as a
        // Boolean only in that case; every other tag is taken as the entered device number.
        if ("goBack".equals(tag) && (boolean) valuesMap) {
            if (inputDialog.isShowing()) {
                inputDialog.dismiss();
            }

        } else {
            LogUtil.log("输入的设备号：" + tag);
            deviceExists = false;
            // Exact string match on deviceId; for example with rows holding devices A and B,
            // entering B shows the toast and sends no request.
            for (OrganRiskWearUserCallbackBean.DataDTO dataDTO : wearUserList) {
                if (dataDTO.getDeviceId().equals(tag)) {
                    deviceExists = true;
                    break;
                }
            }
            if (deviceExists) {
                showToast("当前设备已存在");
            } else {
                // The loading dialog shown here is closed in onAddWearUserResult.
                showLoadingDialog();
                addWearUserPresenter.addWearUser(tag);
            }
        }
    }

    @Override
    public void onAddWearUserResult(OtherAddWearUserCallBackBean data) {
        this.hideLoading();
        if (data.getCode() == 200) {
            // On a true result the dialog closes and the list reloads; on false the server message
            // is shown and the dialog stays open.
            if (data.getData().isResult()) {
                inputDialog.dismissDialog();

                init();

            } else {
                showToast(data.getData().getMessage());
            }
        } else {
            this.showToast(data.getMsg());
            this.handleLoginExpired(data.getCode(), data.getMsg());
        }
    }

    @Override
    public void onCheckWearUserResult(OtherAddWearUserCallBackBean data) {
        this.hideLoading();
        if (data.getCode() == 200) {
            if (data.getData().isResult()) {                        //成功
                Intent intent = new Intent(context, NewJSInterfaceWebView.class);
                // With goodsId G, stored phone P and the selected row's wearUserId W, the query
                // becomes goodsId=G&appUserId=P&wearUserId=W.
                StringBuilder url = new StringBuilder().append("&appUserId=").append(SpUtil.getString("phone")).append("&wearUserId=").append(wearUserList.get(selectedPosition).getWearUserId());
                intent.putExtra("url", "https://app.shop.example/service/detail?goodsId=" + goodsId + url);
                startActivity(intent);
            } else {
                showToast(data.getData().getMessage());
                init();
            }
        } else {
            this.showToast(data.getMsg());
            this.handleLoginExpired(data.getCode(), data.getMsg());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtil.log("销毁了");
        // Either flag still set here was not cleared by the title back button; it is cleared and
        // the main screen started, with both flags checked independently.
        if (SpUtil.getBoolean("isClickLaunchAdsEnterType15", false)) {
            LogUtil.log("广告图进来的，侧滑销毁了");
            SpUtil.putBoolean("isClickLaunchAdsEnterType15", false);
            this.startActivityByClass(MainActivity.class);
            ShoppingOrganRiskActivity.this.finish();

        }
        if (SpUtil.getBoolean("isClickLaunchAdsEnterType2", false)) {
            LogUtil.log("广告图进来的，侧滑销毁了");
            SpUtil.putBoolean("isClickLaunchAdsEnterType2", false);
            this.startActivityByClass(MainActivity.class);
            ShoppingOrganRiskActivity.this.finish();
        }
    }
}
