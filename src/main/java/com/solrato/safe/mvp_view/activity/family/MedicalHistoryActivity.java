/*
 * Shows a selectable list of medical history entries fetched through MedicalHistoryPresenter and
 * returns the chosen ids and names on save. Entries whose ids arrive in the "medicalHistoryId"
 * extra, as a semicolon-separated string, start out preselected. The "isForeign" extra switches
 * the title and save label, the presenter request, and how a name is read from each bean. In
 * onCreate, init must create historyList and read the extras before setupRecyclerView gives that
 * list to the adapter, and requestData runs last. showMedicalHistory refills historyList in place
 * and notifies the adapter. The title-bar save text stays hidden until a successful response
 * arrives.
 */
package com.solrato.safe.mvp_view.activity.family;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.adapter.family.MedicalHistoryAdapter;

import java.util.ArrayList;
import java.util.List;

import attention.MedicalHistoryPresenter;
import family.callback.MedicalHistoryView;
import solrato.entitybean.family.MedicalHistoryBean;
import solrato.entitybean.family.MedicalHistoryCallBack;
import app.log.AppLog;
import app.log.AppLog2;
import solrato.view.dialog.DialogType;

public class MedicalHistoryActivity extends BaseActivity implements View.OnClickListener, MedicalHistoryView {


    private RecyclerView historyRecycler;
    private MedicalHistoryPresenter historyPresenter;
    private List<MedicalHistoryBean> historyList;
    private MedicalHistoryAdapter historyAdapter;

    /**
     * Raw semicolon-separated id string as received, for example "3;7".
     */
    private String medicalHistoryIds; //传来的历史id
    /**
     * 切割后存储历史id数组
     */
    private String[] historyIds;

    private boolean isForeign =false; //是否是海外版


    void setupTitleBar() {
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);
        // Save is hidden here and only made visible in showMedicalHistory after a code-200
        // response, so nothing can be saved before the list has loaded.
        rightOneText.setVisibility(View.GONE);
        rightOneText.setOnClickListener(this);
    }

    void bindRecyclerView() {
        historyRecycler = findViewByIdGeneric(R.id.MedicalHistory_RecyclerView);

    }


    void setupRecyclerView() {
        historyRecycler.setLayoutManager(new LinearLayoutManager(this));
        // showMedicalHistory later fills this same historyList with clear and addAll, then calls
        // notifyDataSetChanged.
        historyAdapter = new MedicalHistoryAdapter(this, historyList,isForeign);
        historyRecycler.setAdapter(historyAdapter);
    }

    @Override
    public void handleDialogResult(DialogType type, String method, Object data) {

    }

    void init() {
        historyList = new ArrayList<>();
        historyPresenter = new MedicalHistoryPresenter(this, this);
        medicalHistoryIds = getIntent().getStringExtra("medicalHistoryId");
        AppLog2.log("--------------------传过来数据" + medicalHistoryIds);
        isForeign = getIntent().getBooleanExtra("isForeign",false);

        //截取字符串，得到数组
        if (!TextUtils.isEmpty(medicalHistoryIds)) {
            // "3;7" becomes {"3", "7"}; each piece is parsed as an integer when matched against
            // the loaded entries.
            historyIds = medicalHistoryIds.split(";");
        } else {
            AppLog2.log("------用户无病史-------");
        }
        // This loop only logs the parsed ids.
        if (historyIds != null) {
            for (int i = 0; i < historyIds.length; i++) {
                AppLog2.log("病史------------" + historyIds[i]);
            }
        }
        if (!isForeign){
            centerTitleText.setText("既往病史");
            rightOneText.setText("保存");
        }else {
            centerTitleText.setText("Medical history");
            rightOneText.setText("Save");
        }

    }


    private void requestData() {
        // The foreign flag picks which presenter request runs; both report back through
        // showMedicalHistory.
        if (!isForeign){
            historyPresenter.requestMedicalHistory();
        }else {
            historyPresenter.requestForeignMedicalHistory();
        }


    }

    @Override
    public void showMedicalHistory(MedicalHistoryCallBack callBack) {
        if (callBack.getCode() == 200) {
            historyList.clear();
            rightOneText.setVisibility(View.VISIBLE);
            List<MedicalHistoryBean> list = callBack.getData().getMedicalHistoryList();
            //第一次进入获取传过来的病史id，显示选中的病史
            if (historyIds != null) {
                for (int i = 0; i < historyIds.length; i++) {
                    for (int j = 0; j < list.size(); j++) {
                        if (Integer.parseInt(historyIds[i]) == list.get(j).getId()) {
                            list.get(j).setMedicalstate(true);
                        }
                    }
                }
            } else {
                // With no passed ids the first loaded entry is preselected instead.
                list.get(0).setMedicalstate(true);
            }

            historyList.addAll(list);
            historyAdapter.notifyDataSetChanged();

        } else {
            // Any non-200 code goes to handleLoginExpired with the code and message, and the
            // message is also shown as a toast.
            handleLoginExpired(callBack.getCode(),callBack.getMsg());
            showToast(callBack.getMsg());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left:
                onBackPressed();
                break;
            case R.id.IncludeTitle_tv_RightOne:
                //拼接勾选的历史
                String allMedicalId = joinHistoryIds(historyList);
                String allMedicalName = joinHistoryNames(historyList);
                AppLog.logTagged("AllMedicalHistoryId", "" + allMedicalId);
                // When either joined string is empty, the first entry's id and name are returned
                // instead, so the caller always gets some selection back.
                if (TextUtils.isEmpty(allMedicalId) || TextUtils.isEmpty(allMedicalName)) {
                    Intent intent = new Intent();
                    intent.putExtra("medicalHistoryId", historyList.get(0).getId());
                    if(isForeign){
                        String mHistory = historyList.get(0).getmHistory();
                        // In foreign mode the name is the text before the first space of
                        // getmHistory; for example "Asthma xyz" gives "Asthma".
                        String name = mHistory.substring(0, mHistory.indexOf(" "));
                        intent.putExtra("medicalHistory", name);
                    }else {
                        intent.putExtra("medicalHistory", historyList.get(0).getMedicalHistory());
                    }
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("medicalHistoryId", allMedicalId);
                    intent.putExtra("medicalHistory", allMedicalName);
                    setResult(RESULT_OK, intent);
                    finish();
                }

                break;
        }
    }


    /**
     * 拼接勾选的病史id
     */
    private String joinHistoryIds(List<MedicalHistoryBean> list) {
        // Joins the ids of selected entries with ";" and drops the trailing separator: selected
        // ids 3 and 7 build "3;7;" and return "3;7". An empty list or no selection returns "".
        StringBuffer sb = new StringBuffer();
        if (list.size() > 0) {
            for (MedicalHistoryBean bean : list) {
                if (bean.isMedicalstate()) {
                    sb.append(bean.getId());
                    sb.append(";");
                }
            }
            if (sb.toString().length() > 0) {
                return sb.toString().substring(0, sb.toString().length() - 1);
            }

        }
        return "";
    }


    /**
     * 拼接勾选的病史名称
     */
    private String joinHistoryNames(List<MedicalHistoryBean> list) {
        // Same scheme as joinHistoryIds but separated by commas, for example "Asthma,Diabetes". In
        // foreign mode each name is cut at its first space as in onClick.
        StringBuffer sb = new StringBuffer();
        if (list.size() > 0) {
            for (MedicalHistoryBean bean : list) {

                if (bean.isMedicalstate()) {
                    if(isForeign){
                        String mHistory = bean.getmHistory();
                        String name = mHistory.substring(0, mHistory.indexOf(" "));
                        sb.append(name);
                    }else {
                        sb.append(bean.getMedicalHistory());
                    }
                    sb.append(",");

                }
            }
            if (sb.toString().length() > 0) {
                return sb.toString().substring(0, sb.toString().length() - 1);
            }

        }
        return "";
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medicalhistory);
        initTitleBar();
        setupTitleBar();
        init();
        // bindRecyclerView must find the view before setupRecyclerView attaches the layout manager
        // and adapter to it.
        bindRecyclerView();
        setupRecyclerView();
        requestData();
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white).fitsSystemWindows(true).init();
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
