/*
 * Shows the medication reminder times of one worn device and lets the user switch each one on or
 * off or open it for editing. The device is identified by the wearUserId extra. onResume calls
 * initData, which shows a loading dialog and asks the presenter for the list. The answer arrives
 * in onMedicationPrompt, which refills medicationList in place so the adapter sees the change. A
 * toggle goes through onProgressReset, which records the requested state in pendingSwitchState. A
 * 200 answer in onNoData triggers a reload, and the success toast appears only once that reload
 * returns a non-empty list. Item taps and the add button both open MedicationPromptSetting, and
 * the isAddPrompt extra tells it which mode to use.
 */
package com.solrato.safe.mvp_view.activity.voice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.adapter.publictools.MarginItemDecoration;
import com.solrato.safe.mvp_view.adapter.voice.MedicationPromptAdapter;

import java.util.ArrayList;
import java.util.List;

import app.callbacks2.ProgressListener;
import listener.MedicationPromptCallback;
import app.presenter.voice.MedicationPromptPresenter;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.voice.MedicationPromptCallbackBean;
import app.log.AppLog2;
import solrato.view.dialog.DialogType;

/**
 * @package？：com.solrato.safe.mvp_view.activity.voice
 * @describe？：设备用药提醒
 */
public class MedicationPromptActivity extends BaseActivity implements app.presenter.listener.MedicationPromptView, View.OnClickListener, ProgressListener, MedicationPromptCallback {

    private RecyclerView recyclerView;
    private TextView addButton;
    //设备绑定的后台id
    private String wearUserId;
    private MedicationPromptPresenter presenter;
    /**
     * The adapter is given this same list instance in initView, so updates must clear and refill
     * it rather than assign a new list.
     */
    private List<MedicationPromptCallbackBean.DataBean.MedicationListBean> medicationList = new ArrayList<>();
    private MedicationPromptAdapter adapter;

    //不能直接获取待修改的数据，因为修改完成后，开启和关闭是相反的，所以需要新增个标记，记录是否需要手动提示
    private int pendingSwitchState = -1;//待处理的开关状态：1-开 0-关


    /**
     * 获取数据
     */
    private void initData() {

        showLoadingDialog();

        // wearUserId and presenter are both set in initView during onCreate, which runs before the
        // first onResume calls this.
        presenter.queryMedicationPrompts(wearUserId);
    }

    /**
     * 初始化view
     */
    private void initView() {

        // Null if the launching intent has no such extra; it is passed unchanged to the query and
        // to the setting screen.
        wearUserId = getIntent().getStringExtra("wearUserId");
        addButton = findViewById(R.id.tv_medicationPrompt_add);
        addButton.setOnClickListener(this);


        // 找到 RecyclerView 控件
        recyclerView = findViewById(R.id.recyclerView_medicationPrompt);

        // 创建 LinearLayoutManager 来管理 RecyclerView 的布局
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        int horizontalSpace = 0;
        int verticalSpace = 10;
        recyclerView.addItemDecoration(new MarginItemDecoration(horizontalSpace, verticalSpace, 20, 20));

        // The activity is passed as both context and listener, so row events come back to
        // onProgressChanged and onProgressReset below.
        adapter = new MedicationPromptAdapter(this, medicationList, this);
        recyclerView.setAdapter(adapter);

        // Created last in initView; initData depends on it being non-null.
        presenter = new MedicationPromptPresenter(this, this);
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
     * 修改用药提醒开关的返回
     *
     * @param deleteNoDataResponseBean 接口返回
     */
    @Override
    public void onNoData(NotDataResponseBean deleteNoDataResponseBean) {

        // On success the loading dialog stays open: initData shows it again, and
        // onMedicationPrompt hides it when the refreshed list arrives.
        if (deleteNoDataResponseBean.getCode() == 200) {
            //修改成功
            initData();
        } else {
            hideLoading();
            // Clearing the flag here keeps a later plain reload from showing a stale 开启成功 or 关闭成功
            // toast.
            pendingSwitchState = -1; // 重置标记
            showToast(deleteNoDataResponseBean.getMsg());
            handleLoginExpired(deleteNoDataResponseBean.getCode(), deleteNoDataResponseBean.getMsg());
        }
    }

    /**
     * 对话框返回的结果
     *
     * @param dialogName 对话框类型
     * @param string     返回的字符串
     * @param object     返回的对象
     */
    @Override
    public void handleDialogResult(DialogType dialogName, String string, Object object) {
    }

    /**
     * 获取查询用药提醒数据
     *
     * @param medicationPromptCallbackBean 用药提醒数据
     */
    @Override
    public void onMedicationPrompt(MedicationPromptCallbackBean medicationPromptCallbackBean) {

        hideLoading();

        if (medicationPromptCallbackBean.getCode() == 200) {
            //获取数据成功
            if (medicationPromptCallbackBean.getData().getMedicationList() != null && medicationPromptCallbackBean.getData().getMedicationList().size() > 0) {
                medicationList.clear();
                medicationList.addAll(medicationPromptCallbackBean.getData().getMedicationList());
                adapter.notifyDataSetChanged();

                // -1 means no toggle is waiting, so reloads from onResume show no toast.
                if (pendingSwitchState == 1) {

                    showToast("开启成功");
                    pendingSwitchState = -1;
                } else if (pendingSwitchState == 0) {

                    showToast("关闭成功");
                    pendingSwitchState = -1; // 重置标记
                }
            } else {
                medicationList.clear();
                adapter.notifyDataSetChanged();
            }
        } else {
            showToast(medicationPromptCallbackBean.getMsg());
            handleLoginExpired(medicationPromptCallbackBean.getCode(), medicationPromptCallbackBean.getMsg());
        }

    }


    /**
     * Opens the editor in edit mode with the tapped row's id, time and remark, so it can preselect
     * the wheels and fill the remark field; position must be a valid index into medicationList.
     */
    @Override
    public void onProgressChanged(int position) {

        //点击条目，跳转设置提醒页面
        Intent intent = new Intent(this, MedicationPromptSetting.class);
        intent.putExtra("wearUserId", wearUserId);
        intent.putExtra("isAddPrompt", false);//boolean，true添加提醒;false编辑提醒
        intent.putExtra("promptId", medicationList.get(position).getPromptId());//修改的promptId
        intent.putExtra("promptTime", medicationList.get(position).getPromptTime());
        intent.putExtra("promptMedical", medicationList.get(position).getPromptMedical());
        AppLog2.log("点击的 promptTime：" + medicationList.get(position).getPromptTime() + ",promptMedical：" + medicationList.get(position).getPromptMedical());
        // No result is read back; when the editor closes, onResume reloads the list.
        startActivity(intent);

    }

    /**
     * Requests the opposite of the row's current promptStatus: 0 becomes 1 and any other value
     * becomes 0. For a row with status 0, pendingSwitchState becomes 1 and the presenter is sent
     * (promptId, 1); the reply arrives in onNoData.
     */
    @Override
    public void onProgressReset(int position) {

        showLoadingDialog();

        if (medicationList.get(position).getPromptStatus() == 0) {
            //修改为开启
            pendingSwitchState = 1;//开启

            AppLog2.log("用药提醒：" + medicationList.get(position).getPromptTime() + medicationList.get(position).getPromptMedical() + "修改开关为：1-开启");
            presenter.setMedicationPromptSwitch(medicationList.get(position).getPromptId(), 1);
        } else {
            //修改为关闭
            pendingSwitchState = 0;//关闭

            AppLog2.log("用药提醒：" + medicationList.get(position).getPromptTime() + medicationList.get(position).getPromptMedical() + "修改开关为：0-关闭");
            presenter.setMedicationPromptSwitch(medicationList.get(position).getPromptId(), 0);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left:
                onBackPressed();
                break;

            case R.id.tv_medicationPrompt_add:

                //点击添加，跳转设置页面
                Intent intent = new Intent(this, MedicationPromptSetting.class);
                intent.putExtra("wearUserId", wearUserId);
                intent.putExtra("isAddPrompt", true);//boolean，true添加提醒;false编辑提醒
                startActivity(intent);

                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medication_prompt);

        initTitleBar();
        setupTitleBar();
        // initView must come before the first onResume, because initData uses the presenter
        // created there.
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
        // Pairs with onPageStart in onResume, using the class's simple name as the page name.
        MobclickAgent.onPageEnd(this.getClass().getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        initData();
        MobclickAgent.onPageStart(this.getClass().getSimpleName());

    }

}
