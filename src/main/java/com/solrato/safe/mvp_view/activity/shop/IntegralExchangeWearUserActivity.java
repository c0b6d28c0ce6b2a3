/*
 * Lists the wearers for whom a health-credit exchange can be made, then forwards the chosen one to
 * the order confirmation screen. Product details arrive as intent extras. WearUserPresenter loads
 * the wearer list into a list shared with ExchangeWearUserAdapter. The reply switches the screen
 * between the list, an empty-wearer panel and an error panel with retry. The adapter reports a
 * chosen index through onIndexChanged, which starts IntegralExchangeDownOrderActivity with the
 * product extras plus that wearer's data, and a shared-preferences flag set by the order screen
 * makes this activity finish on resume.
 */
package com.solrato.safe.mvp_view.activity.shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.callbacks.ExchangeWearUserCallback;
import app.callbacks.listeners.IndexCallback;
import app.presenter2.WearUserPresenter;
import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.public_class.NetworkSettingPromptActivity;
import com.solrato.safe.mvp_view.adapter.publictools.MarginItemDecoration;
import com.solrato.safe.mvp_view.adapter.shop.ExchangeWearUserAdapter;

import java.util.ArrayList;
import java.util.List;

import solrato.entitybean.shop.IntegralExchangeWearUserCallbackBean;
import app.log.AppLog2;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.view.dialog.DialogType;

public class IntegralExchangeWearUserActivity extends BaseActivity implements View.OnClickListener, ExchangeWearUserCallback, IndexCallback {

    private RecyclerView recyclerView;

    private String goodsId, specsId, goodsImg, goodsName;
    private int serviceDays, integralCount;                                    //服务期天数、健康金积分
    private WearUserPresenter presenter;
    private ExchangeWearUserAdapter adapter;
    /**
     * The adapter holds this same list instance, so it must be refilled in place with clear and
     * addAll rather than reassigned, or the adapter would keep showing the old list.
     */
    private List<IntegralExchangeWearUserCallbackBean.DataBean.WearUserListBean> wearUserList = new ArrayList<>();//受益人集合

    //网络错误
    private TextView Refresh_text;                  //刷新
    private TextView networkSetting_text;           //网络设置
    /**
     * no_net_lin is the panel shown for any non-200 reply; Not_wear_Lin is shown when a successful
     * reply has no wearers.
     */
    private LinearLayout no_net_lin, Not_wear_Lin;                    //无网络

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral_exchange_wearuser);

        initTitleBar();       //关联标题栏
        // Error views and the back icon are bound before init, because init starts the request
        // whose reply toggles no_net_lin and Not_wear_Lin.
        initErrorViews();   //关联无内容,无网络,服务器开小差

        init();                 //初始化数据

        // 沉浸式状态栏
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .fitsSystemWindows(true).init();
    }


    /**
     * 初始化数据
     */
    void init() {
        presenter = new WearUserPresenter(this, this);                  //受益人
        recyclerView = findViewByIdGeneric(R.id.Assurer_RecyclerView);  //关联RecyclerView控件

        goodsId = getIntent().getStringExtra("goodsId");
        specsId = getIntent().getStringExtra("specsId");
        // serviceDays must be read before initRecyclerView, since the adapter receives its value
        // once, at construction.
        serviceDays = getIntent().getIntExtra("serviceDays", 0);
        integralCount = getIntent().getIntExtra("integralCount", 0);
        goodsImg = getIntent().getStringExtra("goodsImg");
        goodsName = getIntent().getStringExtra("goodsName");

        initRecyclerView();         //初始化受益人RecyclerView
        // onWearUserLoaded hides this loading dialog; the Refresh button repeats the same
        // show-and-request pair.
        showLoadingDialog();
        presenter.requestWearUser(goodsId);            //请求受益人
    }

    /**
     * 初始化受益人RecyclerView
     */
    void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new MarginItemDecoration(20, 0, 24, 24));
        adapter = new ExchangeWearUserAdapter(this, wearUserList, serviceDays, this);
        recyclerView.setAdapter(adapter);
    }


    /**
     * 关联控件
     */
    void initErrorViews() {
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);

        Refresh_text = findViewByIdGeneric(R.id.Refresh_text);
        Refresh_text.setOnClickListener(this);

        networkSetting_text = findViewByIdGeneric(R.id.networkSetting_text);
        networkSetting_text.setOnClickListener(this);

        no_net_lin = findViewByIdGeneric(R.id.No_net_lin);
        Not_wear_Lin = findViewByIdGeneric(R.id.Not_wear_Lin);

        centerTitleText.setText("选择受益人");

    }

    /**
     * 无网络、服务器错误点击事件
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.IncludeTitle_iv_Left:
                onBackPressed();
                break;
            case R.id.Refresh_text://刷新
                //再次请求服务器
                showLoadingDialog();
                // Retries with the goodsId from the intent; the reply goes through
                // onWearUserLoaded just like the first load.
                presenter.requestWearUser(goodsId);
                break;
            case R.id.networkSetting_text://网络设置
                startActivityByClass(NetworkSettingPromptActivity.class);   //网络设置
                break;
        }
    }


    @Override
    public void onIndexChanged(int index) {
        // The index is used to read wearUserList, the same list the adapter displays, so it must
        // be within that list's bounds.
        AppLog2.d("选中佩戴人：" + wearUserList.get(index).getUsername() + " , " + wearUserList.get(index).getWearUserId());
        // Extras must match the keys IntegralExchangeDownOrderActivity.init reads. specsId and the
        // product fields are forwarded from this activity's own intent, and the user fields come
        // from the chosen row. This activity stays open beneath the order screen.
        Intent intent = new Intent(this, IntegralExchangeDownOrderActivity.class);
        intent.putExtra("integralCount", integralCount);
        intent.putExtra("serviceDays", serviceDays);
        intent.putExtra("goodsImg", goodsImg);
        intent.putExtra("goodsName", goodsName);
        intent.putExtra("userName", wearUserList.get(index).getUsername());
        intent.putExtra("wearUserId", wearUserList.get(index).getWearUserId());
        intent.putExtra("deviceId", wearUserList.get(index).getDeviceId());
        intent.putExtra("specsId", specsId);
        startActivity(intent);
    }

    /**
     * 查询兑换受益人
     */
    @Override
    public void onWearUserLoaded(IntegralExchangeWearUserCallbackBean wearUserCallbackBean) {
        hideLoading();
        if (wearUserCallbackBean.getCode() == 200) {
            // Clearing before adding makes a refresh replace the rows instead of appending
            // duplicates.
            wearUserList.clear();
            wearUserList.addAll(wearUserCallbackBean.getData().getWearUserList());
            // Success first shows the list and hides both panels; with zero wearers the branch
            // below overrides this with the no-wearer panel.
            recyclerView.setVisibility(View.VISIBLE);
            no_net_lin.setVisibility(View.GONE);
            Not_wear_Lin.setVisibility(View.GONE);
            AppLog2.d("数据大小----------------------" + wearUserList.size());
            if (wearUserList.size() > 0) {
                adapter.notifyDataSetChanged();
            } else {
                recyclerView.setVisibility(View.GONE);
                Not_wear_Lin.setVisibility(View.VISIBLE);
                no_net_lin.setVisibility(View.GONE);
                showToast("还没有佩戴人，快去绑定吧");
            }

        } else {
            // Any non-200 code shows the error panel, whose Refresh and network-settings buttons
            // are handled in onClick.
            recyclerView.setVisibility(View.GONE);
            no_net_lin.setVisibility(View.VISIBLE);
            Not_wear_Lin.setVisibility(View.GONE);
            showToast(wearUserCallbackBean.getMsg());
            handleLoginExpired(wearUserCallbackBean.getCode(), wearUserCallbackBean.getMsg());
        }

    }

    /**
     * 弹窗返回回调
     */
    @Override
    public void handleDialogResult(DialogType activityType, String activityResult, Object param) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getClass().getSimpleName());
        // The order screen sets this flag. Resetting it to 0 before finishing keeps a later visit
        // to this screen from closing at once.
        if (SharedPrefsHelper.getSystemInt("finish_IntegralExchangeWearUserActivity") == 1) {
            SharedPrefsHelper.saveSystemInt("finish_IntegralExchangeWearUserActivity", 0);
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getSimpleName());
    }
}
