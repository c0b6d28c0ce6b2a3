/*
 * Shows the user's urine test devices in a vertical list and lets them open the search screen for
 * one of them. onCreate sets up the layout, title bar and list, then asks BluetoothDevicePresenter
 * for the device list behind a loading dialog. The answer comes back through onBluetoothDevice,
 * which stores three page URLs from the response and refills the shared list in place. When
 * onUrineDeviceSelected is called, it passes that device's wear user id and the stored URLs on to
 * SearchBluetoothActivity; the URLs stay null until a successful response has arrived.
 */
package com.solrato.safe.mvp_view.activity.bluetooth;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.bluetooth.callback.BluetoothCallback;
import app.callback4.UrineDeviceListener;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.adapter.bluetooth.BluetoothDeviceAdapter;
import com.solrato.safe.mvp_view.adapter.publictools.MarginItemDecoration;
import refreshComments.BluetoothDevicePresenter;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.bluetooth.BluetoothDeviceCallbackBean;
import solrato.view.bgarefresh.CustomLinearLayoutManager;
import solrato.view.dialog.DialogType;

/**
 * Description:设备管理页面
 */
public class BluetoothDeviceActivity extends BaseActivity implements UrineDeviceListener, View.OnClickListener, BGARefreshLayout.BGARefreshLayoutDelegate, BluetoothCallback {

    /**
     * 刷新控件
     */
    private BGARefreshLayout refreshLayout;

    private CustomLinearLayoutManager layoutManager;

    private RecyclerView recyclerView;

    private BluetoothDeviceAdapter deviceAdapter;

    private BluetoothDevicePresenter presenter;

    /**
     * Backing list shared by reference with deviceAdapter; it is refilled in place and never
     * replaced, so the adapter keeps seeing the same object.
     */
    List<BluetoothDeviceCallbackBean.DataBean.UrineDeviceListBean> deviceList;

    Handler handler = new Handler();

    private String urineHelpUrl;   //帮助
    private String diseaseStaticsUrl;  //疾病统计
    private String laboratoryDetailsUrl;  //化验单
    private void setupTitleBar() {
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);
        centerTitleText.setText("设备管理");
    }

    /**
     * Description:初始化手环设备适配器
     */
    private void initView() {
        presenter = new BluetoothDevicePresenter(this, this);
        recyclerView = findViewById(R.id.bluetooth_eecyclerview_id);
        // 添加分割间距
        recyclerView.addItemDecoration(new MarginItemDecoration(20, 0, 10, 10));
        //添加管理器
        layoutManager = new CustomLinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        deviceList = new ArrayList<>();
        deviceAdapter = new BluetoothDeviceAdapter(deviceList, this, this);
        recyclerView.setAdapter(deviceAdapter);
        // The dialog stays up until onBluetoothDevice calls hideLoading, which it does on success
        // and failure alike.
        showLoadingDialog();
        presenter.getBluetoothDeviceList();
    }

    /**
     * Ends the pull-to-refresh animation one second after being called, on the handler's thread.
     */
    private void scheduleRefreshStop() {
        // handler is bound to the thread that created the activity. The Runnable runs once, 1000
        // ms after posting.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.endRefreshing();
            }
        }, 1000);
    }

    /**
     * Returning false tells BGARefreshLayout there is nothing more to load, so the list holds only
     * what one response delivered.
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
    }

    @Override
    public void handleDialogResult(DialogType dialogType, String testResultRange, Object tag) {

    }

    @Override
    public void onBluetoothDevice(BluetoothDeviceCallbackBean bluetoothDeviceCallbackBean) {
        hideLoading();
        // Only code 200 counts as success; any other code shows the server message and leaves the
        // list and the three URLs as they were.
        if (bluetoothDeviceCallbackBean.getCode() == 200) {
            urineHelpUrl = bluetoothDeviceCallbackBean.getData().getUrineHelp();
            diseaseStaticsUrl = bluetoothDeviceCallbackBean.getData().getDiseaseStaticsUrl();
            laboratoryDetailsUrl = bluetoothDeviceCallbackBean.getData().getLaboratoryDetailsUrl();
            // A null or empty device list leaves the previous entries on screen rather than
            // clearing them; for example, a 200 response with zero devices keeps whatever was
            // already shown.
            if (bluetoothDeviceCallbackBean.getData().getUrineDeviceList() != null && bluetoothDeviceCallbackBean.getData().getUrineDeviceList().size() > 0) {
                // Clearing and refilling the same list object, then calling notifyDataSetChanged,
                // makes the adapter redraw from the new contents.
                deviceList.clear();
                deviceList.addAll(bluetoothDeviceCallbackBean.getData().getUrineDeviceList());
                deviceAdapter.notifyDataSetChanged();
            }
        } else {
            showToast(bluetoothDeviceCallbackBean.getMsg());
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks on any other view are ignored here.
        if (v.getId() == R.id.IncludeTitle_iv_Left) {
            onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bluetooth_device);
        initTitleBar();
        setupTitleBar();
        // Status and navigation bars are tinted with the white colour resource and given dark
        // status icons.
        initView();
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    public void onNotDataResponseFirst(NotDataResponseBean notDataResponseBean) {

    }

    @Override
    public void onNotDataResponseSecond(NotDataResponseBean notDataResponseBean) {

    }

    @Override
    public void onUrineDeviceSelected(BluetoothDeviceCallbackBean.DataBean.UrineDeviceListBean device) {
        Intent intent = new Intent(BluetoothDeviceActivity.this, SearchBluetoothActivity.class);
        // The URLs are those from the last successful response, or null if none has arrived yet.
        intent.putExtra("wearUserID", device.getWearUserId());
        intent.putExtra("diseaseStaticsUrl", diseaseStaticsUrl);
        intent.putExtra("laboratoryDetailsUrl", laboratoryDetailsUrl);
        intent.putExtra("urineHelp", urineHelpUrl);
        startActivity(intent);
    }
}
