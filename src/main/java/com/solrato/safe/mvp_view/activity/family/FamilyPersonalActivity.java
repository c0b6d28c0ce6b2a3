/*
 * Shows the user's followed family roles in a pull-to-refresh list and routes each row action: a
 * row tap opens that role's device detail, onBandClick opens device binding, and a long press or
 * remove request shows a dialog whose confirm button cancels the follow. Role lists come back
 * through the presenter callbacks, which refill roleList in place, store the follow limit and
 * redraw the adapter. The row index and role ID from the last long press or remove request are
 * kept in fields, so the later dialog confirm and the server reply act on that role. A new list is
 * requested on every resume, after a successful cancel, and when the create-role screen returns
 * RESULT_OK.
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
import com.solrato.safe.mvp_view.adapter.family.FamilyPeoplePersonalAdapter;
import com.solrato.safe.mvp_view.adapter.publictools.MarginItemDecoration;

import java.util.ArrayList;
import java.util.List;

import adaptercallback.FamilyRoleCallback;
import attention.FamilyPresenter;
import address.view.MessageDialogCallback;
import family.callback.RoleInfoCallback;
import localdb.LocalRoleDatabase;
import refresh.RefreshViewHolder;

import solrato.entitybean.base.NotDataResponseBean;
import app.log.AppLog2;
import solrato.realm.bean.LocalRoleInfoEntity;
import solrato.utilpackage.NetworkChecker;
import solrato.utilpackage.UserPrefs;
import solrato.view.bgarefresh.CustomLinearLayoutManager;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.MessageDialog;

/**
 * 功能：家庭角色列表展示、选择跳转到设备列表、添加新角色
 */
public class FamilyPersonalActivity extends BaseActivity implements View.OnClickListener, FamilyRoleCallback, MessageDialogCallback, RoleInfoCallback, BGARefreshLayout.BGARefreshLayoutDelegate {
    private ImageView backIcon;
    /**
     * Created with the activity and used only to delay the end of a refresh.
     */
    private Handler handler = new Handler();
    private ImageView createBandImage;
    private RecyclerView recyclerView;
    private CustomLinearLayoutManager layoutManager;
    private BGARefreshLayout refreshLayout;
    private FamilyPeoplePersonalAdapter adapter;
    private FamilyPresenter presenter;
    private MessageDialog messageDialog;
   /**
    * onActivityResult reloads only when this code comes back with RESULT_OK. onClick passes the
    * same value 291 as a literal, so the two must change together.
    */
   private final int REQUEST_CODE=291;
    /**
     * Follow limit checked before the create-role screen opens. It is 10 until the first list
     * response replaces it with the server's maxAttion.
     */
    private int maxFollowCount = 10;
    /**
     * Backing list for the adapter. Responses clear and refill it rather than reassigning it, so
     * the adapter and the size checks see the same contents.
     */
    private List<LocalRoleInfoEntity> roleList = new ArrayList<>();

    //长按按下标
    private int subIndex = 0;
    //选中角色ID
    private int selectedRoleId = 0;
    private List<LocalRoleInfoEntity> loadLocalRoles() {
        return new LocalRoleDatabase(context).getAllRoles();
    }

    /**
     * 初始化控件
     */
    private void initView() {
        backIcon = findViewById(R.id.IncludeTitle_iv_Left);
        backIcon.setOnClickListener(this);
        // The dialog reports button taps back to this activity's MessageDialogCallback methods,
        // where confirm leads to confimDialogClickResult.
        messageDialog = new MessageDialog(this, this);
        refreshLayout = findViewById(R.id.rl_recyclerview_refresh);
        refreshLayout.setDelegate(this);
        RefreshViewHolder refreshViewHolder = new RefreshViewHolder(this, false);
        refreshLayout.setRefreshViewHolder(refreshViewHolder);
        presenter = new FamilyPresenter(this, this);
        recyclerView = findViewById(R.id.Family_RecyclerView_id);
        /*******************分割线间距**************************/
        MarginItemDecoration marginItemDecoration = new MarginItemDecoration(24, 0, 24, 24);
        recyclerView.addItemDecoration(marginItemDecoration);

        createBandImage = findViewById(R.id.CreateNewBand_Img);
        createBandImage.setOnClickListener(this);
        // CustomLinearLayoutManager is used so a pull refresh can switch list scrolling off and
        // back on through setScrollEnabled.
        layoutManager = new CustomLinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        // Returning false keeps the layout from entering a load-more state, so the list is only
        // reloaded by pulling down.
        return false;
    }

    /**************************************
     * 设置Adapter
     *****************************************/
    private void updateAdapter() {
        // The first successful list response builds the adapter over roleList and attaches the row
        // listeners once. Later responses only notify it of the change.
        if (adapter == null) {
            adapter = new FamilyPeoplePersonalAdapter(roleList, this, this);
            recyclerView.setAdapter(adapter);
            setAdapterListener(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 取消关注
     *
     * @param roleId 角色ID
     */
    private void cancelFollow(int roleId) {
        // When isScreenValid() is false, it shows the network-connection error string and sends
        // nothing.
        if (!isScreenValid()) {
            showToast(getResources().getString(R.string.network_connect_error));
            return;
        }
        showLoadingDialog();
        presenter.cancelFollow(roleId);
    }

    /**
     * Asks for page 1 of role info and sets the "refreshHelpView" flag to 1. Its answer in
     * onRoleInfoLoaded only passes the list to presenter.saveRoleList and leaves roleList
     * untouched.
     */
    private void requestFirstPage() {
        showLoadingDialog();
        presenter.requestRoleInfo(1);
        UserPrefs.saveSystemInt("refreshHelpView", 1);
    }

    @Override
    public void onFollowStart(int subIndex) {

    }

    @Override
    public void onCancelFollowStart(int subIndex) {

    }

    private void requestRoleList() {
        showLoadingDialog();
        presenter.requestRoleList();
    }


    /**
     * Ends the refresh animation 1000 ms later and turns scrolling back on after
     * onBGARefreshLayoutBeginRefreshing turned it off. Both list callbacks call it on success and
     * on failure, so the spinner does not stay up after an error.
     */
    public void stopRefreshDelayed() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.endRefreshing();
                layoutManager.setScrollEnabled(true);
            }
        }, 1000);
    }

    @Override
    public void onRoleInfoLoaded(int code, String msg, List<LocalRoleInfoEntity> list, int subIndex) {
        hideLoading();
        stopRefreshDelayed();
        // Code 200 means success and 101 means the login has expired. Any other code shows the
        // server message as a toast.
        if (code == 200) {
            presenter.saveRoleList(list);
            AppLog2.debug("关注---------数据请求成功" + roleList.size());
            UserPrefs.saveSystemInt("refreshHelpView", 1);
        } else {
            AppLog2.debug("关注--数据请求失败" + roleList.size());
            if (code == 101) {
                handleLoginExpired(code, msg);
            } else {
                showToast(msg);
            }
        }
    }

    @Override
    public void onRoleInfoListLoaded(int code, String msg, List<LocalRoleInfoEntity> list, int maxAttion) {
        hideLoading();
        stopRefreshDelayed();
        if (code == 200) {
            // Clearing and then adding keeps the same list object that the adapter was built with.
            roleList.clear();
            roleList.addAll(list);
            // For example, if the server sends maxAttion 5 with 5 roles, the add button then shows
            // the limit toast instead of opening the create screen.
            maxFollowCount = maxAttion;
            updateAdapter();
            AppLog2.debug("关注---------数据请求成功" + roleList.size());
        } else {
            AppLog2.debug("关注--数据请求失败" + roleList.size());
            if (code == 101) {
                handleLoginExpired(code, msg);
            } else {
                showToast(msg);
            }
        }
    }

    @Override
    public void onRoleInfoNoData(NotDataResponseBean notDataResponseBean) {
        hideLoading();
        if (notDataResponseBean.getCode() == 200) {
            // Removes the row at the subIndex stored by the latest long press or remove request,
            // then requests the list and page 1 again so server data replaces the local removal.
            adapter.removeItem(subIndex);
            UserPrefs.saveSystemInt("refreshHelpView", 1);
            requestRoleList();
            requestFirstPage();
        } else {
            if (notDataResponseBean.getCode() == 101) {
                handleLoginExpired(notDataResponseBean.getCode(), notDataResponseBean.getMsg());
            } else {
                showToast(notDataResponseBean.getMsg());
            }
            AppLog2.debug("数据" + notDataResponseBean.getMsg().toString());
        }
    }

    @Override
    public void onRoleInfoFailed(NotDataResponseBean notDataResponseBean) {

    }

    @Override
    public void toEditRole(int id, String ruleName, String relationName, int relation) {
        AppLog2.debug("点击条目编辑角色可删除");
        // Opens the edit/delete screen with the role's id, name, relation name and relation id,
        // and showRelation set to true.
        Intent intent = new Intent(this, FamilyMotifyAndDeteleBandActivity.class);
        intent.putExtra("nickNameId", id);
        intent.putExtra("nickName", ruleName);
        intent.putExtra("showRelation", true);
        intent.putExtra("relationName", relationName);
        intent.putExtra("relationId", relation);
        startActivity(intent);
        AppLog2.debug("nickNameId   " + id + "   nickName   " + ruleName);
    }

    @Override
    public void onUnbindRoleClick(int nickId, String nickName) {
        Intent intent = new Intent(this, DeviceCheckActivity.class);
        intent.putExtra("RoleId", nickId);
        intent.putExtra("RoleName", nickName);
        intent.putExtra("Title", "绑定设备");
        intent.putExtra("type", "1");
        startActivity(intent);
        AppLog2.debug("未绑定设备跳绑定页面+++");
    }

    @Override
    public void handleDialogResult(DialogType dialogType, String buttonTitle, Object data) {

    }

    @Override
    public void confimDialogClickResult(DialogType dialogType, String confimTitle, Object data) {
        // Only confirm-type dialogs cancel a follow, using the selectedRoleId stored before the
        // dialog opened. Prompt-type dialogs, shown for roles that cannot be removed, do nothing
        // here.
        if (dialogType == DialogType.CONFIM_DIALOG) {
            cancelFollow(selectedRoleId);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 在这里根据请求码来判断是哪个请求返回的结果
        if (resultCode == RESULT_OK && requestCode==REQUEST_CODE) {
            AppLog2.debug("回调重新加载数据--------*******************************");
                // Both reloads need a network connection. Without one, only a toast is shown.
                if (NetworkChecker.isNetworkConnected(this)) {
                    //有网络
                    requestRoleList();
                    requestFirstPage();
                } else {
                    //无网络
                    showToast("当前网络不可用");
                }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left:
                //返回
                onBackPressed();
                break;
            case R.id.CreateNewBand_Img:
                //添加新角色
                if (!BaseActivity.isFastDoubleClick(R.id.CreateNewBand_Img)) {
                    // For example, with 10 roles and a limit of 10, 10 < 10 is false and the limit
                    // toast appears.
                    if (roleList.size() < maxFollowCount) {
                        startActivityForResult(new Intent(this, FamilyCreateNewBandActivity.class), 291);

                    } else {
                        showToast("关注家人已达" + maxFollowCount + "人上限");
                    }
                } else {
                    AppLog2.debug("--------------------多次点击");
                }

                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_family_view);
        initView();
        //初始化沉浸式
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).fitsSystemWindows(true).init();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(this.getClass().getSimpleName());
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppLog2.info("关注刷新数据.........................onResumeLazy.......................执行");
        // Runs on every resume, so returning from the bind, edit or detail screens shows current
        // server data.
        requestRoleList();
        MobclickAgent.onPageStart(this.getClass().getSimpleName());
        MobclickAgent.onResume(this);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Scrolling is disabled for the duration of the pull refresh and no loading dialog is
        // shown. stopRefreshDelayed turns scrolling back on.
        layoutManager.setScrollEnabled(false);
        presenter.requestRoleList();
    }


    /**
     * 设置Adapter item条目监听
     *
     * @param adapter
     */
    private void setAdapterListener(FamilyPeoplePersonalAdapter adapter) {
        adapter.setOnItemClickListener(new FamilyPeoplePersonalAdapter.OnRoleActionListener() {

            @Override
            public void onBandLongClick(String roleSelectImage, int nickname, int subIndex) {
                // The index and id are stored before the dialog opens, because the confirm
                // callback and the later removal read them from these fields.
                FamilyPersonalActivity.this.subIndex = subIndex;
                selectedRoleId = nickname;
                AppLog2.debug("长按----下标--" + FamilyPersonalActivity.this.subIndex + "姓名--" + roleSelectImage + "姓名ID--" + selectedRoleId);
                messageDialog.showSimple(DialogType.CONFIM_DIALOG, "确定删除关注的家人？");
            }

            @Override
            public void onBandClick(String roleSelectImage, int nickname) {
                AppLog2.debug("点击了控件姓名" + roleSelectImage + "姓名ID" + nickname);
                Intent intent = new Intent(FamilyPersonalActivity.this, DeviceCheckActivity.class);
                intent.putExtra("RoleId", nickname);
                intent.putExtra("RoleName", roleSelectImage);
                intent.putExtra("Title", "绑定设备");
                intent.putExtra("type", "1");
                startActivity(intent);
                AppLog2.debug("未绑定设备跳绑定页面-----新做--------------------" + nickname);
            }

            @Override
            public void onRoleSelected(int nickNameId, String mableRelation, String userName, String nickNameName, int subIndex, String headImage, int relationship, int cellphone, String guardian, int maxAttion) {
                // The detail screen opens only when BaseActivity.isFastClick() returns true.
                if (BaseActivity.isFastClick()) {
                    Intent intent = new Intent(FamilyPersonalActivity.this, DeviceDetailActivity.class);
                    intent.putExtra("nickNameId", nickNameId);
                    startActivity(intent);
                    AppLog2.debug("点击条目跳转+++" + nickNameId + "姓名" + nickNameName + "nickname" + headImage);
                }

            }

            @Override
            public void onRoleRemoveRequest(String roleSelectImage, String mableRelation, int nickname, int subIndex, int cellphone, int lastTag, String nicknameName) {
                FamilyPersonalActivity.this.subIndex = subIndex;
                selectedRoleId = nickname;
                AppLog2.debug("长按正常项--下标：" + FamilyPersonalActivity.this.subIndex + "，昵称：" + roleSelectImage + "，昵称ID：" + selectedRoleId);
                // When cellphone is 1 and lastTag is 0, only a prompt appears and no cancel can
                // follow; its wording depends on whether roleList holds exactly one role. lastTag
                // 1 asks for confirmation and names nicknameName as the one who receives the main
                // account. Any other lastTag, or a cellphone value other than 1, shows a plain
                // confirm.
                if (cellphone == 1) {
                    //只有一个主账号移除需要提示
                    if (lastTag == 0) {
                        if (roleList != null && roleList.size() == 1)
                            messageDialog.showSimple(DialogType.PROMPT_DIALOG, "最少关注1个家人");
                        else
                            messageDialog.showSimple(DialogType.PROMPT_DIALOG, "当前账户仅您本人关注，无法删除");
                    } else if (lastTag == 1) {
                        messageDialog.showSimple(DialogType.CONFIM_DIALOG, "取消关注后，主账户将顺移给【" + nicknameName + "】？");
                    } else {
                        messageDialog.showSimple(DialogType.CONFIM_DIALOG, "确定删除关注的家人？");
                    }
                } else {
                    messageDialog.showSimple(DialogType.CONFIM_DIALOG, "确认取消关注【" + mableRelation + "】？");
                }
            }

        });
    }
}
