/*
 * Shows the pregnancy archive entries in a searchable list and, for the tapped entry, opens either
 * a laboratory statistics screen or an image report screen, chosen by the entry's subType. Lazy
 * creation reads the arguments, may parse an inquiry mark into not-uploaded and uploaded lists for
 * the adapter, and asks ElectronicArchivePresenter for data. The presenter answers through
 * onLaboratory. The full result stays in originalArchiveList, while archiveList, shared with the
 * adapter, holds the rows left by the current search. The URLs from the last response are kept in
 * fields and put into the Intent on a tap.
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
import solrato.utilpackage.SharedPrefsHelper;
import solrato.view.bgarefresh.CustomLinearLayoutManager;

import callback3.LaboratoryCallback;

public class PregnancyArchiveFragment extends LazyFragment implements View.OnClickListener, LaboratoryCallback, ArchiveListener {

    /**
     * The very list given to LaboratoryAdapter; it is cleared and refilled in place, never
     * reassigned, so notifyDataSetChanged shows the new rows.
     */
    List<LaboratoryBean.DataBean.ArchivesboBean> archiveList;
    /**
     * The complete rows of the last non-empty response; every search filters this list, so
     * clearing the search brings all rows back.
     */
    private List<LaboratoryBean.DataBean.ArchivesboBean> originalArchiveList;
    private CustomLinearLayoutManager layoutManager;
    private LaboratoryAdapter adapter;
    private RecyclerView recyclerView;
    private BGARefreshLayout refreshLayout;
    private EditText searchEdit;
    private RelativeLayout clearButton;
    ///从问诊传参中解析出的未上传、已上传列表
    private List<String> noUploadList = new ArrayList<>();
    private List<String> uploadList = new ArrayList<>();
    /**
     * The URL fields, reportUrl included, are set only by a non-empty 200 response and stay null
     * before one arrives.
     */
    private String allUrl, url, emptyReportUrl, userId, userName, reportUrl;
    private int cid, interrogationId;
    private LinearLayout emptyLayout;
    private String interrogationMark;
    private JSONObject interrogationJson;
    ///接口类
    private ElectronicArchivePresenter presenter;

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        AppLog2.debug("setContentView");
    }

    /**
     * initView runs first because initData sets the adapter on the recyclerView that initView
     * finds.
     */
    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentLayout(R.layout.fragment_pregnant_archives);
        AppLog2.debug("onCreateViewLazy");
        initView();
        initData();
    }

    @Override
    protected void onFragmentStartLazy() {
        super.onFragmentStartLazy();
        AppLog2.debug("onFragmentStartLazy");
    }

    @Override
    protected void onFragmentStopLazy() {
        super.onFragmentStopLazy();
        AppLog2.debug("onFragmentStopLazy");
    }

    /**
     * 初始化控件
     */
    private void initView() {
        // Wires views and listeners only; the lists and adapter used by the text watcher come from
        // initData, which runs right after.
        refreshLayout = (BGARefreshLayout) getViewById(R.id.archives_refreshLayout);
        RefreshViewHolder viewHolder = new RefreshViewHolder(getContext(), false);
        refreshLayout.setRefreshViewHolder(viewHolder);
        recyclerView = (RecyclerView) getViewById(R.id.pregnant_recyclerview);
        layoutManager = new CustomLinearLayoutManager(hostContext);
        recyclerView.setLayoutManager(layoutManager);
        emptyLayout = (LinearLayout) getViewById(R.id.ll_imagereport_pregnant);
        searchEdit = (EditText) getViewById(R.id.et_pregnant_search);
        clearButton = (RelativeLayout) getViewById(R.id.rel_pregnant_clear);
        clearButton.setOnClickListener(this);
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Text present means filter; an empty box, also reached through the clear button,
                // puts the full list back.
                if (charSequence.length() > 0) {
                    clearButton.setVisibility(View.VISIBLE);
                    // The toast is shown only when the length equals exactly 20.
                    if (charSequence.length() == 20) {
                        showToast("输入内容字数已达上限");
                    }
                    // Trimming turns all-space input into an empty query, which matches every
                    // name, so all rows stay listed.
                    String str = charSequence.toString().trim();
                    List list = filterArchives(str, originalArchiveList);
                    archiveList.clear();
                    archiveList.addAll(list);
                    AppLog2.debug("搜索结果----" + archiveList.size());
                    adapter.notifyDataSetChanged();

                } else {
                    AppLog2.debug("清空数据后展示原始数据------");
                    clearButton.setVisibility(View.INVISIBLE);
                    archiveList.clear();
                    archiveList.addAll(originalArchiveList);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


    }

    /**
     * 得到显示对象
     */
    public static PregnancyArchiveFragment newInstance(int titleId, String userId, String userTitle, String interrogationMark, int interrogationId) {

        // Stores the arguments under the keys initData reads; both sides must use the same keys,
        // or getInt returns 0 and getString returns null.
        Bundle titlebundle = new Bundle();
        titlebundle.putString("userId", userId);
        titlebundle.putInt("cid", titleId);
        titlebundle.putString("userName", userTitle);
        titlebundle.putString("Interrogation_mark", interrogationMark);
        titlebundle.putInt("Interrogation_id", interrogationId);
        PregnancyArchiveFragment pregnantArchivesFragment = new PregnancyArchiveFragment();
        pregnantArchivesFragment.setArguments(titlebundle);
        AppLog2.debug("PregnantArchivesFragment---newInstance" + userId);
        AppLog2.debug("PregnantArchivesFragment---newInstance" + titleId);
        AppLog2.debug("PregnantArchivesFragment---newInstance" + userTitle);
        AppLog2.debug("PregnantArchivesFragment---newInstance" + interrogationMark);
        AppLog2.debug("PregnantArchivesFragment---newInstance" + interrogationId);
        return pregnantArchivesFragment;

    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Needs the arguments set by newInstance; a fragment made without them gets a null Bundle
        // here.
        Bundle bundle = getArguments();
        userId = bundle.getString("userId");
        cid = bundle.getInt("cid");
        userName = bundle.getString("userName");
        interrogationId = bundle.getInt("Interrogation_id");
        ///问诊参数
        interrogationMark = bundle.getString("Interrogation_mark");

        AppLog2.debug("接收用户muserId--------" + userId);
        AppLog2.debug("问诊ID--------" + interrogationId);
        AppLog2.debug("影像报告：问诊参数--------" + interrogationMark);

        // Both lists are made before parseInterrogation and the adapter, and live as long as the
        // fragment.
        archiveList = new ArrayList<>();
        originalArchiveList = new ArrayList<>();
        ///解析问诊传过来的mark标识符
        if (!TextUtils.isEmpty(interrogationMark)) {
            // Has to happen before the adapter is created, because it can swap noUploadList and
            // uploadList for new objects that the adapter then receives.
            parseInterrogation(interrogationMark);
        }
        adapter = new LaboratoryAdapter(hostContext, archiveList, noUploadList, uploadList, this);
        recyclerView.setAdapter(adapter);

        // The first request after creation; the presenter answers through onLaboratory.
        presenter = new ElectronicArchivePresenter(hostContext, this);
        presenter.requestElectronicArchive(cid, userId);
    }


    /**
     * Fetches again on each lazy resume; onLaboratory re-applies the current search text to the
     * new rows. The analytics page name matches onPauseLazy so start and end pair up.
     */
    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
        AppLog2.debug("孕检档案可见请求数据");
        presenter.requestElectronicArchive(cid, userId);
        MobclickAgent.onPageStart("PregnantArchivesFragment");
    }

    @Override
    protected void onPauseLazy() {
        super.onPauseLazy();
        MobclickAgent.onPageEnd("PregnantArchivesFragment");
    }

    @Override
    public void onClick(View view) {
        // Emptying the text triggers onTextChanged with length 0, which restores every row; the
        // guard skips this when the box is already empty.
        switch (view.getId()) {
            case R.id.rel_pregnant_clear:
                if (!TextUtils.isEmpty(searchEdit.getText().toString())) {
                    searchEdit.setText("");
                    clearButton.setVisibility(View.INVISIBLE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Chooses the screen by subType: 1 opens laboratory statistics and 2 opens the image report;
     * any other value opens nothing. A "去上传" row in either case also passes interrogationId.
     */
    @Override
    public void onArchiveSelected(LaboratoryBean.DataBean.ArchivesboBean title, int position, String type) {
        if (title.getSubType() == 1) {

            AppLog2.debug("化验单，查看全部," + "标题ID：" + cid + " ," + "标题：" + title.getName() + "：标识：" + "-----" + type + "---条目ID：" + title.getCid());
            AppLog2.debug("孕检标识" + title.getSubType());
            Intent intent = new Intent(hostContext, LaboratoryStatisticsActivity.class);
            intent.putExtra("title", title.getName());
            intent.putExtra("cid", cid);
            intent.putExtra("subType", title.getSubType());
            intent.putExtra("erecordSubject", title.getCid());
            intent.putExtra("wearUserId", userId);
            // The row count is saved to shared preferences before the statistics screen opens.
            SharedPrefsHelper.saveSystemInt("LaboratoryFragmentCount", title.getCount());

            // A count above 0 sends url, showviewall true and emptyReportUrl; a count of 0 sends
            // emptyReportUrl as "url" with showviewall false.
            if (title.getCount() > 0) {
                intent.putExtra("url", url);
                intent.putExtra("showviewall", true);
                intent.putExtra("emptyReportUrl", emptyReportUrl);
            } else {
                intent.putExtra("showviewall", false);
                intent.putExtra("url", emptyReportUrl);
            }
            intent.putExtra("allURl", allUrl);
            intent.putExtra("userName", userName);
            if ("去上传".equals(type)) {
                ///上传获取问诊ID
                intent.putExtra("Interrogation_id", interrogationId);
            }
            startActivity(intent);

        } else if (title.getSubType() == 2) {
            AppLog2.debug("影像报告查看全部,标题ID：" + cid + "标识：" + "-----" + type + "---条目ID：" + title.getCid());
            ///跳转影像报告详情
            Intent intent = new Intent(hostContext, ImageReportDetailsActivity.class);
            intent.putExtra("erecordSubject", title.getCid());
            intent.putExtra("mCurrentCid", cid);
            intent.putExtra("subType", title.getSubType());
            intent.putExtra("wearUserId", userId);
            // Image reports use reportUrl rather than url when the count is above 0; with a count
            // of 0, emptyReportUrl is sent instead.
            if (title.getCount() > 0) {
                intent.putExtra("url", reportUrl);
            } else {
                intent.putExtra("url", emptyReportUrl);
            }
            intent.putExtra("userTitle", title.getName());
            intent.putExtra("userName", userName);
            if ("去上传".equals(type)) {
                ///上传获取问诊ID
                intent.putExtra("Interrogation_id", interrogationId);
            }
            startActivity(intent);
        }
    }

    /**
     * Dismisses the loading view, then shows the list only for status 200 with at least one entry.
     * Otherwise it shows emptyLayout and keeps the earlier lists and URLs.
     */
    @Override
    public void onLaboratory(int status, String message, LaboratoryBean bean) {
        dismissLoading();
        if (status == 200) {

            if (bean.getData().getArchivesbo().size() > 0) {
                // Only this fragment reads reportUrl, which is used for the image report screen.
                reportUrl = bean.getData().getReportUrl();
                url = bean.getData().getUrl();
                emptyReportUrl = bean.getData().getEmptyReportUrl();
                allUrl = bean.getData().getAllUrl();
                AppLog2.debug("allURL:" + allUrl);
                // Both lists get the whole response; archiveList is narrowed again below if the
                // search box has text.
                archiveList.clear();
                originalArchiveList.clear();
                archiveList.addAll(bean.getData().getArchivesbo());
                originalArchiveList.addAll(bean.getData().getArchivesbo());
                refreshLayout.setVisibility(View.VISIBLE);
                emptyLayout.setVisibility(View.GONE);
                adapter.notifyDataSetChanged();
                // Re-filters after a reload so the rows match the search box; with "ab" typed,
                // only names containing "ab" stay visible.
                if (!TextUtils.isEmpty(searchEdit.getText().toString())) {
                    AppLog2.debug("搜索框不为空----" + searchEdit.getText().toString());
                    String str = searchEdit.getText().toString().trim();
                    List list = filterArchives(str, originalArchiveList);
                    archiveList.clear();
                    archiveList.addAll(list);
                    adapter.notifyDataSetChanged();
                }
            } else {
                AppLog2.debug("显示无数据页面---");
                refreshLayout.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
            }
        } else {
            refreshLayout.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 搜索方法 - 按名称包含的文字匹配
     */
    public List filterArchives(String name, List<LaboratoryBean.DataBean.ArchivesboBean> strings) {
        // Returns, in their original order, the entries whose name contains name as a literal,
        // case-sensitive substring; Pattern.quote makes "a.b" match only the text "a.b". An empty
        // name keeps every entry.
        List<LaboratoryBean.DataBean.ArchivesboBean> filterdNames = new ArrayList<>();
        Pattern p = Pattern.compile(Pattern.quote(name));
        for (int i = 0; i < strings.size(); i++) {
            Matcher m = p.matcher(strings.get(i).getName());
            if (m.find()) {
                filterdNames.add(strings.get(i));
            }
        }
        return filterdNames;
    }

    /**
     * 解析问诊步骤
     */
    public void parseInterrogation(String mark) {
        // Drops earlier results, then parses mark as JSON. For example,
        // {"noupload":"1,2","upload":"3"} yields keys ";noupload;upload", noUploadList ["1","2"]
        // and uploadList ["3"].
        if (noUploadList != null && noUploadList.size() > 0) {
            noUploadList.clear();
        }
        if (uploadList != null && uploadList.size() > 0) {
            uploadList.clear();
        }
        ///集合，所有键的集合
        StringBuffer buffer = new StringBuffer();

        try {
            // Each key adds ";key" to the buffer, and substring(1) later removes the first ";".
            // Malformed JSON is printed and leaves the buffer empty.
            interrogationJson = new JSONObject(mark);
            Iterator iterator = interrogationJson.keys();
            String key = null;
            while (iterator.hasNext()) {
                key = String.valueOf(iterator.next());
                buffer.append(";");
                buffer.append(key);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // No keys or unparsable JSON leaves the buffer empty; the method returns with both lists
        // already cleared.
        if (buffer.length() == 0) {
            AppLog2.debug("已上传为空---------------------------------未上传为空");
            return;
        }
        AppLog2.debug("所有键的集合：" + buffer.substring(1).toString());
        // The tests are substring checks on the joined keys, so a "noupload" key also passes the
        // "upload" check.
        if (buffer.substring(1).toString().contains("noupload") || buffer.substring(1).toString().contains("upload")) {
            ///包含未上传
            if (buffer.substring(1).toString().contains("noupload")) {
                try {
                    // The field is replaced by the comma-split value; "a,b" gives two entries.
                    noUploadList = Arrays.asList(interrogationJson.getString("noupload").split(","));
                    for (int i = 0; i < noUploadList.size(); i++) {
                        AppLog2.debug("未上传：" + noUploadList.get(i));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (buffer.substring(1).toString().contains("upload")) {
                try {
                    // A JSON object without an "upload" key makes getString throw; the catch
                    // leaves uploadList with its earlier contents.
                    uploadList = Arrays.asList(interrogationJson.getString("upload").split(","));
                    for (int i = 0; i < uploadList.size(); i++) {
                        AppLog2.debug("已上传：" + uploadList.get(i));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else {
            ///已上传为空
            AppLog2.debug("已上传为空---------------------------------未上传为空");
        }
    }


}
