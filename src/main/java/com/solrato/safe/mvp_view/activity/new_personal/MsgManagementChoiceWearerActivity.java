/*
 * Lists the wearers available for message management and opens MyMessageManageActivity for the one
 * chosen. initView connects a RecyclerView to an adapter that shares the wearUserList instance,
 * shows a loading dialog and makes the single request through MsgManagementPresenter.
 * onMsgManagementLoaded hides the loading dialog, then shows either the list or the empty layout.
 * On a non-200 code it instead shows the message and passes the code to the login-expiry handler.
 * The adapter is handed this activity as its WearUserListCallback, and onWearUsersLoaded forwards
 * the chosen wearer's id, names and coreId as Intent extras.
 */
package com.solrato.safe.mvp_view.activity.new_personal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.adapter.new_personal.MsgManagementChoiceAdapter;
import com.solrato.safe.mvp_view.adapter.publictools.MarginItemDecoration;

import msgview.MsgManagementView;
import app.callback3.WearUserListCallback;
import app.presenter.personal.MsgManagementPresenter;

import java.util.ArrayList;
import java.util.List;

import solrato.entitybean.new_personal.MsgManagementCallBackBean;
import solrato.view.dialog.DialogType;

/**
 * @desc 消息管理  佩戴人列表
 */

public class MsgManagementChoiceWearerActivity extends BaseActivity implements View.OnClickListener, MsgManagementView, WearUserListCallback {


    private RecyclerView recyclerView;
    private MsgManagementChoiceAdapter wearUserAdapter;//佩戴人adapter

    /**
     * The adapter is built over this same list object, so rows appear only after entries are added
     * here and notifyDataSetChanged is called.
     */
    private List<MsgManagementCallBackBean.DataBean.WearUserListBean> wearUserList = new ArrayList<MsgManagementCallBackBean.DataBean.WearUserListBean>();


    private MsgManagementPresenter presenter;//消息管理presenter

    private LinearLayout emptyLayout;//空布局

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msgmanagement);
        // initTitleBar runs before setupTitleBar, which uses the inherited leftIcon and
        // centerTitleText.
        initTitleBar();//初始化父类头部管理器
        setupTitleBar();//初始化父类头部按钮
        initView();

        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .fitsSystemWindows(true).init();
    }

    /**
     * 初始化父类头部
     */
    private void setupTitleBar() {
        leftIcon.setVisibility(View.VISIBLE);//显示左边图片

        leftIcon.setOnClickListener(this);//返回键

        centerTitleText.setText("选择佩戴人");//设置标题
    }

    private void initView() {
        recyclerView = findViewById(R.id.recyclerview_msgmanagement);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        MarginItemDecoration spacesItemDecoration = new MarginItemDecoration(20, 0, 20, 20);
        recyclerView.addItemDecoration(spacesItemDecoration);//设置间距

        wearUserAdapter = new MsgManagementChoiceAdapter(this, wearUserList, this);
        recyclerView.setAdapter(wearUserAdapter);
        // Fixed size tells RecyclerView that adapter changes do not alter its own size, so it can
        // skip relayout on updates.
        recyclerView.setHasFixedSize(true);

        emptyLayout = findViewById(R.id.ll_no_data);

        presenter = new MsgManagementPresenter(this, this);
        // hideLoading is the first call in onMsgManagementLoaded, on both the success and the
        // error branch.
        showLoadingDialog();
        // Requested once per activity instance, from onCreate; onResume does not repeat it.
        presenter.requestMsgManagement();//获取佩戴人列表
    }

    @Override
    public void handleDialogResult(DialogType nettypediaog, String string, Object tag) {

    }

    @Override
    protected void onResume() {
        super.onResume();

        /**
         * 友盟统计进入页面
         */
        MobclickAgent.onPageStart(this.getClass().getSimpleName());
    }

    @Override
    protected void onPause() {
        super.onPause();

        /**
         * 友盟统计离开页面
         */
        MobclickAgent.onPageEnd(this.getClass().getSimpleName());
    }


    @Override
    public void onMsgManagementLoaded(MsgManagementCallBackBean bean) {
        hideLoading();
        if (bean.getCode() == 200) {
            // A null or empty wearer list shows the empty layout, hides the list and returns
            // without touching wearUserList.
            if (bean.getData().getWearUserList() == null || bean.getData().getWearUserList().size() <= 0) {
                emptyLayout.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                return;
            }

            recyclerView.setVisibility(View.VISIBLE);

            // Entries are appended, not replaced; with one request per instance, the list holds a
            // single response.
            wearUserList.addAll(bean.getData().getWearUserList());
            wearUserAdapter.notifyDataSetChanged();

            emptyLayout.setVisibility(View.GONE);

        } else {

            showToast(bean.getMsg());

            // Any non-200 code reaches handleLoginExpired together with the message; whether it
            // counts as expired is decided there.
            handleLoginExpired(bean.getCode(), bean.getMsg());//登录过期
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left: //返回键
                onBackPressed();
                break;
        }
    }

    /**
     * 跳转消息管理
     *
     * @param wearUserListBean
     */
    @Override
    public void onWearUsersLoaded(MsgManagementCallBackBean.DataBean.WearUserListBean wearUserListBean) {

        // Each call starts a new MyMessageManageActivity carrying the wearer's id, username,
        // nickName and coreId as extras, and this screen stays on the back stack.
        Intent intent = new Intent(this, MyMessageManageActivity.class);
        intent.putExtra("wearUserId", wearUserListBean.getWearUserId());
        intent.putExtra("username", wearUserListBean.getUsername());
        intent.putExtra("nickName", wearUserListBean.getNickName());
        intent.putExtra("coreId", wearUserListBean.getCoreId());
        startActivity(intent);

    }
}
