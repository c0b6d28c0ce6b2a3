/*
 * Lets the user pick a recipient for a tea or meal order from a list the presenter loads, then
 * opens the new-order screen with that choice. init reads the item id from the launching intent,
 * shows a loading dialog and requests the list; onWearUserListResult closes the dialog and fills
 * wearUserList, which the adapter shares. Tapping a row sends the item id along with that row's
 * name, phone, region ids and address, while the other-purchase row sends the item id alone. Page
 * views are reported to analytics in onResume and onPause.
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
import com.solrato.safe.mvp_view.adapter.shop.HerbalTeaChoiceAdapter;
import com.solrato.safe.mvp_view.adapter.shop.listener.WearUserItemListener;

import common.log.LogUtil;
import app.mvp.view.shop.HerbalTeaChoiceView;
import app.presenter.shop.HerbalTeaChoicePresenter;

import java.util.ArrayList;
import java.util.List;

import solrato.entitybean.shop.HerbalTeaChoiceWearerCallBackBean;
import solrato.view.dialog.DialogType;

/**
 * 中药茶或膳食收货人选择
 */
public class ShoppingChineseHerbalTeaOrMealsActivity extends BaseActivity implements View.OnClickListener, HerbalTeaChoiceView, WearUserItemListener {

    private LinearLayout otherLayout;                       //其他购买

    private RecyclerView recyclerView;
    private HerbalTeaChoiceAdapter adapter;
    private HerbalTeaChoicePresenter herbalTeaChoicePresenter;
    private String teaOrMealsId;                   //茶或膳食ID

    /**
     * Same instance the adapter receives in initView; results are added into it and announced with
     * notifyDataSetChanged, so assigning a new list here would leave the adapter showing the old
     * one.
     */
    private List<HerbalTeaChoiceWearerCallBackBean.DataBean.WearUserListBean> wearUserList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chinese_tea);
        // initTitle uses the title bar views, so it follows initTitleBar; init comes last because
        // it calls the presenter built in initView.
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
        this.centerTitleText.setText("选择收货人");
    }

    /**
     * 初始化控件
     */
    private void initView() {
        recyclerView = findViewById(R.id.recyclerView_herbalTeaChoice);
        // With vertical scrolling turned off in the layout manager, the RecyclerView itself never
        // scrolls.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {//是否锁定RecyclerView
                return false;
            }
        };
        recyclerView.setLayoutManager(layoutManager);
        // 数据显示间隔
        recyclerView.addItemDecoration(new SpaceItemDecoration(20, 0, 24, 24));

        // Passing this as the item listener routes row taps to onWearUserItemClick.
        adapter = new HerbalTeaChoiceAdapter(this, wearUserList, this);
        recyclerView.setAdapter(adapter);
        // 内部优化
        recyclerView.setHasFixedSize(true);

        otherLayout = findViewById(R.id.ll_herbalTea_other);
        otherLayout.setOnClickListener(this);

        // The presenter reports back to this view through onWearUserListResult.
        herbalTeaChoicePresenter = new HerbalTeaChoicePresenter(this, this);
    }

    void init() {

        // Null when the launching intent lacks the extra; it is forwarded unchanged to the order
        // screen in both click paths.
        teaOrMealsId = this.getIntent().getStringExtra("teaOrMealsId");
        this.showLoadingDialog();
        herbalTeaChoicePresenter.requestWearUserList();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.IncludeTitle_iv_Left://返回
                this.onBackPressed();
                break;
            case R.id.ll_herbalTea_other:
                LogUtil.log("其他购买");
                // Carries only the item id, with none of the recipient extras a row tap adds.
                Intent intent = new Intent(this, ShoppingHerbalTeaOrMealsNewDownOrderActivity.class);
                intent.putExtra("teaOrMealsId", teaOrMealsId);
                this.startActivity(intent);
                break;
        }
    }

    @Override
    public void onWearUserListResult(HerbalTeaChoiceWearerCallBackBean data) {
        // Closes the dialog from init before any branch, so it goes away whatever the code.
        this.hideLoading();

        // Only code 200 counts as success; any other code shows the server message and hands the
        // code to handleLoginExpired.
        if (data.getCode() == 200) {
            // A null or empty list hides the RecyclerView and leaves wearUserList untouched.
            if (data.getData().getWearUserList() != null && data.getData().getWearUserList().size() > 0) {
                LogUtil.log("收货人数量：" + data.getData().getWearUserList().size());
                recyclerView.setVisibility(View.VISIBLE);

                // Appends rather than replaces; for example a response with 3 recipients adds 3
                // rows after any already present.
                wearUserList.addAll(data.getData().getWearUserList());
                adapter.notifyDataSetChanged();
            } else {
                recyclerView.setVisibility(View.GONE);
            }
        } else {
            this.showToast(data.getMsg());
            this.handleLoginExpired(data.getCode(), data.getMsg());
        }
    }

    @Override
    public void handleDialogResult(DialogType dialogType, String tag, Object valuesMap) {

    }

    @Override
    public void onWearUserItemClick(HerbalTeaChoiceWearerCallBackBean.DataBean.WearUserListBean item) {
        LogUtil.log("茶饮收货人：" + item.getUsername());
        // Extra keys differ from the getters in places: getAreaId goes out as DistrictId,
        // getUsername as receiptPerson and getPhoneNum as receiptPhone.
        Intent intent = new Intent(this, ShoppingHerbalTeaOrMealsNewDownOrderActivity.class);
        intent.putExtra("teaOrMealsId", teaOrMealsId);
        intent.putExtra("wearUserId", item.getWearUserId());
        intent.putExtra("receiptPerson", item.getUsername());
        intent.putExtra("receiptPhone", item.getPhoneNum());
        intent.putExtra("ProvinceId", item.getProvinceId());
        intent.putExtra("CityId", item.getCityId());
        intent.putExtra("DistrictId", item.getAreaId());
        intent.putExtra("addressDetail", item.getAddress());

        LogUtil.log("wearUserId---" + item.getWearUserId());
        LogUtil.log("receiptPerson---" + item.getUsername());
        LogUtil.log("receiptPhone---" + item.getPhoneNum());
        LogUtil.log("ProvinceId---" + item.getProvinceId());
        LogUtil.log("CityId---" + item.getCityId());
        LogUtil.log("DistrictId---" + item.getAreaId());
        LogUtil.log("addressDetail---" + item.getAddress());
        this.startActivity(intent);
    }
}
