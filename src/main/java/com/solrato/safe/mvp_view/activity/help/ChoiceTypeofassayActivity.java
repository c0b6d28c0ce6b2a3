/*
 * Lets the user pick assay types from a list and returns the choice to the caller. The list either
 * arrives serialized in the extras under "ElectronicArchivesIdentifySuccessActivity" or, when that
 * is absent or empty, is requested from AssayTypePresenter and delivered to onChoiceTypeOfAssay.
 * updateSelection recounts the selected items after each load and whenever onAssayResultsLoaded is
 * called, keeping the count label, selectedNames and selectedList in step. Back, the title-bar
 * icon and the confirm area all post selectedList on the default EventBus and return selectedNames
 * as the "Typeofassay" extra with RESULT_OK; the search area instead hands the list to
 * ChoiceTypeofassaySearchActivity and finishes.
 */
package com.solrato.safe.mvp_view.activity.help;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.adapter.health.AssayChoiceAdapter;
import com.solrato.safe.mvp_view.adapter.publictools.MarginItemDecoration;

import org.greenrobot.eventbus.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import callback3.ChoiceTypeOfAssayCallback;
import app.callbacks.AssayResultListener;
import app.help.presenter.AssayTypePresenter;
import solrato.entitybean.help.ChoiceTypeofassayBean;
import app.log.AppLog2;
import solrato.view.dialog.DialogType;

public class ChoiceTypeofassayActivity extends BaseActivity implements View.OnClickListener, AssayResultListener, ChoiceTypeOfAssayCallback {
    private RelativeLayout searchLayout;
    private RecyclerView recyclerView;
    private AssayChoiceAdapter typeAdapter;
    private RelativeLayout confirmLayout;
    private TextView selectedCountText;
    private int selectedCount;
    /**
     * Selected type names joined with "+"; seeded from the "Typeofassay" extra when data is
     * requested, then rebuilt by updateSelection.
     */
    private String selectedNames;
    private AssayTypePresenter presenter;
    /**
     * 选中状态集合
     */
    List<ChoiceTypeofassayBean.DataBean.ResultBean> selectedList = new ArrayList<>();
    private List<ChoiceTypeofassayBean.DataBean.ResultBean> allTypeList = new ArrayList<>();
    private int cid;
    /**
     * Read with a default of 0; a value above 0 is passed to the request, anything else is sent as
     * null.
     */
    private Integer subType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_electronic_choicetype);
        initTitleBar();
        setupTitleBar();
        initView();
        initData();
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).fitsSystemWindows(true).init();
    }

    /**
     * 标题栏
     */
    private void setupTitleBar() {
        centerTitleText.setText("选择化验种类");
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);
        centerTitleText.setVisibility(View.VISIBLE);
    }

    private void initView() {
        // 跳转搜索化验种类
        searchLayout = findViewById(R.id.rel_electronic_tosearch);
        searchLayout.setOnClickListener(this);
        // 确定
        confirmLayout = findViewById(R.id.rel_relectron_deter);
        confirmLayout.setOnClickListener(this);
        // 已选择多少类
        selectedCountText = findViewById(R.id.relectron_have);

        recyclerView = findViewById(R.id.rv_electron_choice);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new MarginItemDecoration(0, 0, 0, 0));
        typeAdapter = new AssayChoiceAdapter(this, allTypeList, this);
        recyclerView.setAdapter(typeAdapter);
        recyclerView.setHasFixedSize(true);
    }

    private void initData() {
        // Unchecked cast; the search branch of onClick writes a list of ResultBean under this same
        // key.
        List<ChoiceTypeofassayBean.DataBean.ResultBean> dataList = (List<ChoiceTypeofassayBean.DataBean.ResultBean>) getIntent().getExtras().getSerializable("ElectronicArchivesIdentifySuccessActivity");
        if (dataList == null || dataList.size() <= 0) {
            cid = getIntent().getIntExtra("mCurrentCid", 0);
            selectedNames = getIntent().getStringExtra("Typeofassay");
            subType=getIntent().getIntExtra("subType",0);
            AppLog2.info("首次进来------请求数据-------" + selectedNames + "档案类型-----" + cid);
            // The loading dialog stays up until onChoiceTypeOfAssay calls hideLoading.
            showLoadingDialog();
            presenter = new AssayTypePresenter(this, this);
            if(subType>0){
                AppLog2.info("好孕设置请求化验单类别"+subType);
                presenter.requestAssay(cid, selectedNames,subType);
            }else {
                AppLog2.info("正常化验单识别，请求化验单类别"+subType);
                presenter.requestAssay(cid, selectedNames,null);
            }
        } else {
            AppLog2.info("传递过来的数据----------------------" + dataList.size());
            // A passed-in list replaces the contents of allTypeList, which the adapter holds, so
            // notifyDataSetChanged shows it without any request.
            allTypeList.clear();
            allTypeList.addAll(dataList);
            typeAdapter.notifyDataSetChanged();
            updateSelection(allTypeList);
        }
    }

    private void updateSelection(List<ChoiceTypeofassayBean.DataBean.ResultBean> dataList) {
        // Example: items A (selected), B and C (selected) give a count of 2 and the buffer "+A+C";
        // dropping the first character leaves "A+C". With nothing selected the names become an
        // empty string and the label reads 0.
        StringBuffer selected = new StringBuffer();
        selectedCount = 0;
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).isSelected()) {
                selectedCount++;
                selected.append("+").append(dataList.get(i).getName());
            }
        }
        selectedCountText.setText("已选择：" + selectedCount + "类");
        if (selected.length() > 0) {
            selectedNames = selected.substring(1).toString();
        } else {
            selectedNames = "";
        }
        AppLog2.info("参数：-----------------------" + selectedNames);
        selectedList.clear();
        selectedList.addAll(dataList);
    }

    @Override
    public void onAssayResultsLoaded(List<ChoiceTypeofassayBean.DataBean.ResultBean> assayResults) {
        updateSelection(assayResults);
    }

    @Override
    public void onChoiceTypeOfAssay(ChoiceTypeofassayBean choiceTypeofassayBean) {
        hideLoading();
        if (choiceTypeofassayBean.getCode() == 200) {
            AppLog2.info("选择化验单选择成功-----" + choiceTypeofassayBean.getData().getResult().size());
            // The results are appended to allTypeList, which the adapter shows, and
            // updateSelection then works on the response list alone.
            allTypeList.addAll(choiceTypeofassayBean.getData().getResult());
            typeAdapter.notifyDataSetChanged();
            updateSelection(choiceTypeofassayBean.getData().getResult());
        } else {
            showToast(choiceTypeofassayBean.getMsg());
        }
    }

    @Override
    public void handleDialogResult(DialogType dialogType, String dialogTag, Object bundle) {

    }

    @Override
    public void onBackPressed() {
        // The title-bar icon and the confirm area repeat these steps, so each exit posts the same
        // list and returns the same names.
        EventBus.getDefault().post(selectedList);
        Intent intent = new Intent();
        intent.putExtra("Typeofassay", selectedNames);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left:
                EventBus.getDefault().post(selectedList);
                Intent intent = new Intent();
                intent.putExtra("Typeofassay", selectedNames);
                setResult(RESULT_OK, intent);
                finish();
                // Called after finish to use R.anim.activity_close as the closing animation; the
                // system back path does not set it.
                overridePendingTransition(R.anim.retain, R.anim.activity_close);
                break;
            case R.id.rel_electronic_tosearch:
                //前往检索化验单
                Bundle bundle = new Bundle();
                // If selectedList is empty, e.g. before any data has loaded, the full list is sent
                // instead.
                if (selectedList != null && selectedList.size() > 0) {
                    bundle.putSerializable("ElectronicArchivesIdentifySuccessActivity", (Serializable) selectedList);
                } else {
                    bundle.putSerializable("ElectronicArchivesIdentifySuccessActivity", (Serializable) allTypeList);
                }

                Intent intent1 = new Intent(this, ChoiceTypeofassaySearchActivity.class);
                intent1.putExtras(bundle);
                startActivity(intent1);
                // This screen finishes without setting a result, so its caller receives
                // RESULT_CANCELED from it.
                finish();
                break;
            case R.id.rel_relectron_deter:
                //完成
                EventBus.getDefault().post(selectedList);
                Intent intent2 = new Intent();
                intent2.putExtra("Typeofassay", selectedNames);
                setResult(RESULT_OK, intent2);
                finish();
                overridePendingTransition(R.anim.retain, R.anim.activity_close);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(this.getClass().getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(this.getClass().getSimpleName());
    }
}
