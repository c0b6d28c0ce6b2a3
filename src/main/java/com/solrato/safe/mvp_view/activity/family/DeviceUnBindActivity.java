/*
 * Lets the user tick reasons for unbinding a watch and then sends the unbind. onCreate sets up the
 * views, then init binds the reason list to an adapter and asks the DeviceUnbindPresenter for
 * reasons. onUnbindReason fills that list in place and reveals the unbind button. Pressing the
 * button builds the ticked reason ids and shows one of two dialogs, recording which one in
 * dialogAction; handleDialogResult then either closes the screen or sends the unbind request. A
 * code-200 answer in onUnbindLocation sets flags for other screens and reloads role info, and
 * onRoleInfoLoaded closes the screen.
 */
package com.solrato.safe.mvp_view.activity.family;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.public_class.NetworkSettingPromptActivity;
import com.solrato.safe.mvp_view.adapter.family.UnbindReasonAdapter;

import java.util.ArrayList;
import java.util.List;

import attention.FamilyPresenter;
import devicecallback.DeviceUnbindCallback;
import app.presenter.device.DeviceUnbindPresenter;
import family.callback.RoleInfoCallback;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.device.DeviceOpenCloseLocationBean;
import solrato.entitybean.device.DeviceUnbindReasonCallBackBean;
import app.log.AppLog2;
import solrato.realm.bean.LocalRoleInfoEntity;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.view.dialog.DialogType;

/**
 * 功能描述：设备解绑页面
 **/
public class DeviceUnBindActivity extends BaseActivity implements DeviceUnbindCallback, View.OnClickListener, RoleInfoCallback {
    private RecyclerView recyclerView;
    private UnbindReasonAdapter reasonAdapter;
    /**
     * One list instance shared with reasonAdapter; the code only clears and refills it, so the
     * adapter always sees the current data. Each item's isReasonState marks whether that reason is
     * ticked.
     */
    private List<DeviceUnbindReasonCallBackBean.DataBean.RemoveDeviceInfoBean> removeDeviceList;
    private Button unbindButton;
    /**
     * Semicolon-joined ids of the ticked reasons, such as 9;8;7. It is rebuilt on each button
     * press and later sent with the unbind request.
     */
    private String reasonIds;
    private DeviceUnbindPresenter unbindPresenter;
    /**
     * Used only after a code-200 answer in onUnbindLocation, to reload role info; its results
     * arrive through the RoleInfoCallback methods below.
     */
    private FamilyPresenter locationPresenter;
    private String wearUserId;//手表用户 ID
    private TextView headInfoText;//抬头文字
    private LinearLayout netLayout, noNetLayout;                //有网络，无网络
    /**
     * Holds 0 before any dialog, 1 after the replace-device prompt and 2 after the unbind
     * confirmation; handleDialogResult acts on this value.
     */
    private int dialogAction = 0;
    private TextView refreshText, networkSettingText;

    /**
     * 描述：加载解绑原因
     */
    private void loadUnbindReasons() {
        // Same offline handling as on the info screen: no request is made, the no-network layout
        // shows and a network error toast appears.
        if (isScreenValid()) {
            showLoadingDialog();
            unbindPresenter.requestUnbindReason();
        } else {
            netLayout.setVisibility(View.GONE);
            noNetLayout.setVisibility(View.VISIBLE);
            showToast(getResources().getString(R.string.network_connect_error));
        }
    }

    private void initTitle() {
        centerTitleText.setText("解绑预警手表");
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);
    }

    private void init() {
        locationPresenter = new FamilyPresenter(this, this);
        wearUserId = getIntent().getStringExtra("wearUserId");
        // Relies on initView having run first, since recyclerView must already be looked up here.
        recyclerView.setLayoutManager(new LinearLayoutManager(DeviceUnBindActivity.this));
        removeDeviceList = new ArrayList<>();
        reasonAdapter = new UnbindReasonAdapter(this, removeDeviceList);
        recyclerView.setAdapter(reasonAdapter);
        unbindPresenter = new DeviceUnbindPresenter(this, this);
        // The reason request goes out once from onCreate; after that, only the refresh link
        // repeats it.
        loadUnbindReasons();
    }

    private void initView() {
        netLayout = findViewByIdGeneric(R.id.DeviceDetailNet_Lin);
        headInfoText = findViewByIdGeneric(R.id.DeviceUnbind_tv_headInfo);
        recyclerView = findViewByIdGeneric(R.id.DeviceUnbind_RecyclerView);
        unbindButton = findViewByIdGeneric(R.id.DeviceUnbind_btn_unbind);
        // Kept hidden until reasons arrive, so the button cannot be pressed before the list has
        // loaded.
        unbindButton.setVisibility(View.GONE);
        unbindButton.setOnClickListener(this);

        noNetLayout = findViewByIdGeneric(R.id.DeviceDetailNoNet_Lin);

        refreshText = findViewByIdGeneric(R.id.Refresh_text);
        refreshText.setOnClickListener(this);

        networkSettingText = findViewByIdGeneric(R.id.networkSetting_text);
        networkSettingText.setOnClickListener(this);
    }

    @Override
    public void onUnbindReason(DeviceUnbindReasonCallBackBean deviceUnbindReasonCallBackBean) {
        hideLoading();
        if (deviceUnbindReasonCallBackBean.getCode() == 200) {
            netLayout.setVisibility(View.VISIBLE);
            noNetLayout.setVisibility(View.GONE);

            headInfoText.setText(deviceUnbindReasonCallBackBean.getData().getHeardInfo());
            // Clearing before adding means a refresh replaces the reasons instead of appending
            // duplicates; notifyDataSetChanged then redraws the whole list.
            removeDeviceList.clear();
            removeDeviceList.addAll(deviceUnbindReasonCallBackBean.getData().getRemoveDeviceInfo());
            reasonAdapter.notifyDataSetChanged();
            unbindButton.setVisibility(View.VISIBLE);
        } else {
            netLayout.setVisibility(View.GONE);
            noNetLayout.setVisibility(View.VISIBLE);
            showToast(deviceUnbindReasonCallBackBean.getMsg());
            handleLoginExpired(deviceUnbindReasonCallBackBean.getCode(), deviceUnbindReasonCallBackBean.getMsg());
        }

    }


    @Override
    public void onUnbindLocation(DeviceOpenCloseLocationBean openCloseLocationBean) {
        // On code 200, the flags finishDeviceDetailAct and refresh_family are set to 1 for other
        // screens to read. The loading dialog stays up while role info reloads, and
        // onRoleInfoLoaded later hides it and closes this screen.
        if (openCloseLocationBean.getCode() == 200) {
            SharedPrefsHelper.saveSystemInt("finishDeviceDetailAct", 1);//关闭设备详情页面
            SharedPrefsHelper.saveSystemInt("refresh_family", 1);
            locationPresenter.loadRoleInfo(1);
        } else {
            // On any other code, the loading dialog shown before the unbind request is closed here
            // and the server message is toasted.
            hideLoading();
            showToast(openCloseLocationBean.getMsg());
        }
    }

    @Override
    public void handleDialogResult(DialogType dialogType, String dialogTag, Object dataObj) {
        // Branches only on dialogAction, not on dialogType or dataObj; value 1 came from the
        // replace-device prompt, so the screen just closes.
        if (dialogAction == 1) {
            finish();
        } else if (dialogAction == 2) {
            // If wearUserId is empty, nothing is sent and the screen stays open.
            if (!TextUtils.isEmpty(wearUserId)) {

                // When the stored bluetooth status flag is true, an un_bind broadcast goes out
                // before the request; setPackage limits delivery to receivers in this app's
                // package.
                if (SharedPrefsHelper.getSystemBoolean("bluetooth_connection_status", false)) {
                    AppLog2.log("发广播断开蓝牙连接--");
                    Intent unBindIntent = new Intent("un_bind");
                    unBindIntent.setPackage(getPackageName());
                    sendBroadcast(unBindIntent);
                }
                //发起解除设备
                showLoadingDialog();
                // reasonIds was built in onClick just before the confirmation dialog was shown.
                unbindPresenter.requestUnbindDevice(wearUserId, reasonIds);

                AppLog2.log("解除设备执行---------------------------------" + wearUserId);
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.IncludeTitle_iv_Left:
                onBackPressed();
                break;
            case R.id.DeviceUnbind_btn_unbind:
                reasonIds = buildReasonIds(removeDeviceList);               //获取解绑原因列表id使用分号分隔 多个 9;8;7
                String reasonNameStr = buildReasonNames(removeDeviceList);  //获取选中的预警手表解绑原因列表名称 ：拆机，换绑，未持戴
                AppLog2.print(reasonIds);
                AppLog2.print(reasonNameStr);
                // Both strings come from the same ticked items, and the check stops the flow when
                // either is empty; with nothing ticked, both are empty.
                if (TextUtils.isEmpty(reasonIds) || TextUtils.isEmpty(reasonNameStr)) {
                    showToast("请选择解绑原因");
                    return;
                }
                // Reaching this line means at least one reason is selected, so the list is
                // non-empty and get(0) is valid. If the first listed reason is selected, a prompt
                // is shown instead of the unbind confirmation.
                if (removeDeviceList.get(0).isReasonState()) {
                    dialogAction = 1;
                    dialogHelper.showWithCloseLayout(DialogType.PROMPT_DIALOG, "更换设备则无需解绑，直接选择换绑即可。", "确定", false);
                } else {
                    dialogAction = 2;
                    dialogHelper.showSimple(DialogType.CONFIM_DIALOG, "解绑预警手表后该用户数据将会保留；重新绑定可找回用户全部数据。");
                }
                break;
            case R.id.Refresh_text:
                loadUnbindReasons();
                break;
            case R.id.networkSetting_text:
                startActivityByClass(NetworkSettingPromptActivity.class);
                break;
        }
    }

    /**
     * @return 描述：获取选中的预警手表解绑原因名称 拆机，换绑
     */
    private String buildReasonNames(List<DeviceUnbindReasonCallBackBean.DataBean.RemoveDeviceInfoBean> list) {
        // Joins the names of ticked items with commas, then cuts the trailing comma: ticked names
        // A and B build A,B, and return A,B. An empty list, or a list with nothing ticked, returns
        // an empty string.
        StringBuffer reasonBuffer = new StringBuffer();
        if (list.size() > 0) {
            for (DeviceUnbindReasonCallBackBean.DataBean.RemoveDeviceInfoBean data : list) {

                if (data.isReasonState()) {
                    reasonBuffer.append(data.getReasonName());
                    reasonBuffer.append(",");
                }
            }
            if (reasonBuffer.toString().length() > 0) {
                return reasonBuffer.toString().substring(0, reasonBuffer.toString().length() - 1);
            }

        }
        return "";
    }

    /**
     * @return 描述：获取选中的解绑原因列表id使用分号分隔 多个 9;8;7
     */
    private String buildReasonIds(List<DeviceUnbindReasonCallBackBean.DataBean.RemoveDeviceInfoBean> list) {
        // Same join as buildReasonNames but with a semicolon: ticked ids 9, 8 and 7 build 9;8;7;
        // and return 9;8;7.
        StringBuffer reasonBuffer = new StringBuffer();
        if (list.size() > 0) {
            for (DeviceUnbindReasonCallBackBean.DataBean.RemoveDeviceInfoBean data : list) {

                if (data.isReasonState()) {
                    reasonBuffer.append(data.getId());
                    reasonBuffer.append(";");
                }
            }
            if (reasonBuffer.toString().length() > 0) {
                return reasonBuffer.toString().substring(0, reasonBuffer.toString().length() - 1);
            }

        }
        return "";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_unbind);
        initTitleBar();
        initTitle();
        initView();
        init();

        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white).fitsSystemWindows(true)
                .init();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Page-end analytics event, paired with the page-start call in onResume under the same
        // simple class name.
        MobclickAgent.onPageEnd(this.getClass().getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only analytics here; unlike the info screen, coming back to this screen does not reload
        // the reasons.
        MobclickAgent.onPageStart(this.getClass().getSimpleName());

    }

    @Override
    public void onRoleInfoNoData(NotDataResponseBean notDataResponseBean) {

    }

    @Override
    public void onRoleInfoFailed(NotDataResponseBean failureResponseBean) {

    }

    @Override
    public void onRoleInfoLoaded(int roleId, String roleInfoJson, List<LocalRoleInfoEntity> roleInfoList,
                                 int affectedRows) {
        // Closes the loading dialog still open from the unbind request and finishes, whatever role
        // data was returned.
        hideLoading();
        AppLog2.log("缓存成功，关闭页面==================================================");
        finish();
    }

    @Override
    public void onRoleInfoListLoaded(int code, String msg, List<LocalRoleInfoEntity> dataList, int roleId) {

    }
}
