/*
 * Shows the user's followed family members in a pull-to-refresh card list and lets the user
 * unfollow, pin, edit or add members. Every load goes through FamilyPresenter, and its results
 * come back through the RoleInfoCallback methods. A successful load replaces roleList, stores the
 * server's member limit and caches the data; a failed load falls back to the local role database.
 * Long-press and pin actions first record the chosen position and id in fields and then show a
 * dialog, whose confirm callback reads those fields to send the request. The list is reloaded on
 * every resume, after a pull, after a delete and after the add page returns OK.
 */
package com.solrato.safe.mvp_view.activity.family;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.device.DeviceCheckActivity;
import com.solrato.safe.mvp_view.adapter.family.FamilyPeopleAdapter;
import com.solrato.safe.mvp_view.adapter.publictools.MarginItemDecoration;

import java.util.ArrayList;
import java.util.List;

import adaptercallback.FamilyRoleCallback;
import attention.FamilyPresenter;
import family.callback.RoleInfoCallback;
import localdb.LocalRoleDatabase;
import refresh.RefreshViewHolder;
import address.view.ConfirmDialogCallback;
import address.view.MessageDialogCallback;

import solrato.entitybean.base.NotDataResponseBean;
import app.log.AppLog;
import solrato.realm.bean.LocalRoleInfoEntity;
import solrato.utilpackage.NetworkChecker;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.view.bgarefresh.CustomLinearLayoutManager;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.MessageDialog;
import solrato.view.dialog.CloseableTipDialog;

/**
 * Description:关注
 */
public class FamilyActivity extends BaseActivity implements FamilyRoleCallback, RoleInfoCallback, View.OnClickListener, BGARefreshLayout.BGARefreshLayoutDelegate,
        MessageDialogCallback, ConfirmDialogCallback {
    private FamilyPresenter presenter; // 家庭角色控制器
    private RecyclerView recyclerView; // 家人展示卡片，列表视图
    private CustomLinearLayoutManager layoutManager; // 自定义LayoutManager
    private FamilyPeopleAdapter adapter; // 卡片适配器
    private BGARefreshLayout refreshLayout; // 下拉刷新
    private ImageView backIcon; // 返回图标
    private ImageView createButton; // 添加按钮
    private MessageDialog dialogHelper2; // 确认弹窗
    private List<LocalRoleInfoEntity> roleList = new ArrayList<>(); // 家人信息列表数据
    /**
     * Replaced by the server value on each successful load, and the add button checks
     * roleList.size() against it.
     */
    private int maxRoleCount = 10; // 角色最大数量，默认10个
    /**
     * Set by either long-press handler before its dialog opens. The delete result later uses it to
     * remove that card.
     */
    private int selectedPosition; // 选中的卡片位置
    /**
     * Sent as the id to unfollowRole when a confirm-type dialog is accepted.
     */
    private int selectedRoleId; // 选中的家人id
    /**
     * Request code for the add page; onActivityResult reloads only when this code comes back
     * together with RESULT_OK.
     */
    private final int REQUEST_CODE = 291; // 回调刷新数据
    /**
     * Index into roleList that commonConfirmDialogClickResult uses to pick the role and read its
     * current pinned state.
     */
    private int pinnedPosition; // 选中的置顶或取消置顶的角色位置
    private CloseableTipDialog pinDialog; // 置顶、取消置顶弹窗
    /**
     * Created during construction on the main thread, so the delayed refresh-end task runs on the
     * UI thread.
     */
    Handler handler = new Handler(); // 延时关闭刷新动画

    /**
     * 从本地数据库读取家人列表
     */
    private List<LocalRoleInfoEntity> loadLocalRoles() {
        // Builds a new database helper on each call; it is used only as the fallback when the
        // server load fails.
        LocalRoleDatabase localRoleDatabase = new LocalRoleDatabase(context); // 传入上下文对象
        return localRoleDatabase.getAllRoles();
    }

    /**
     * Builds the adapter on first use, passing it roleList, and attaches the item listener once.
     * Later calls only notify a full data change, so callers refill roleList in place with clear
     * and addAll rather than assigning a new list.
     */
    private void refreshAdapter() {
        if (adapter == null) {
            adapter = new FamilyPeopleAdapter(roleList, this, this);
            recyclerView.setAdapter(adapter);
            setAdapterListener(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    private void unfollowRole(int wearUserId) { // 取消关注家人
        // Without a valid screen, no request is sent and only a network error toast is shown.
        // Otherwise the outcome arrives in onRoleInfoNoData, which removes the selected card on
        // success.
        if (!isScreenValid()) {
            showToast(getResources().getString(R.string.network_connect_error));
            return;
        }
        showLoadingDialog();
        presenter.deleteRole(wearUserId);
    }

    private void requestRoleList() {
        // The loading dialog shown here is hidden in onRoleInfoLoaded.
        showLoadingDialog();
        presenter.loadRoles(1);
    }

    /**
     * status 1 pins and 0 unpins, as chosen in commonConfirmDialogClickResult.
     */
    private void setRolePinned(String wearUserId, int status) { // 置顶或取消置顶家人
        showLoadingDialog();
        presenter.updatePinState(wearUserId, status);
    }

    private void setAdapterListener(FamilyPeopleAdapter adapter) {
        adapter.setOnItemClickListener(new FamilyPeopleAdapter.OnRoleItemListener() {
            @Override
            public void onRoleLongPress(String nickname, String username, int roleId, int position, int type, int creatorType, String mainUserName) {
                // Position and id are saved before any dialog, so the confirm callback and the
                // delete result know which role to act on.
                selectedPosition = position;
                selectedRoleId = roleId;
                AppLog.debug("长按正常项--下标：" + selectedPosition + "，昵称：" + nickname + "，昵称ID：" + selectedRoleId);
                // For type 1 the dialog depends on creatorType. 0 shows only a prompt, 1 warns
                // that the main account moves to mainUserName, and any other value asks to confirm
                // deletion. Other types ask to confirm unfollowing username.
                if (type == 1) {
                    if (creatorType == 0) {
                        // The wording depends on whether exactly one member remains; a null list
                        // gets the second message. Both are prompt dialogs, so neither leads to a
                        // delete.
                        if (roleList != null && roleList.size() == 1) {
                            dialogHelper2.showSimple(DialogType.PROMPT_DIALOG, "最少关注1个家人");
                        } else {
                            dialogHelper2.showSimple(DialogType.PROMPT_DIALOG, "当前账户仅您本人关注，无法删除");
                        }
                    } else if (creatorType == 1) {
                        dialogHelper2.showSimple(DialogType.CONFIM_DIALOG, "取消关注后，主账户将顺移给【" + mainUserName + "】？");
                    } else {
                        dialogHelper2.showSimple(DialogType.CONFIM_DIALOG, "确定删除关注的家人？");
                    }
                } else {
                    dialogHelper2.showSimple(DialogType.CONFIM_DIALOG, "确认取消关注【" + username + "】？");
                }
            }

            @Override
            public void onRoleClick(String nickname, int roleId) {
                AppLog.debug("点击了控件姓名" + nickname + "姓名ID" + roleId);
                // Opens the device check page in binding mode with the same extras as
                // onUnboundRoleClick.
                Intent intent = new Intent(FamilyActivity.this, DeviceCheckActivity.class);
                intent.putExtra("RoleId", roleId);
                intent.putExtra("RoleName", nickname);
                intent.putExtra("Title", "绑定设备");
                intent.putExtra("type", "1");
                startActivity(intent);
                AppLog.debug("未绑定设备跳绑定页面-----新做--------------------" + roleId);
            }

            @Override
            public void onRoleItemLongClick(String nickname, int roleId, int position) {
                selectedPosition = position;
                selectedRoleId = roleId;
                AppLog.debug("长按----下标--" + selectedPosition + "姓名--" + nickname + "姓名ID--" + selectedRoleId);
                dialogHelper2.showSimple(DialogType.CONFIM_DIALOG, "确定删除关注的家人？");
            }

            @Override
            public void onDeviceDetailClick(int nickNameId, String nickName, String username, String wearUserId, int creatorType, String nickname,
                                            int wearUserIdType, int deviceStatus, String createTime, int heartFrequency) {
                // The detail page opens only when isFastClick returns true, and it receives only
                // nickNameId out of the values passed in.
                if (isFastClick()) {
                    //设备详情
                    Intent intent = new Intent(FamilyActivity.this, DeviceDetailActivity.class);
                    intent.putExtra("nickNameId", nickNameId);
                    startActivity(intent);
                    AppLog.debug("点击条目跳转+++" + nickNameId + "姓名" + wearUserId + "nickname" + nickname);
                }
            }
        });
    }

    private void initView() {
        backIcon = findViewById(R.id.IncludeTitle_iv_Left); // 返回图标
        backIcon.setOnClickListener(this);

        // The activity is passed as the dialog's listener; confirm results are handled in
        // confimDialogClickResult.
        dialogHelper2 = new MessageDialog(this, this);

        refreshLayout = findViewById(R.id.rl_recyclerview_refresh);
        // Pull gestures reach onBGARefreshLayoutBeginRefreshing through this delegate.
        refreshLayout.setDelegate(this);
        RefreshViewHolder refreshViewHolder = new RefreshViewHolder(this, false);
        refreshLayout.setRefreshViewHolder(refreshViewHolder);

        presenter = new FamilyPresenter(this, this); // 家庭角色控制器
        recyclerView = findViewById(R.id.Family_RecyclerView_id); // 家人展示卡片，列表视图
        recyclerView.addItemDecoration(new MarginItemDecoration(20, 0, 24, 24)); // 设置卡片间距
        createButton = findViewById(R.id.CreateNewBand_Img); // 添加角色图标
        createButton.setOnClickListener(this);

        layoutManager = new CustomLinearLayoutManager(this); // 使用自定义LayoutManager
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true); // 优化RecyclerView性能

        pinDialog = new CloseableTipDialog(FamilyActivity.this, this); // 置顶、取消置顶弹窗
    }


    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false tells the layout that no more data is being loaded, so the list has no
        // load-more step.
        return false;
    }

    /**
     * Called for every role list result, whether or not a pull started it. After one second it
     * ends the refresh animation and turns scrolling back on, which
     * onBGARefreshLayoutBeginRefreshing had turned off.
     */
    public void finishRefreshing() {
        // 使用handler.postDelayed延时执行，定时关闭刷新动画
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.endRefreshing();
                layoutManager.setScrollEnabled(true); // 开启滑动
            }
        }, 1000); // 延时1秒钟
    }


    /**
     * 置顶、取消置顶
     *
     * @param position 所在下标位置
     */
    @Override
    public void onPinToTopClick(int position) {
        // The position is kept for the confirm callback, and the dialog text follows the role's
        // current pinned flag.
        pinnedPosition = position;
        AppLog.debug("置顶、取消置顶：" + roleList.get(pinnedPosition).getUsername());
        if (roleList.get(pinnedPosition).isPinned()) { // 取消置顶
            pinDialog.showWithMessage(true, "温馨提示", "确定取消置顶吗？", 2);
        } else { // 置顶
            pinDialog.showWithMessage(true, "温馨提示", "置顶后，该家人将始终作为健康首页第一位家人进行展示。", 2);
        }
    }


    @Override
    public void onRoleOptionSelected(int returnCallback) {
    }

    /**
     * 家庭角色列表查询
     *
     * @param code 状态码
     * @param msg  返回信息
     * @param data 数据
     */
    @Override
    public void onRoleInfoLoaded(int code, String msg, List<LocalRoleInfoEntity> data, int maxRolesCount) {
        // The loading dialog and the refresh animation are ended for both outcomes before the data
        // is handled.
        hideLoading();
        finishRefreshing();
        if (code != 200) { // 请求失败
            // On failure, roleList is refilled from the local cache before the adapter refresh.
            roleList.clear();
            roleList.addAll(loadLocalRoles());
            refreshAdapter();
            AppLog.debug("关注--数据请求失败" + roleList.size());

            // Code 101 goes to the login-expired handling; any other failure code shows the server
            // message.
            if (code == 101) { // 处理登录过期
                handleLoginExpired(code, msg);
            } else {
                showToast(msg);
            }
        } else {
            // Clears the refresh_family flag, which FamilyBandFinishActivity sets to 1 after a
            // binding.
            SharedPrefsHelper.saveSystemInt("refresh_family", 0);
            roleList.clear();
            roleList.addAll(data);
            // Example: if the server sends 10 and ten members are listed, the add button shows the
            // limit toast instead of opening the add page.
            maxRoleCount = maxRolesCount;

            // 塞入数据,同时，更新本地数据
            presenter.cacheRoles(data);
            refreshAdapter();

            AppLog.debug("关注---------数据请求成功" + roleList.size());
            SharedPrefsHelper.saveSystemInt("refreshHelpView", 1); // 监听刷新用户数据
        }
    }

    @Override
    public void onRoleInfoListLoaded(int code, String msg, List<LocalRoleInfoEntity> data, int maxRolesCount) {

    }

    /**
     * 删除家庭角色结果
     *
     * @param notDataResponseBean 返回信息
     */
    @Override
    public void onRoleInfoNoData(NotDataResponseBean notDataResponseBean) {
        hideLoading();
        // Code 101 goes to the login-expired handling and other failures show the message; both
        // are logged.
        if (notDataResponseBean.getCode() != 200) { // 请求失败
            if (notDataResponseBean.getCode() == 101) { // 处理登录过期
                handleLoginExpired(notDataResponseBean.getCode(), notDataResponseBean.getMsg());
            } else {
                showToast(notDataResponseBean.getMsg());
            }
            AppLog.debug("数据" + notDataResponseBean.getMsg().toString());
        } else { // 返回成功
            // Removes the card at selectedPosition right away, then reloads without a loading
            // dialog. The reload's success branch replaces roleList entirely.
            adapter.removeItem(selectedPosition);
            SharedPrefsHelper.saveSystemInt("refreshHelpView", 1); // 监听刷新用户数据
            // 重新加载新数据
            presenter.loadRoles(1);
        }
    }

    @Override
    public void onRoleInfoFailed(NotDataResponseBean msg) {
        hideLoading();
        // Any code other than 200 goes to the login-expired handling and also shows a toast; 200
        // reloads the list with a loading dialog.
        if (msg.getCode() != 200) {
            handleLoginExpired(msg.getCode(), msg.getMsg());
            showToast(msg.getMsg());
        } else {
            requestRoleList();
        }
    }

    /**
     * 打开设备检测页面
     */
    @Override
    public void onUnboundRoleClick(int id, String username) {
        // Same binding-mode extras as the card click in setAdapterListener.
        Intent intent = new Intent(FamilyActivity.this, DeviceCheckActivity.class);
        intent.putExtra("RoleId", id);
        intent.putExtra("RoleName", username);
        intent.putExtra("Title", "绑定设备");
        intent.putExtra("type", "1");
        startActivity(intent);
        AppLog.debug("未绑定设备跳绑定页面+++");
    }


    /**
     * 打开角色编辑页面（家人编辑页面）
     */
    @Override
    public void onEditRoleClick(int wearUserId, String nickname, String showRelation, int relationId) {
        AppLog.debug("点击条目编辑角色可删除");
        //角色编辑页面
        Intent intent = new Intent(this, FamilyMotifyAndDeteleBandActivity.class);
        // The showRelation extra is always true, and the relation text travels under relationName.
        intent.putExtra("nickNameId", wearUserId);
        intent.putExtra("nickName", nickname);
        intent.putExtra("showRelation", true);
        intent.putExtra("relationName", showRelation);
        intent.putExtra("relationId", relationId);
        startActivity(intent);
        AppLog.debug("nickNameId   " + wearUserId + "   nickName   " + nickname);
    }


    @Override
    public void handleDialogResult(DialogType type, String message, Object data) {
    }


    @Override
    public void commonConfirmDialogClickResult() {
        AppLog.debug("置顶/取消置顶 弹窗，点击了确定");

        // Flips the current state of the role at pinnedPosition: a pinned role sends 0 and an
        // unpinned one sends 1.
        if (roleList.get(pinnedPosition).isPinned()) { // 取消置顶
            setRolePinned(roleList.get(pinnedPosition).getWearUserId(), 0);
        } else { // 置顶
            setRolePinned(roleList.get(pinnedPosition).getWearUserId(), 1);
        }
    }

    @Override
    public void confimDialogClickResult(DialogType type, String message, Object data) { // 重写确定弹窗
        // Only confirm-type dialogs start unfollowing, so the prompt shown for creatorType 0 never
        // deletes.
        if (type == DialogType.CONFIM_DIALOG) { // 取消关注
            unfollowRole(selectedRoleId);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Reloads only when the add page returns OK for REQUEST_CODE and the network is connected.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE) {
            AppLog.debug("回调重新加载数据--------*******************************");
            if (NetworkChecker.isNetworkConnected(this)) {
                requestRoleList();
            } else {
                showToast("当前网络不可用");
            }
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.IncludeTitle_iv_Left) {
            onBackPressed();
        } else if (id == R.id.CreateNewBand_Img) {
            // Taps that isFastDoubleClick flags are only logged.
            if (!isFastDoubleClick(R.id.CreateNewBand_Img)) {
                // The add page opens for a result, so its OK return triggers a reload through
                // onActivityResult.
                if (roleList.size() < maxRoleCount) { // 未达到关注上限
                    Intent intent = new Intent(this, FamilyCreateNewBandActivity.class);
                    startActivityForResult(intent, REQUEST_CODE);
                } else {
                    showToast("关注家人已达" + maxRoleCount + "人上限");
                }
            } else {
                AppLog.debug("--------------------多次点击");
            }
        }
    }

    /**
     * The refresh layout begins loading data
     *
     * @param refreshLayout
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Scrolling stays off until finishRefreshing turns it back on after the result arrives.
        layoutManager.setScrollEnabled(false); // 关闭滑动
        presenter.loadRoles(1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_family_view);
        initView();
        immersionBar.statusBarDarkFont(true)
                .statusBarColor( R.color.hinttext_color_white)
                .navigationBarColor( R.color.hinttext_color_white)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getSimpleName());
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppLog.info("关注刷新数据.........................onResumeLazy.......................执行");
        // Runs on every resume, including the first after onCreate, which itself starts no load.
        requestRoleList();
        SharedPrefsHelper.saveSystemInt("refreshHelpView", 1);
        MobclickAgent.onPageStart(getClass().getSimpleName());
        MobclickAgent.onResume(this);
    }
}
