/*
 * Shows the help (FAQ) list and opens a web page for the item the user taps. onCreate builds the
 * title bar, the presenter and an empty list with its adapter, then asks the presenter for data. A
 * successful onUserHelpLoaded refills the same list object and refreshes the adapter. Tapping an
 * item reaches onStringPairResult, which starts MyUserHelpWebView with the item's url and title.
 */
package com.solrato.safe.mvp_view.activity.new_personal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.adapter.new_personal.UserHelpAdapter;

import java.util.ArrayList;
import java.util.List;

import app.personal.callback.UserHelpView;
import app.callback3.StringPairCallback;
import app.presenter.personal.UserHelpPresenter;
import solrato.entitybean.new_personal.MyUserHelpCallBackBean;
import solrato.view.dialog.DialogType;

/**
 * describe: 常见问题
 *
 */
public class MyUserHelpActivity extends BaseActivity implements StringPairCallback, UserHelpView, View.OnClickListener {

    private ImageView imgBack;
    private RecyclerView recyclerView;
    /**
     * Backing list handed to the adapter at creation; it is cleared and refilled in place, never
     * reassigned.
     */
    private List<MyUserHelpCallBackBean.UserHelp> userHelpList = new ArrayList<>();
    private UserHelpPresenter presenter;
    private UserHelpAdapter adapter;

    /**
     * Uses leftIcon and centerTitleText from the base class, so it must run after initTitleBar in
     * onCreate.
     */
    void setupTitleBar(){
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);
        centerTitleText.setText("常见问题");
    }
    @Override
    public void handleDialogResult(DialogType dialogType, String label, Object tag) {

    }
    /**
     * On the first call it creates the adapter over userHelpList; on later calls it only refreshes
     * the existing one before attaching it again.
     */
    void setupAdapter(){
        if (adapter == null) {
            //创建adapter
            adapter = new UserHelpAdapter(this, this, userHelpList);
        } else {
            adapter.notifyDataSetChanged();
        }
        //给RecyclerView设置adapter
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onStringPairResult(String url, String userTitle) {
        // Extras read by the web page: url to load, userTitle for its heading, and "noshare" under
        // isshare.
        Intent intent = new Intent(this, MyUserHelpWebView.class);
        //页面要加载的网址
        intent.putExtra("url", url);
        intent.putExtra("userTitle", userTitle);
        intent.putExtra("isshare", "noshare");
        startActivity(intent);

    }

    @Override
    public void onUserHelpLoaded(MyUserHelpCallBackBean callBackBean) {
        // Only code 200 updates the list; any other code goes to the login-expiry handler and
        // shows the server message.
        if (callBackBean.getCode() == 200) {
            userHelpList.clear();
            // Takes the entries from getRefundPledge() of the response data.
            userHelpList.addAll(callBackBean.getData().getRefundPledge());
            adapter.notifyDataSetChanged();
        } else {
            handleLoginExpired(callBackBean.getCode(), callBackBean.getMsg());
            showToast(callBackBean.getMsg());
        }
    }


    void init() {
        presenter = new UserHelpPresenter(this, this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.IncludeTitle_iv_Left:
                this.onBackPressed();
                break;
        }
    }

    /**
     * Order matters: the presenter is created before loadUserHelpData uses it, and
     * initRecyclerView creates the adapter before a response can call notifyDataSetChanged on it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myuserhelp);
        super.initTitleBar();
        setupTitleBar();
        init();
        initRecyclerView();
        loadUserHelpData();
        immersionBar.statusBarDarkFont(true).
                statusBarColor(R.color.hinttext_color_white).
                navigationBarColor(R.color.hinttext_color_white).
                fitsSystemWindows(true).
                init();
    }


    @Override
    protected void onPause() {
        // Ends the analytics page that onResume started, keyed by the simple class name.
        super.onPause();
        String className = this.getClass().getSimpleName();
        MobclickAgent.onPageEnd(className);
    }

    @Override
    protected void onResume() {
        super.onResume();
        String className = this.getClass().getSimpleName();
        MobclickAgent.onPageStart(className);
    }


    void initRecyclerView() {
        recyclerView = (RecyclerView) this.findViewByIdGeneric(R.id.UserHelp_RecyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        //配置Adapter
        setupAdapter();
    }

    void loadUserHelpData() {
        presenter.requestUserHelp();
    }
}
