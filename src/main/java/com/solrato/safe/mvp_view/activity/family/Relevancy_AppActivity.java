/*
 * Shows the app accounts linked to one wearer, split into an owner list on top and a member list
 * below. Members can be unbound or made the owner through a swipe menu. init reads the wearer's
 * ids from the intent and requests the list, and showRelevantApp puts owners first and fills both
 * adapters. A swipe stores the row in selectedPosition and the action in pendingAction, then a
 * confirm dialog appears and handleDialogResult sends the matching request. Callbacks with code
 * 200 then either remove the row or reload role data and close the screen.
 */
package com.solrato.safe.mvp_view.activity.family;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.adapter.family.RelevancyAdapter;
import com.solrato.safe.mvp_view.adapter.publictools.MarginItemDecoration;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.Closeable;
import com.yanzhenjie.recyclerview.swipe.OnSwipeMenuItemClickListener;

import java.util.ArrayList;
import java.util.List;

import attention.FamilyPresenter;
import attention.FamilyRelevantPresenter;
import family.callback.RelevantAppView;
import family.callback.RoleInfoCallback;
import swipemenu.SideMenuCreator;
import address.view.MessageDialogCallback;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.family.RelevanlyAppCallBackBean;
import app.log.AppLog2;
import solrato.realm.bean.LocalRoleInfoEntity;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.MessageDialog;

/**
 * 关联的app
 */
public class Relevancy_AppActivity extends BaseActivity implements RelevantAppView, View.OnClickListener, OnSwipeMenuItemClickListener, MessageDialogCallback, RoleInfoCallback {
    private RelevancyAdapter memberAdapter;    //成员适配器
    private RelevancyAdapter ownerAdapter;     //拥有者适配器
    private List<RelevanlyAppCallBackBean.WearUserInfo> memberList = new ArrayList<>();    //成员列表
    private List<RelevanlyAppCallBackBean.WearUserInfo> ownerList = new ArrayList<>();    //拥有者列表
    private RecyclerView firstRecyclerView;           //拥有者视图
    private SwipeMenuRecyclerView swipeRecyclerView;  //成员视图
    /**
     * Passed to SideMenuCreator and checked in onItemClick. In mode 2, menu index 0 transfers
     * ownership and index 1 unbinds; in mode 1 every item unbinds. It is not reassigned here, so
     * mode 2 applies.
     */
    private int mode = 2;    //左滑菜单模式
    private FamilyRelevantPresenter relevancyPresenter;
    /**
     * Comes from the "mFlag" extra. Only the value 1 enables the swipe menu on the member list.
     */
    private int flag;    //标记
    private String wearUserId;
    private int nickNameId;
    private String userName;
    private FamilyPresenter familyPresenter;
    private static final int ACTION_UPDATE = 0;
    private static final int ACTION_UNBIND = 1;
    /**
     * onItemClick sets this to ACTION_UPDATE or ACTION_UNBIND, and handleDialogResult reads it. It
     * stays -1 until the first swipe, and with -1 handleDialogResult sends no request.
     */
    private int pendingAction = -1;  // 当前待处理的操作类型

    /**
     * 将主账户排在最前
     */
    private List<RelevanlyAppCallBackBean.WearUserInfo> sortOwnerFirst(List<RelevanlyAppCallBackBean.WearUserInfo> list) {
        // Two passes keep the original order within each group: [B(0), A(1), C(0)] becomes [A, B,
        // C]. For null or empty input it returns null rather than an empty list, and
        // showRelevantApp checks for that.
        List<RelevanlyAppCallBackBean.WearUserInfo> tempList = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (RelevanlyAppCallBackBean.WearUserInfo weatheUserInfo : list) {
                if (weatheUserInfo.getIsOwnerUsername().equals("1")) {
                    tempList.add(weatheUserInfo);
                }
            }
            for (RelevanlyAppCallBackBean.WearUserInfo weatheUserInfo : list) {
                if (!weatheUserInfo.getIsOwnerUsername().equals("1")) {
                    tempList.add(weatheUserInfo);
                }
            }
        } else {
            return null;
        }
        return tempList;
    }

    /**
     * 设置recyclerView和LinearLayout
     */
    void setupRecyclerViews() {
        flag = getIntent().getIntExtra("mFlag", 0);
        swipeRecyclerView.setLayoutManager(new LinearLayoutManager(this));      //成员视图
        firstRecyclerView.setLayoutManager(new LinearLayoutManager(this));      //拥有者视图
        memberAdapter = new RelevancyAdapter(memberList, Relevancy_AppActivity.this);      //成员
        ownerAdapter = new RelevancyAdapter(ownerList, Relevancy_AppActivity.this);        //拥有者
        swipeRecyclerView.addItemDecoration(new MarginItemDecoration(30, 0, 15, 15));
        firstRecyclerView.addItemDecoration(new MarginItemDecoration(30, 0, 15, 15));
        // Without flag 1 no menu creator or item listener is set, so members can't be acted on
        // from this list.
        if (flag == 1) {
            //成员视图，设置item动画
            swipeRecyclerView.setItemAnimator(new DefaultItemAnimator());
            //成员视图，设置左滑菜单项
            swipeRecyclerView.setSwipeMenuCreator(new SideMenuCreator(this.context, 85, 76, mode));
            //成员视图，设置左滑单击
            swipeRecyclerView.setSwipeMenuItemClickListener(this);
        }
        swipeRecyclerView.setAdapter(memberAdapter);
        firstRecyclerView.setAdapter(ownerAdapter);

    }


    @Override
    public void onRoleInfoLoaded(int resultCode, String resultDesc, List<LocalRoleInfoEntity> localRoleInfoEntities, int mark) {
        if (resultCode == 200) {
            // This is the last step of the chain started in onRelevantAppError. A successful role
            // reload stores refreshHelpView = 1 in shared preferences and closes the screen.
            SharedPrefsHelper.saveSystemInt("refreshHelpView", 1);
            finish();
        } else {
            showToast(resultDesc);
            handleLoginExpired(resultCode, resultDesc);
        }
    }

    @Override
    public void onRelevantAppError(int resultCode, String resultDesc) {
        // Code 200 is the success path here. It stores refresh_family = 1, shows the loading
        // dialog and calls requestRoleInfo(1), whose result is handled in onRoleInfoLoaded.
        if (resultCode == 200) {
            SharedPrefsHelper.saveSystemInt("refresh_family", 1);
            showLoadingDialog();
            familyPresenter.requestRoleInfo(1);
        } else {
            handleLoginExpired(resultCode, resultDesc);
            showToast(resultDesc);
        }
    }

    @Override
    public void onRoleInfoListLoaded(int resultCode, String resultDesc, List<LocalRoleInfoEntity> localRoleInfoEntities, int mark) {

    }

    @Override
    public void onRoleInfoNoData(NotDataResponseBean notDataResponseBean) {

    }

    @Override
    public void onRoleInfoFailed(NotDataResponseBean notDataResponseBean) {

    }

    /**
     * @param menuBridge 封装菜单项和点击事件的对象
     * @param position   RecyclerView中当前Item的位置。
     */
    @Override
    public void onItemClick(Closeable menuBridge, int position, int i1, int i2) {
        AppLog2.log("myMessageFragment左滑执行+" + position + "参数三" + i1 + "参数四" + i2);
        // position indexes memberList, the data behind the swipe list. It is kept for the dialog
        // callback and for removing the row after an unbind.
        selectedPosition = position;
        // The dialog is built once with this activity as its result callback and is reused on
        // later swipes.
        if (dialogHelper == null) {
            dialogHelper = new MessageDialog(this, this);
        }

        // 弹出确认弹窗
        if (mode == 2) {
            if (i1 == 0) {
                // 设置主账户
                pendingAction = ACTION_UPDATE;
                dialogHelper.showSimple(DialogType.CONFIM_DIALOG, "确定将主账户转让给子账户" + memberList.get(selectedPosition).getPhoneNum() + "吗？");
            } else if (i1 == 1) {
                // 解绑
                pendingAction = ACTION_UNBIND;
                dialogHelper.showSimple(DialogType.CONFIM_DIALOG, "确定解除账户" + memberList.get(selectedPosition).getPhoneNum() + "对【" + userName + "】的设备关注吗？");
            }
        } else if (mode == 1) {
            // 解绑
            pendingAction = ACTION_UNBIND;
            dialogHelper.showSimple(DialogType.CONFIM_DIALOG, "确定解除账户" + memberList.get(selectedPosition).getPhoneNum() + "对【" + userName + "】的设备关注吗？");
        }
        // The menu closes whether or not a dialog was shown. In mode 2, any i1 other than 0 or 1
        // shows no dialog and leaves pendingAction unchanged.
        menuBridge.smoothCloseMenu();
    }

    private int selectedPosition;

    /**
     * 统一处理弹窗点击事件
     */
    @Override
    public void handleDialogResult(DialogType dialogType, String flag, Object object) {
        // dialogType and the string argument are not checked, so the stored pendingAction alone
        // decides the request. The parameter named flag hides the field of the same name.
        AppLog2.log("参数" + memberList.get(selectedPosition).getNickNameId());
        showLoadingDialog();   //网络请求时加载菊花
        if (pendingAction == ACTION_UNBIND) {
            relevancyPresenter.bindRelevant(memberList.get(selectedPosition).getNickNameId() + "");
        } else if (pendingAction == ACTION_UPDATE) {
            // An ownership transfer sends three ids as strings: the wearer id, this account's
            // nickNameId from the intent, and the chosen member's nickNameId.
            relevancyPresenter.updateRelevant(wearUserId, nickNameId + "", memberList.get(selectedPosition).getNickNameId() + "");
        }
    }

    /**
     * 关联的APP列表返回
     */
    @Override
    public void showRelevantApp(RelevanlyAppCallBackBean relevantAppBean) {
        hideLoading();   //网络请求时关闭菊花
        // The first sorted entry goes to the owner list even if no entry has the owner flag, and
        // the remaining entries go to members in order. For example, [B(0), A(1), C(0)] gives
        // owner A and members B, C. Entries are appended, so a second response would add to the
        // rows already shown.
        if (relevantAppBean.getCode() == 200) {
            List<RelevanlyAppCallBackBean.WearUserInfo> list1 = sortOwnerFirst(relevantAppBean.getData().getWearUserInfo());    //主账户排在第一位
            //获取成功
            if (list1 != null && list1.size() > 0) {
                ownerList.add(list1.get(0));
                ownerAdapter.notifyDataSetChanged();

                if (list1.size() > 1) {
                    for (int i = 1; i < list1.size(); i++) {
                        memberList.add(list1.get(i));
                    }
                    memberAdapter.notifyDataSetChanged();
                }
            }
        } else {
            handleLoginExpired(relevantAppBean.getCode(), relevantAppBean.getMsg());
            showToast(relevantAppBean.getMsg());
        }
    }

    /**
     * 解除关注结果
     */
    @Override
    public void onRelevantAppFailed(int errorCode, String message) {
        hideLoading();
        if (errorCode == 200) {
            //删除memberList的position
            memberAdapter.removeItem(selectedPosition);
        } else {
            handleLoginExpired(errorCode, message);
            showToast(message);
        }
    }


    /**
     * 控件监听事件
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_relevancy);
        initTitleBar();
        // Order matters here. Views are found first, then the adapters are attached, and only then
        // does init send the list request whose result fills those adapters.
        initViews();
        setupRecyclerViews();

        init();

        // 重新设置状态栏透明颜色
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .fitsSystemWindows(true).init();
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

    void init() {
        wearUserId = getIntent().getStringExtra("wearUserId");
        // Read from the "nickNameID" extra, or 0 if it is absent. It is sent as the current
        // account's id in an ownership transfer.
        nickNameId = getIntent().getIntExtra("nickNameID", 0);
        userName = getIntent().getStringExtra("userName");
        relevancyPresenter = new FamilyRelevantPresenter(this, this);
        loadRelevancyList(wearUserId);     //请求关联的APP
        // Used only by onRelevantAppError to reload role info after code 200.
        familyPresenter = new FamilyPresenter(this, Relevancy_AppActivity.this);
    }

    /**
     * 初始化控件
     */
    void initViews() {
        centerTitleText.setText("关联的APP");
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);
        swipeRecyclerView = findViewByIdGeneric(R.id.App_RecyclerView);             //成员列表视图
        firstRecyclerView = findViewByIdGeneric(R.id.App_RecyclerView_first);       //拥有者列表视图

    }


    /**
     * 列表请求数据
     */
    void loadRelevancyList(String wearUserId) {
        showLoadingDialog();   //网络请求时加载菊花
        // The wearer's list is requested through unbindRelevant. The loading dialog shown here is
        // hidden again in showRelevantApp.
        relevancyPresenter.unbindRelevant(wearUserId);
    }

}
