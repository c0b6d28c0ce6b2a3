/*
 * Lets the user pick a wearer for a urine-test product before ordering. It reads the product
 * fields from the intent, chooses an adapter mode from the goods ID, requests the wearer list, and
 * shows either the list or an empty view. Tapping a wearer forwards the product fields plus that
 * wearer's delivery details to the urine-test order screen. The exception is goods ID I2021001
 * when the wearer already has a urine-test device, which gets a toast instead.
 */
package com.solrato.safe.mvp_view.activity.shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import solrato.view.dialog.adapter.SpaceItemDecoration;
import com.solrato.safe.mvp_view.adapter.shop.UrineTestWearerAdapter;
import com.solrato.safe.mvp_view.adapter.shop.listener.UrineTestWearerListener;

import core.contract.view.shop.UrineTestChoiceWearerView;
import core.log.Logger;
import core.presenter.shop.UrineTestWearerPresenter;

import java.util.ArrayList;
import java.util.List;

import solrato.entitybean.shop.UrineTestChoiceWearerCallBackBean;
import solrato.view.dialog.DialogType;

/**
 * 尿检-选择佩戴者
 */
public class UrineTestChoiceWearerActivity extends BaseActivity implements View.OnClickListener, UrineTestChoiceWearerView, UrineTestWearerListener {
    private RecyclerView recyclerView;
    private UrineTestWearerAdapter wearerAdapter;
    /**
     * Set in initView to 0 for goods ID I2021001 and 1 for any other, and passed to the adapter.
     */
    private int wearerType=0;
    /**
     * The same list instance is handed to the adapter, so filling it in place and notifying
     * refreshes the rows.
     */
    private List<UrineTestChoiceWearerCallBackBean.DataBean.WearUserListBean> wearUserList=new ArrayList<>();
    private LinearLayout emptyView;
    private String fdsUrl;
    private String goodsId;
    private String goodsHeaderImg;
    private String goodsName;
    private String goodsInfo;
    /**
     * Read with a default of 0 when the intent has no price, and forwarded unchanged to the order
     * screen.
     */
    private int price;
    private UrineTestWearerPresenter wearerPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_urinetest_choice);
        // setupTitleBar uses leftIcon and centerTitleText, so it runs after initTitleBar.
        initTitleBar();
        setupTitleBar();
        initView();

        //状态栏相关方法
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .fitsSystemWindows(true)
                .init();
    }

    private void setupTitleBar() {
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);
        centerTitleText.setText("选择绑定人");
    }

    private void initView() {
        Intent intent=getIntent();
        // These extras are only passed on to the order screen; this screen does not display them.
        fdsUrl=intent.getStringExtra("fdsUrl");
        goodsId=intent.getStringExtra("goodsId");
        goodsHeaderImg=intent.getStringExtra("goodsHeaderImg");
        goodsName=intent.getStringExtra("goodsName");
        goodsInfo=intent.getStringExtra("goodsInfo");
        price=intent.getIntExtra("price",0);
        recyclerView= findViewById(R.id.recyclerView_urineTest);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpaceItemDecoration(20, 0,24, 24));//设置item间距
        // goodsId must be present in the intent, because equals is called on it here and again in
        // onWearUserClick.
        if (goodsId.equals("I2021001")) {
            wearerType= 0;
        } else {
            wearerType= 1;
        }
        wearerAdapter = new UrineTestWearerAdapter(this,wearerType,wearUserList,this);
        recyclerView.setAdapter(wearerAdapter);
        recyclerView.setHasFixedSize(true);
        emptyView = findViewById(R.id.ll_noData);
        wearerPresenter = new UrineTestWearerPresenter(this, this);
        // The loading dialog is closed in onUrineTestChoiceWearerResult whatever the response code
        // is.
        showLoadingDialog();
        wearerPresenter.getWearUserList();
    }

    @Override
    public void onUrineTestChoiceWearerResult(UrineTestChoiceWearerCallBackBean response) {
        hideLoading();
        if (response.getCode() != 200) {
            showToast(response.getMsg());
            handleLoginExpired(response.getCode(),response.getMsg());
        } else {
            //展示佩戴者用户列表
            if (response.getData().getWearUserList() != null && response.getData().getWearUserList().size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
                // The rows are appended rather than replaced; this is safe here because the list
                // is requested only once, from initView.
                wearUserList.addAll(response.getData().getWearUserList());
                wearerAdapter.notifyDataSetChanged();
            } else {
                recyclerView.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            }
        }
    }



    /**
     * Only the title bar's back icon is wired to this listener.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left:
                onBackPressed();
                break;
        }
    }

    @Override
    public void handleDialogResult(DialogType dialogType, String code, Object savedNumber) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(this.getClass().getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(this.getClass().getSimpleName());
    }

    /**
     * The adapter calls this with the tapped row's bean; the goods ID and isUrinalysis value
     * decide between the toast and the order screen.
     */
    @Override
    public void onWearUserClick(UrineTestChoiceWearerCallBackBean.DataBean.WearUserListBean wearUserListBean) {
        //先判断该佩戴者是否已经购买尿检设备,只有购买一台设备功能
        if (goodsId.equals("I2021001")&&wearUserListBean.getIsUrinalysis()==1) {
            showToast("该用户已购买过尿检设备");
        } else {
            //跳转下单页
            Intent intent = new Intent(this, ShoppingDownOrderUrineTestActivity.class);
            intent.putExtra("goodsId",goodsId);
            intent.putExtra("goodsHeaderImg",goodsHeaderImg);
            intent.putExtra("goodsName",goodsName);
            intent.putExtra("goodsInfo",goodsInfo);
            intent.putExtra("price",price);
            intent.putExtra("fdsUrl",fdsUrl);
            Logger.log("商品ID---"+goodsId);
            Logger.log("goodsHeaderImg---"+goodsHeaderImg);
            Logger.log("goodsName---"+goodsName);
            Logger.log("goodsInfo---"+goodsInfo);
            Logger.log("price---"+price);
            //佩戴者地址信息
            intent.putExtra("wearUserId",wearUserListBean.getWearUserId());
            intent.putExtra("receiptPerson",wearUserListBean.getUsername());
            intent.putExtra("receiptPhone",wearUserListBean.getPhoneNum());
            intent.putExtra("ProvinceId",wearUserListBean.getProvinceId());
            intent.putExtra("CityId",wearUserListBean.getCityId());
            intent.putExtra("DistrictId",wearUserListBean.getAreaId());
            intent.putExtra("addressDetail",wearUserListBean.getAddress());
            Logger.log("wearUserId---"+wearUserListBean.getWearUserId());
            Logger.log("receiptPerson---"+wearUserListBean.getUsername());
            Logger.log("receiptPhone---"+wearUserListBean.getPhoneNum());
            Logger.log("ProvinceId---"+wearUserListBean.getProvinceId());
            Logger.log("CityId---"+wearUserListBean.getCityId());
            Logger.log("DistrictId---"+wearUserListBean.getAreaId());
            Logger.log("addressDetail---"+wearUserListBean.getAddress());
            startActivity(intent);
        }
    }
}
