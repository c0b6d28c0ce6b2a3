/*
 * Lists the medication reminder settings as rows, each carrying a wearUserId, and lets the user
 * switch a row's reminders on or off or open that row's reminder times in
 * MedicationPromptActivity. Both actions first check isLowVersion: only 0 lets them go ahead, and
 * any other value shows a prompt dialog about the device version instead. onResume calls initData,
 * and the presenter answers in onMedicationReminder. A successful toggle in onNoData triggers a
 * reload, after which pendingSwitchState chooses the success toast. setupGridView is a static
 * helper that fills a two-column grid with "time remark" strings for one row's reminder times.
 */
package com.solrato.safe.mvp_view.activity.voice;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.adapter.publictools.MarginItemDecoration;
import com.solrato.safe.mvp_view.adapter.voice.MedicationReminderAdapter;
import com.solrato.safe.mvp_view.adapter.voice.MedicationReminderGridAdapter;

import java.util.ArrayList;
import java.util.List;

import app.callbacks2.VolumeListener;
import listener.MedicationReminderCallback;
import app.presenter.voice.MedicationReminderPresenter;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.voice.MedicationReminderCallbackBean;
import app.log.AppLog2;
import solrato.view.dialog.DialogType;
import solrato.view.gridviewe.GridViewForScrollView;

/**
 * @package？：com.solrato.safe.mvp_view.activity.voice
 * @describe？：设备用药提醒
 */
public class MedicationReminderActivity extends BaseActivity implements app.presenter.listener.MedicationReminderView, View.OnClickListener, VolumeListener, MedicationReminderCallback {

    private RecyclerView recyclerView;
    /**
     * Static and replaced on each setupGridView call, so it holds only the adapter of the grid
     * filled most recently.
     */
    private static MedicationReminderGridAdapter gridAdapter;
    private MedicationReminderPresenter presenter;
    private MedicationReminderAdapter reminderAdapter;
    /**
     * The same instance is given to reminderAdapter, so updates clear and refill it rather than
     * reassign it.
     */
    private List<MedicationReminderCallbackBean.DataBean.PromptMedicalListBean> promptMedicalList = new ArrayList<>();

    //不能直接获取待修改的数据，因为修改完成后，开启和关闭是相反的，所以需要新增个标记，记录是否需要手动提示
    private int pendingSwitchState = -1;//待处理的开关状态：1-开 0-关


    /**
     * 获取数据
     */
    private void initData() {

        showLoadingDialog();

        // This query takes no arguments, unlike the per-device query in MedicationPromptActivity.
        presenter.queryMedicationReminderSettings();
    }

    /**
     * 初始化view
     */
    private void initView() {

        recyclerView = findViewById(R.id.recycler_medication_reminder);
        // 创建 LinearLayoutManager 来管理 RecyclerView 的布局
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);



        // 创建自定义的 ItemDecoration 来添加外边距
        int horizontalSpace = 20;
        int verticalSpace = 0;
        recyclerView.addItemDecoration(new MarginItemDecoration(horizontalSpace, verticalSpace,
                horizontalSpace, 20));

        // The activity is passed as listener, so row events arrive in onVolumeChanged and
        // onVolumeMuted.
        reminderAdapter = new MedicationReminderAdapter(this, promptMedicalList, this);
        recyclerView.setAdapter(reminderAdapter);


        // Created last; initData, first called from onResume, needs it to be non-null.
        presenter = new MedicationReminderPresenter(this, this);

    }


    /**
     * 初始化标题栏
     */
    private void setupTitleBar() {
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);
        centerTitleText.setText("设备用药提醒");
    }

    /**
     * 点击设备开启关闭开关
     *
     * @param position 条目位置
     */
    @Override
    public void onVolumeChanged(int position) {
        // A row may be toggled only when isLowVersion is 0. The request targets the row's
        // wearUserId and inverts medicationSwitch: 0 becomes 1 and any other value becomes 0.
        if (promptMedicalList.get(position).getIsLowVersion()==0){
            //手表版本7.1以上，能使用

            showLoadingDialog();


            if (promptMedicalList.get(position).getMedicationSwitch() == 0) {
                //修改为开启
                pendingSwitchState = 1;//开启

                AppLog2.log("用药提醒：" + promptMedicalList.get(position).getWearUserId() + "修改开关为：1-开启");
                presenter.updateMedicationReminder(promptMedicalList.get(position).getWearUserId(), 1);

            } else {
                //修改为关闭
                pendingSwitchState = 0;//关闭

                AppLog2.log("用药提醒：" + promptMedicalList.get(position).getWearUserId() + "修改开关为：0-关闭");
                presenter.updateMedicationReminder(promptMedicalList.get(position).getWearUserId(), 0);
            }

        }else {
            //版本小于7.1的，弹窗提示
            dialogHelper.showSimple(DialogType.PROMPT_DIALOG
                    , "7.1以上的设备版本才能使用该功能，您可以去手表进行版本升级");
        }

    }

    /**
     * 修改用药提醒开关的返回
     *
     * @param medicationReminderCallbackBean 接口返回
     */
    @Override
    public void onNoData(NotDataResponseBean medicationReminderCallbackBean) {

        // On 200 the loading dialog stays open through the reload and is closed in
        // onMedicationReminder.
        if (medicationReminderCallbackBean.getCode() == 200) {
            //修改用药提醒成功
            initData();

        } else {
            hideLoading();
            showToast(medicationReminderCallbackBean.getMsg());
            handleLoginExpired(medicationReminderCallbackBean.getCode(), medicationReminderCallbackBean.getMsg());
        }
    }

    /**
     * 获取 查询用药提醒列表 数据
     *
     * @param medicationReminderCallbackBean 查询用药提醒列表返回
     */
    @Override
    public void onMedicationReminder(MedicationReminderCallbackBean medicationReminderCallbackBean) {
        hideLoading();


        if (medicationReminderCallbackBean.getCode() == 200) {
            // The list is emptied and the adapter notified before the new data is checked, so a
            // null or empty answer leaves an empty screen and shows no toast.
            promptMedicalList.clear();
            reminderAdapter.notifyDataSetChanged();
            if (medicationReminderCallbackBean.getData().getPromptMedicalList() != null && medicationReminderCallbackBean.getData().getPromptMedicalList().size() > 0) {

                promptMedicalList.addAll(medicationReminderCallbackBean.getData().getPromptMedicalList());

                reminderAdapter.notifyDataSetChanged();


                // -1 means no toggle is pending, so ordinary reloads show no toast.
                if (pendingSwitchState == 1) {

                    showToast("开启成功");
                    pendingSwitchState = -1;
                } else if (pendingSwitchState == 0) {

                    showToast("关闭成功");
                    pendingSwitchState = -1; // 重置标记
                }
            }

        } else {
            //获取用药提醒设置数据失败
            showToast(medicationReminderCallbackBean.getMsg());
            // On failure the current rows stay on screen, because the list is cleared only inside
            // the 200 branch.
            handleLoginExpired(medicationReminderCallbackBean.getCode(), medicationReminderCallbackBean.getMsg());
        }


    }

    @Override
    public void handleDialogResult(DialogType dialogName, String string, Object object) {

    }

    /**
     * 生成表格，显示用药提醒名-时间
     *
     * @param gridview   表格
     * @param context    上下文
     * @param medicationList 用药时间提醒名列表
     */
    public static void setupGridView(GridViewForScrollView gridview, Context context,
                                     List<MedicationReminderCallbackBean.DataBean.PromptMedicalListBean.MedicationListBean> medicationList) {

        // Builds one string per reminder, in list order: the time, a space, then the remark. A
        // reminder at "08:30" gives "08:30 " followed by its remark.
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < medicationList.size(); i++) {
            list.add(medicationList.get(i).getPromptTime()+" "+medicationList.get(i).getPromptMedical());
        }

        gridAdapter = new MedicationReminderGridAdapter(context, list);
        gridview.setAdapter(gridAdapter);
        // Two columns; the spacing values below are in pixels.
        gridview.setNumColumns(2); // 设置列表展示的列数
        gridview.setVerticalSpacing(35);
        gridview.setHorizontalSpacing(35);

        // A transparent selector stops tapped cells from showing a highlight.
        gridview.setSelector(new ColorDrawable(Color.TRANSPARENT)); // 设置颜色透明

    }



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
        setContentView(R.layout.activity_medication_reminder);

        initTitleBar();
        setupTitleBar();

        initView();

        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .fitsSystemWindows(true)
                .init();


    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(this.getClass().getSimpleName());
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every return to the screen, including from MedicationPromptActivity, so changes
        // made there appear here.
        initData();

        MobclickAgent.onPageStart(this.getClass().getSimpleName());


    }

    /**
     * 修改用药提醒
     *
     * @param position 条目位置
     */
    @Override
    public void onVolumeMuted(int position) {
        // Same version gate as onVolumeChanged. The row's wearUserId becomes the extra that
        // MedicationPromptActivity reads in its initView.
        if (promptMedicalList.get(position).getIsLowVersion()==0) {
            //手表版本7.1以上，能使用

            Intent intent = new Intent(this, MedicationPromptActivity.class);
            intent.putExtra("wearUserId", promptMedicalList.get(position).getWearUserId());
            startActivity(intent);
        }else {
            //版本小于7.1的，弹窗提示
            dialogHelper.showSimple(DialogType.PROMPT_DIALOG
                    , "7.1以上的设备版本才能使用该功能，您可以去手表进行版本升级");
        }

    }
}
