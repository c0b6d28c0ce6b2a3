/*
 * Shows one user's image reports as a searchable list and opens a detail screen for the tapped
 * entry. When the lazy view is created, initView binds the widgets and search box, then initData
 * reads the arguments, parses the interrogation mark into upload-status lists, builds the adapter
 * and asks the presenter for the archive; the presenter answers through onLaboratory. Two lists
 * are kept: allReports holds the last server result and reportList is the list the adapter
 * displays, refilled from allReports whenever the search text changes. The archive is fetched
 * again on every onResumeLazy, and each answer re-applies the current search text.
 */
package com.solrato.safe.mvp_view.activity.help;

import app.help.presenter.ElectronicArchivePresenter;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.base.LazyFragment;
import com.solrato.safe.mvp_view.adapter.health.LaboratoryAdapter;

import app.callbacks.ArchiveListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import refresh.RefreshViewHolder;

import solrato.entitybean.help.LaboratoryBean;
import app.log.AppLog2;
import solrato.view.bgarefresh.CustomLinearLayoutManager;

import callback3.LaboratoryCallback;

/**
 * 影像报告
 */
public class ImageReportFragment extends LazyFragment implements  View.OnClickListener ,ArchiveListener, LaboratoryCallback{

    /**
     * Same list object the adapter was built with, so it is changed in place with clear/addAll and
     * followed by notifyDataSetChanged rather than being reassigned.
     */
    List<LaboratoryBean.DataBean.ArchivesboBean> reportList;//报告列表数据
    /**
     * Unfiltered copy of the last successful response; search always filters from here, so
     * clearing the search can restore every entry.
     */
    private List<LaboratoryBean.DataBean.ArchivesboBean> allReports;//原始报告列表数据
    /**
     * Both URLs come from the last non-empty response and stay null until one arrives;
     * onArchiveSelected picks between them.
     */
    private String reportUrl;//影像报告详情网址
    private String emptyReportUrl;//影像报告空白网址

    private String userId;//用户id
    private int cid;//标题ID
    private String userName;//报告所属用户
    private int nickNameId;
    private LaboratoryAdapter adapter;//检查列表适配器
    private BGARefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private CustomLinearLayoutManager layoutManager;//管理器
    private ElectronicArchivePresenter presenter;
    //无数据页
    private LinearLayout llImageReport;
    private int interrogationId;//问诊ID
    private String interrogationMark;//问诊参数
    /**
     * Both lists are replaced, not just filled, by parseInterrogationMark, so they must be parsed
     * before the adapter is constructed to reach it.
     */
    private List<String> noUploadList = new ArrayList<>();//未上传标识数据
    private List<String> uploadList = new ArrayList<>();//已上传标识数据

    private EditText searchEdit;//搜索框
    private RelativeLayout clearLayout;//清空内容

    /**
     * Kept so the noupload and upload values can be read after the keys have been collected.
     */
    private JSONObject interrogationJson;

    /**
     * Argument keys must match those written by newInstance; missing int arguments read as 0.
     */
    private void initData() {
        Bundle mBundle = this.getArguments();
        userId = mBundle.getString("userId");
        cid = mBundle.getInt("cid");
        userName = mBundle.getString("userName");
        nickNameId = mBundle.getInt("nickNameId", 0);
        interrogationId = mBundle.getInt("Interrogation_id");
        interrogationMark = mBundle.getString("Interrogation_mark");
        AppLog2.d("接收用户muserId--------" + userId);
        AppLog2.d("问诊ID--------" + interrogationId);
        AppLog2.d("影像报告：问诊参数--------" + interrogationMark);

        reportList = new ArrayList<>();
        allReports = new ArrayList<>();
        // Runs before the adapter is created because parsing swaps noUploadList and uploadList for
        // new list objects, and the adapter only sees the references passed to it.
        if (!TextUtils.isEmpty(interrogationMark)) {
            parseInterrogationMark(interrogationMark);
        }
        adapter = new LaboratoryAdapter(hostContext, reportList, noUploadList, uploadList, this);
        // recyclerView is assigned in initView, which therefore has to run first.
        recyclerView.setAdapter(adapter);

        // The presenter is created here and reused in onResumeLazy.
        presenter = new ElectronicArchivePresenter(hostContext, this);
        presenter.requestElectronicArchive(cid, userId);
    }

    private void initView() {
        refreshLayout = (BGARefreshLayout) getViewById(R.id.imagerep_refreshLayout);
        RefreshViewHolder bgaRefreshViewHolder = new RefreshViewHolder(getContext(), false);
        refreshLayout.setRefreshViewHolder(bgaRefreshViewHolder);
        recyclerView = (RecyclerView) getViewById(R.id.imagere_recyclerview);
        layoutManager = new CustomLinearLayoutManager(hostContext);
        recyclerView.setLayoutManager(layoutManager);

        llImageReport = (LinearLayout) getViewById(R.id.ll_imagereport);
        searchEdit = (EditText) getViewById(R.id.et_imagereport_search);
        clearLayout = (RelativeLayout) getViewById(R.id.rel_imagereport_clear);
        clearLayout.setOnClickListener(this);

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-empty text filters allReports into reportList; the text is trimmed
                // first, so input of only spaces gives an empty pattern that matches every name.
                if (s.length() > 0) {
                    clearLayout.setVisibility(View.VISIBLE);
                    // The toast fires only when the length is exactly 20, not for longer text.
                    if (s.length()==20){
                        showToast("输入内容字数已达上限");
                    }
                    List<LaboratoryBean.DataBean.ArchivesboBean> laboratoryList = filterReports(s.toString().trim(), allReports);
                    reportList.clear();
                    reportList.addAll(laboratoryList);
                    AppLog2.d("搜索结果----" + reportList.size());
                    adapter.notifyDataSetChanged();
                } else {
                    AppLog2.d("清空数据后展示原始数据------");
                    clearLayout.setVisibility(View.INVISIBLE);
                    reportList.clear();
                    reportList.addAll(allReports);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * 接收传递参数
     */
    public static ImageReportFragment newInstance(int cid, String userId, int nickNameId, String userName, String interrogationMark, int interrogationId) {
        // These keys are read back in initData; renaming one here without changing it there leaves
        // that value null or 0.
        Bundle args = new Bundle();
        args.putString("userId", userId);//用户id
        args.putInt("nickNameId", nickNameId);
        args.putInt("cid", cid);//标题id
        args.putString("userName", userName);//用户名
        args.putString("Interrogation_mark", interrogationMark);//问诊参数
        args.putInt("Interrogation_id", interrogationId);//问诊ID
        ImageReportFragment fragment = new ImageReportFragment();
        fragment.setArguments(args);
        AppLog2.d("LaboratoryFragment---newInstance");
        return fragment;
    }

    @Override
    public void onArchiveSelected(LaboratoryBean.DataBean.ArchivesboBean bean, int position, String mark) {
        AppLog2.d("标题ID：" + cid + "标识：-----" + mark + "---条目ID：" + bean.getCid());
        Intent intent = new Intent(hostContext, ImageReportDetailsActivity.class);//检查报告详情
        intent.putExtra("erecordSubject", bean.getCid());//第二级标题ID
        intent.putExtra("mCurrentCid", cid);//第一级标题ID
        intent.putExtra("wearUserId", userId);
        intent.putExtra("nickNameId", nickNameId);
        if (bean.getCount() > 0) {
            intent.putExtra("url", reportUrl);
        } else {
            intent.putExtra("url", emptyReportUrl);
        }
        intent.putExtra("userTitle", bean.getName());//条目名称
        intent.putExtra("userName", userName);//用户名
        if ("去上传".equals(mark)) {
            intent.putExtra("Interrogation_id", interrogationId);
        }
        startActivity(intent);
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentLayout(R.layout.fragment_imagereport);

        AppLog2.d("onCreateViewLazy");
        initView();
        initData();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        AppLog2.d("setContentView");
    }

    @Override
    public void onLaboratory(int code, String message, LaboratoryBean laboratoryBean) {
        dismissLoading();
        if (code == 200) {
            if (laboratoryBean.getData().getArchivesbo().size() > 0) {
                reportUrl = laboratoryBean.getData().getReportUrl();
                emptyReportUrl = laboratoryBean.getData().getEmptyReportUrl();
                refreshLayout.setVisibility(View.VISIBLE);
                llImageReport.setVisibility(View.GONE);
                reportList.clear();
                allReports.clear();
                // Both lists are refilled from the same response so a later search filters the
                // newest data.
                reportList.addAll(laboratoryBean.getData().getArchivesbo());
                allReports.addAll(laboratoryBean.getData().getArchivesbo());
                adapter.notifyDataSetChanged();

                // Keeps the visible list in step with the search box when data comes back while
                // text is present, as after a refresh in onResumeLazy.
                if (!TextUtils.isEmpty(searchEdit.getText().toString())) {
                    AppLog2.d("搜索框不为空----" + searchEdit.getText().toString());
                    List<LaboratoryBean.DataBean.ArchivesboBean> imageReportList = filterReports(searchEdit.getText().toString().trim(), allReports);
                    reportList.clear();
                    reportList.addAll(imageReportList);
                    adapter.notifyDataSetChanged();
                }
            } else {
                //无数据页
                AppLog2.d("显示无数据页面---");
                refreshLayout.setVisibility(View.GONE);
                llImageReport.setVisibility(View.VISIBLE);
            }
        } else {
            refreshLayout.setVisibility(View.GONE);
            llImageReport.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onFragmentStartLazy() {
        super.onFragmentStartLazy();
        AppLog2.d("onFragmentStartLazy");
    }

    @Override
    protected void onFragmentStopLazy() {
        super.onFragmentStopLazy();
        AppLog2.d("onFragmentStopLazy");
    }

    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
        AppLog2.d("影像报告可见请求数据");
        // Asks again each time the page becomes visible so returning from the detail screen shows
        // current data; presenter must already exist from initData.
        presenter.requestElectronicArchive(cid, userId);

        MobclickAgent.onPageStart("ImageReportFragment");
    }

    @Override
    protected void onPauseLazy() {
        super.onPauseLazy();
        MobclickAgent.onPageEnd("ImageReportFragment");
    }

    /**
     * 按名称匹配查询
     */
    public List filterReports(String searchStr, List<LaboratoryBean.DataBean.ArchivesboBean> laboratoryList) {
        List<LaboratoryBean.DataBean.ArchivesboBean> filterReportList = new ArrayList<>();
        Pattern pattern = Pattern.compile(Pattern.quote(searchStr));
        for (int i = 0; i < laboratoryList.size(); i++) {
            Matcher matcher = pattern.matcher(laboratoryList.get(i).getName());
            if (matcher.find()) {
                filterReportList.add(laboratoryList.get(i));
            }
        }
        return filterReportList;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.rel_imagereport_clear:
                if (!TextUtils.isEmpty(searchEdit.getText().toString())) {
                    // Setting empty text triggers onTextChanged, which restores allReports, so
                    // this handler does not touch the lists itself.
                    searchEdit.setText("");
                    clearLayout.setVisibility(View.INVISIBLE);
                }
                break;
        }
    }

    /**
     * Expects a JSON object whose "noupload" and "upload" values are comma-separated strings. For
     * example {"noupload":"a,b","upload":"c"} gives noUploadList [a, b] and uploadList [c]. Text
     * that is not valid JSON leaves no keys, so only the empty-lists log runs.
     */
    public void parseInterrogationMark(String mark) {
        if (noUploadList != null && noUploadList.size() > 0) {
            noUploadList.clear();
        }
        if (uploadList != null && uploadList.size() > 0) {
            uploadList.clear();
        }

        //所有字段
        StringBuffer allKey = new StringBuffer();
        try {
            interrogationJson = new JSONObject(mark);
            Iterator iterator = interrogationJson.keys();
            while (iterator.hasNext()) {
                String key = String.valueOf(iterator.next());
                allKey.append(";");
                allKey.append(key);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Drops the leading ';' added before the first key; with no keys the result is "".
        String keys = allKey.length() > 0 ? allKey.substring(1) : "";
        AppLog2.d("所有键的集合：" + keys);

        if (keys.contains("noupload") || keys.contains("upload")) {
            if (keys.contains("noupload")) {
                try {
                    String a = interrogationJson.getString("noupload");
                    // The split result becomes the new list; the adapter still holds whichever
                    // list object it was given.
                    noUploadList = Arrays.asList(a.split(","));
                    for (int i = 0; i < noUploadList.size(); i++) {
                        AppLog2.d("未上传：" + noUploadList.get(i));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }


            if (keys.contains("upload")) {
                try {
                    String a = interrogationJson.getString("upload");
                    uploadList = Arrays.asList(a.split(","));
                    for (int i = 0; i < uploadList.size(); i++) {
                        AppLog2.d("已上传：" + uploadList.get(i));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else {
            AppLog2.d("已上传为空---------------------------------未上传为空");
        }
    }
}
