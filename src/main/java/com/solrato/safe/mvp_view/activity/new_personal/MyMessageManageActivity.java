/*
 * Lets an account holder see which message types they receive for a wearer and switch each one on
 * or off. onCreate reads the wearer and account details from the intent, builds the list and
 * presenter, then calls initData. initData shows a loading dialog and calls
 * presenter.deleteMessage with the wearer id, and onMessageManageLoaded refills the shared
 * messageList. Toggling a row sets switcherStatus and calls presenter.requestMessageList with the
 * flipped switch value. onNoDataResponse then reloads on success, and the next successful load
 * reports the outcome and resets switcherStatus to -1.
 */
package com.solrato.safe.mvp_view.activity.new_personal;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.adapter.new_personal.MessageManageAdapter;
import com.solrato.safe.mvp_view.adapter.publictools.MarginItemDecoration;

import java.util.ArrayList;
import java.util.List;

import callback.MessageManageView;
import app.callback3.PositionCallback;
import app.presenter.personal.MessageManagePresenter;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.new_personal.MessageManageCallBackBean;
import app.log.AppLog2;
import solrato.view.dialog.DialogType;

/***
 * 消息管理界面
 */
public class MyMessageManageActivity extends BaseActivity implements View.OnClickListener, MessageManageView, PositionCallback {

    //描述
    private TextView describeView;
    //消息列表
    private RecyclerView recyclerView;
    //适配器
    private MessageManageAdapter adapter;
    //穿戴用户的Id
    private String wearUserId;
    //用户名
    private String username;
    //昵称
    private String nickName;
    //穿戴者类型
    private int coreId;
    //消息管理i数据
    private List<MessageManageCallBackBean.DataBean.UserMessageManagerListBean> messageList = new ArrayList<>();
    //消息逻辑层接口
    private MessageManagePresenter presenter;
    //开关请求状态
    private int switcherStatus = -1;

    @Override
    public void handleDialogResult(DialogType dialogType, String method, Object object) {

    }

    /***
     * 初始化数据
     */
    private void initData() {
        // The dialog is hidden in onMessageManageLoaded. onNoDataResponse also calls this method
        // on success, so the dialog opened by a toggle stays up through the reload.
        showLoadingDialog();
        presenter.deleteMessage(wearUserId);
    }

    /***
     * 初始化View
     */
    private void initView() {
        //穿戴用户的Id
        wearUserId = getIntent().getStringExtra("wearUserId");
        //用户名
        username = getIntent().getStringExtra("username");
        //昵称
        nickName = getIntent().getStringExtra("nickName");
        //穿戴者类型
        coreId = getIntent().getIntExtra("coreId", 0);
        //描述
        describeView = findViewByIdGeneric(R.id.tv_messageManage_describe);
        String accountType = "子";
        // coreId falls back to 0 when the extra is absent, so any value other than 1 yields 子.
        if (coreId == 1) {
            //主账号
            accountType = "主";
        } else {
            //子账号
            accountType = "子";
        }
        // With username A, nickName B and coreId 1, this reads 您是A(B)的主账户，你可接受到以下信息.
        describeView.setText("您是" + username + "(" + nickName + ")" + "的" + accountType + "账户，你可接受到以下信息");
        //消息列表
        recyclerView = findViewById(R.id.recyclerView_messageManage);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new MarginItemDecoration(0, 20, 20, 20));
        //适配器
        adapter = new MessageManageAdapter(this, messageList, this);
        recyclerView.setAdapter(adapter);
        //逻辑层
        presenter = new MessageManagePresenter(this, this);
    }

    /***
     * 初始化标题栏
     */
    private void setupTitle() {
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);
        centerTitleText.setText("消息管理");
    }

    /***
     * 获取消息管理界面数据回传
     * @param messageManageCallBackBean
     */
    @Override
    public void onMessageManageLoaded(MessageManageCallBackBean messageManageCallBackBean) {
        hideLoading();
        // A non-200 code shows the server message and passes the code to handleLoginExpired. The
        // list is left as it was.
        if (messageManageCallBackBean.getCode() != 200) {
            showToast(messageManageCallBackBean.getMsg());
            handleLoginExpired(messageManageCallBackBean.getCode(), messageManageCallBackBean.getMsg());
        } else {
            messageList.clear();
            messageList.addAll(messageManageCallBackBean.getData().getUserMessageManagerList());
            adapter.notifyDataSetChanged();
            // switcherStatus is 1 or 0 only while a toggle is pending, so an ordinary load shows
            // no toast. Resetting it to -1 keeps later reloads quiet.
            if (switcherStatus == 1) {
                showToast("开启成功");
                switcherStatus = -1;
            } else if (switcherStatus == 0) {
                showToast("关闭成功");
                switcherStatus = -1;
            }
        }
    }

    /***
     * 列表中的开关切换
     * @param position 位置
     */
    @Override
    public void onPositionStarted(int position) {
        showLoadingDialog();
        // The requested value is the opposite of the row's current msgSwitch: 0 asks for 1
        // (switcherStatus 1) and 1 asks for 0 (switcherStatus 0). The local list is not changed;
        // the row waits for the reload.
        if (messageList.get(position).getMsgSwitch() == 0) {
            switcherStatus = 1;
            AppLog2.log(messageList.get(position).getMsgType() + "：请求开，传值：mWearUserId：" + wearUserId + "，switch：1");
            presenter.requestMessageList(wearUserId, messageList.get(position).getMsgTypeId(), 1);
        } else if (messageList.get(position).getMsgSwitch() == 1) {
            switcherStatus = 0;
            AppLog2.log(messageList.get(position).getMsgType() + "：请求关，传值：mWearUserId：" + wearUserId + "，switch：0");
            presenter.requestMessageList(wearUserId, messageList.get(position).getMsgTypeId(), 0);
        }
    }

    /***
     * 开启/关闭信息后的回调。
     * @param notDataResponseBean
     */
    @Override
    public void onNoDataResponse(NotDataResponseBean notDataResponseBean) {
        // On 200 the list is fetched again, so the row shows the server's new switch state. On
        // failure the loading dialog is hidden and switcherStatus is cleared, so no success toast
        // appears later.
        if (notDataResponseBean.getCode() == 200) {
            initData();
        } else {
            hideLoading();
            switcherStatus = -1;
        }
        // The server message is shown for both outcomes, and handleLoginExpired is given every
        // code.
        showToast(notDataResponseBean.getMsg());
        handleLoginExpired(notDataResponseBean.getCode(), notDataResponseBean.getMsg());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.IncludeTitle_iv_Left) {
            //返回
            onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_management);
        initTitleBar();
        setupTitle();
        // initView must come before initData, since it reads wearUserId and creates the presenter
        // that initData uses.
        initView();
        initData();
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getClass().getSimpleName());
    }

    @Override
    public void onPositionChanged(int position) {
        // A row's info action opens a prompt dialog titled with that message type and showing its
        // description.
        dialogHelper.showTitled(DialogType.PROMPT_DIALOG, messageList.get(position).getMsgType(), messageList.get(position).getMsgDescribe());
    }
}
