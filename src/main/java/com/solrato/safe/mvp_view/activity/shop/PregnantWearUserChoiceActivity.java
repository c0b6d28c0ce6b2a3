/*
 * Lets the user pick the wearer who will benefit from a pregnancy product, then forwards that
 * choice to PregnantPerfectWearerInfoActivity. initView reads the goods id from the launching
 * intent, binds an adapter to the shared wearUserList and creates the presenter. initData then
 * asks the presenter for wearers, and the result arrives in onWearUserListLoaded. That callback
 * toggles between the list, a no-network layout and an empty layout. Tapping a row reaches
 * onWearUserSelected through the adapter.
 */
package com.solrato.safe.mvp_view.activity.shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.solrato.safe.mvp_view.adapter.shop.listener.WearUserSelectListener;

import common.contract.view.shop.WearUserChoiceView;
import common.log.LogUtil;
import common.presenter.shop.WearUserChoicePresenter;

import java.util.ArrayList;
import java.util.List;

import solrato.entitybean.shop.PregnantWearUserChoiceCallBackBean;
import solrato.view.dialog.DialogType;

/**
 * 孕期受益人选择界面
 */

public class PregnantWearUserChoiceActivity extends BaseActivity implements app.callbacks.listeners.WearUserListener, View.OnClickListener, WearUserChoiceView, WearUserSelectListener {

    private RecyclerView recyclerView;
    private WearUserAdapter adapter;
    private LinearLayout noNetLayout;
    private LinearLayout notWearLayout;
    private WearUserChoicePresenter presenter;
    private TextView refreshText;
    private TextView networkSettingText;
    private String goodsId;
    /**
     * The adapter is built with this same list instance, so rows change only when this list is
     * mutated and notifyDataSetChanged is called.
     */
    private List<PregnantWearUserChoiceCallBackBean.DataBean.WearUserListBean> wearUserList = new ArrayList();
    /**
     * Read from the "mGoodsPledge" extra with a default of 0; in this class it is only logged.
     */
    private int goodsPledge;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pregnant_wearchoice);
        // initTitleBar runs before initScreenTitle because leftIcon and centerTitleText are used
        // there; initView must run before initData because initData calls the presenter that
        // initView creates.
        initTitleBar();
        initScreenTitle();
        initView();
        initData();
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).fitsSystemWindows(true).init();
    }

    @Override
    public void handleDialogResult(DialogType dialogType, String venuesInfo, Object holidayInfo) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left:
                onBackPressed();
                break;
            case R.id.networkSetting_text:
                startActivityByClass(NetworkSettingPromptActivity.class);
                break;
            // Retries the wearer request after a failure shown in the no-network layout.
            case R.id.Refresh_text:
                initData();
                break;
        }
    }

    /**
     * 初始化头布局
     */
    private void initScreenTitle() {
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);
        refreshText = (TextView) findViewByIdGeneric(R.id.Refresh_text);
        refreshText.setOnClickListener(this);
        networkSettingText = (TextView) findViewByIdGeneric(R.id.networkSetting_text);
        networkSettingText.setOnClickListener(this);
        noNetLayout = (LinearLayout) findViewByIdGeneric(R.id.nonet_lin);
        notWearLayout = (LinearLayout) findViewByIdGeneric(R.id.not_wear_lin);
        centerTitleText.setText("选择受益人");
    }

    /**
     * 发送网络请求
     */
    private void initData() {
        // The dialog stays up until onWearUserListLoaded calls hideLoading.
        showLoadingDialog();
        presenter.loadWearUsers();
    }

    private void initView() {
        goodsId = getIntent().getStringExtra("goodsId");
        // Missing extras give a null goodsId and a pledge of 0.
        goodsPledge = getIntent().getIntExtra("mGoodsPledge", 0);

        LogUtil.debug("mGoodsPledge-----"+goodsPledge);
        LogUtil.debug("mGoodsId-----"+goodsId);

        recyclerView = (RecyclerView) findViewByIdGeneric(R.id.pregnantWearUser_recyclerview);
        LinearLayoutManager join_class_manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(join_class_manager);
        recyclerView.addItemDecoration(new SpaceItemDecoration(20, 0, 24, 24));
        // Passing this as the listener routes row taps to onWearUserSelected.
        adapter = new WearUserAdapter(PregnantWearUserChoiceActivity.this, wearUserList, this);
        recyclerView.setAdapter(adapter);
        presenter = new WearUserChoicePresenter(PregnantWearUserChoiceActivity.this, this);

    }

    /**
     * 选择受益人佩戴者信息，跳转到完善信息界面
     */
    @Override
    public void onWearUserSelected(PregnantWearUserChoiceCallBackBean.DataBean.WearUserListBean bean) {
        Intent intent = new Intent(PregnantWearUserChoiceActivity.this, PregnantPerfectWearerInfoActivity.class);
        //商品id
        intent.putExtra("goodsId", goodsId);
        //受益人id
        intent.putExtra("wearUserId", bean.getWearUserId());
        //受益人姓名
        intent.putExtra("userName", bean.getUsername());
        //受益人性别
        intent.putExtra("userSex", (bean.getGender() == 1 ? "男" : "女"));
        //受益人年龄
        intent.putExtra("userAge", bean.getAge());
        //图片地址
        intent.putExtra("picUrl", getIntent().getStringExtra("picUrl"));
        //来源
        intent.putExtra("source", getIntent().getIntExtra("source", 0));
        intent.putExtra("fdsUrl", getIntent().getStringExtra("fdsUrl"));

        startActivity(intent);
    }

    /**
     * 获取佩戴者列表回调
     *
     * @param bean
     */
    @Override
    public void onWearUserListLoaded(PregnantWearUserChoiceCallBackBean bean) {
        hideLoading();
        // Any code other than 200 counts as a failure: the no-network layout is shown, the message
        // is toasted, and the base class gets the code to check for an expired login.
        if (bean.getCode() != 200) {
            recyclerView.setVisibility(View.GONE);
            noNetLayout.setVisibility(View.VISIBLE);
            notWearLayout.setVisibility(View.GONE);
            showToast(bean.getMsg());
            handleLoginExpired(bean.getCode(), bean.getMsg());
        } else {
            // A successful response with at least one wearer shows the list; rows are appended to
            // wearUserList rather than replacing it.
            if (bean.getData().getWearUserList().size() > 0){
                recyclerView.setVisibility(View.VISIBLE);
                noNetLayout.setVisibility(View.GONE);
                notWearLayout.setVisibility(View.GONE);
                wearUserList.addAll(bean.getData().getWearUserList());
                adapter.notifyDataSetChanged();
            }else{
                // A successful but empty response shows the no-wearer layout instead of the list.
                notWearLayout.setVisibility(View.VISIBLE);
                noNetLayout.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
            }
        }

    }


    @Override
    protected void onResume() {
        super.onResume();
        // onPageStart here pairs with onPageEnd in onPause, and both use the simple class name as
        // the page name.
        MobclickAgent.onPageStart(this.getClass().getSimpleName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(this.getClass().getSimpleName());
    }
}
