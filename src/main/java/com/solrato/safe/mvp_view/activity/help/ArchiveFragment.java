/*
 * Shows a user's archive entries in a searchable list and opens a statistics screen for the tapped
 * entry. On lazy creation it reads its arguments, may parse an inquiry mark into not-uploaded and
 * uploaded lists, builds the adapter over those lists, and asks ElectronicArchivePresenter for
 * data. The presenter reports back through onLaboratory. Two lists hold the rows:
 * originalArchiveList keeps the full result, and archiveList, which the adapter shows, is
 * rewritten in place by search and refreshes. Tapping a row reaches onArchiveSelected, which puts
 * the URLs from the last response into the Intent.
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

public class ArchiveFragment extends LazyFragment implements View.OnClickListener, BGARefreshLayout.BGARefreshLayoutDelegate, ArchiveListener, LaboratoryCallback {

    /**
     * This list and uploadList go to the adapter in initData; parseInterrogation may replace both
     * fields with new lists.
     */
    private List<String> noUploadList = new ArrayList<>();
    private List<String> uploadList = new ArrayList<>();
    /**
     * This is the same list object handed to LaboratoryAdapter. It is only cleared and refilled,
     * never reassigned, so the adapter sees the current rows after notifyDataSetChanged.
     */
    private List<LaboratoryBean.DataBean.ArchivesboBean> archiveList;
    /**
     * Holds the full, unfiltered rows of the last successful response; search results are always
     * computed from it, so emptying the search box can restore every entry.
     */
    private List<LaboratoryBean.DataBean.ArchivesboBean> originalArchiveList;
    private CustomLinearLayoutManager layoutManager;
    private BGARefreshLayout refreshLayout;
    private LaboratoryAdapter adapter;
    private RecyclerView recyclerView;
    private EditText searchEdit;
    private RelativeLayout clearButton;
    /**
     * Set only by a non-empty 200 response in onLaboratory and read in onArchiveSelected; until
     * then they are null.
     */
    private String allUrl, url, emptyReportUrl;
    public String userId;
    public int cid;
    private String userName;
    private int nickNameId;
    private int interrogationId;
    private String interrogationMark;
    private JSONObject interrogationJson;
    private LinearLayout emptyLayout;
    ///接口类
    private ElectronicArchivePresenter presenter;

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        AppLog2.debug("setContentView");
    }

    /**
     * initView must run before initData, because initData attaches the adapter to the recyclerView
     * that initView looks up.
     */
    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentLayout(R.layout.fragment_laboratory);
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
        // Only finds views and wires listeners; the lists and adapter the text watcher uses are
        // created later in initData.
        refreshLayout = (BGARefreshLayout) getViewById(R.id.laboratory_refreshLayout);
        RefreshViewHolder viewHolder = new RefreshViewHolder(getContext(), false);
        refreshLayout.setRefreshViewHolder(viewHolder);
        emptyLayout = (LinearLayout) getViewById(R.id.ll_usernearby_nouser);
        recyclerView = (RecyclerView) getViewById(R.id.laboratory_recyclerview);
        layoutManager = new CustomLinearLayoutManager(hostContext);
        recyclerView.setLayoutManager(layoutManager);
        searchEdit = (EditText) getViewById(R.id.et_laboratory_search);
        clearButton = (RelativeLayout) getViewById(R.id.rel_laboratory_clear);
        clearButton.setOnClickListener(this);
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Non-empty text filters the rows; empty text, including the empty text set by the
                // clear button, restores the full list.
                if (charSequence.length() > 0) {
                    clearButton.setVisibility(View.VISIBLE);
                    // The toast fires only when the length is exactly 20.
                    if (charSequence.length() == 20) {
                        showToast("输入内容字数已达上限");
                    }
                    // The query is trimmed first, so text of only spaces becomes empty, which
                    // filterArchives matches against every name, and all entries stay visible.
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
     * Packs the arguments into a Bundle under fixed keys that initData reads back. Renaming a key
     * on one side only loses that value: getInt then gives 0 and getString gives null.
     */
    public static ArchiveFragment newInstance(int titleId, String userId, int nickNameId, String userTitle, String interrogationMark, int interrogationId) {

        Bundle titlebundle = new Bundle();
        titlebundle.putString("userId", userId);
        titlebundle.putInt("nickNameId", nickNameId);
        titlebundle.putInt("cid", titleId);
        titlebundle.putString("userName", userTitle);
        titlebundle.putString("Interrogation_mark", interrogationMark);
        titlebundle.putInt("Interrogation_id", interrogationId);
        ArchiveFragment archiveFragment = new ArchiveFragment();
        archiveFragment.setArguments(titlebundle);
        AppLog2.debug("LaboratoryFragment---newInstance");
        return archiveFragment;

    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Relies on the fragment having been made by newInstance; without arguments getArguments
        // returns null.
        Bundle bundle = getArguments();
        userId = bundle.getString("userId");
        nickNameId = bundle.getInt("nickNameId");
        cid = bundle.getInt("cid");
        userName = bundle.getString("userName");
        ///问诊ID
        interrogationId = bundle.getInt("Interrogation_id");
        ///问诊标识符
        interrogationMark = bundle.getString("Interrogation_mark");

        AppLog2.debug("接收用户muserId--------" + userId);
        AppLog2.debug("接收用户userName--------" + userName);
        AppLog2.debug("接收用户cid--------" + cid);
        AppLog2.debug("问诊ID--------" + interrogationId);
        AppLog2.debug("化验单：问诊参数--------" + interrogationMark);

        // Created here, before parseInterrogation and the adapter, and kept for the fragment's
        // life.
        archiveList = new ArrayList<>();
        originalArchiveList = new ArrayList<>();
        ///解析问诊传过来的mark标识符
        if (!TextUtils.isEmpty(interrogationMark)) {
            // Must run before the adapter is built, because it may replace noUploadList and
            // uploadList with new objects that the adapter constructor then receives.
            parseInterrogation(interrogationMark);
        }
        adapter = new LaboratoryAdapter(hostContext, archiveList, noUploadList, uploadList, this);
        recyclerView.setAdapter(adapter);

        // The presenter calls onLaboratory with the result; this request fills the list after
        // creation.
        presenter = new ElectronicArchivePresenter(hostContext, this);
        presenter.requestElectronicArchive(cid, userId);
    }


    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        // Returning false tells the refresh layout there is no further page to load.
        return false;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {

    }

    /**
     * Requests the archive again on each lazy resume; onLaboratory re-applies any search text, so
     * the filter survives the reload. The page name matches the one in onPauseLazy so the
     * analytics start and end pair up.
     */
    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
        AppLog2.debug("化验单可见请求数据");
        presenter.requestElectronicArchive(cid, userId);
        MobclickAgent.onPageStart("LaboratoryFragment");
    }

    @Override
    protected void onPauseLazy() {
        super.onPauseLazy();
        MobclickAgent.onPageEnd("LaboratoryFragment");
    }

    @Override
    public void onClick(View view) {
        // Setting empty text fires onTextChanged with length 0, which restores originalArchiveList
        // into archiveList; the guard skips this when the box is already empty.
        switch (view.getId()) {
            case R.id.rel_laboratory_clear:
                if (!TextUtils.isEmpty(searchEdit.getText().toString())) {
                    searchEdit.setText("");
                    clearButton.setVisibility(View.INVISIBLE);
                }
                break;

        }
    }

    /**
     * Called by the adapter for a tapped row. The row count chooses the URLs. A count of 3 sends
     * the url field, showviewall true and emptyReportUrl. A count of 0 sends emptyReportUrl as
     * "url" and showviewall false. The count is also saved in shared preferences before the screen
     * opens.
     */
    @Override
    public void onArchiveSelected(LaboratoryBean.DataBean.ArchivesboBean archive, int position, String type) {
        AppLog2.debug("999" + "标题ID：" + cid + "标题：" + archive.getName() + "：标识：" + "-----" + type + "---条目ID：" + archive.getCid());
        ///跳转化验单详情
        Intent intent = new Intent(hostContext, LaboratoryStatisticsActivity.class);
        intent.putExtra("title", archive.getName());
        intent.putExtra("cid", cid);
        intent.putExtra("erecordSubject", archive.getCid());
        intent.putExtra("wearUserId", userId);
        intent.putExtra("nickNameId", nickNameId);
        SharedPrefsHelper.saveSystemInt("LaboratoryFragmentCount", archive.getCount());
        if (archive.getCount() > 0) {
            intent.putExtra("url", url);
            intent.putExtra("showviewall", true);
            intent.putExtra("emptyReportUrl", emptyReportUrl);
        } else {
            intent.putExtra("showviewall", false);
            intent.putExtra("url", emptyReportUrl);
        }
        intent.putExtra("allURl", allUrl);
        intent.putExtra("userName", userName);
        // Only rows whose type is "去上传" pass interrogationId on to the next screen.
        if ("去上传".equals(type)) {
            ///上传获取问诊ID
            intent.putExtra("Interrogation_id", interrogationId);
        }
        startActivity(intent);
    }

    /**
     * Hides the loading view first. Only status 200 with at least one entry shows the list. Any
     * other status or an empty list shows emptyLayout and leaves the previous lists and URLs as
     * they were.
     */
    @Override
    public void onLaboratory(int status, String message, LaboratoryBean bean) {
        dismissLoading();
        if (status == 200) {
            if (bean.getData().getArchivesbo().size() > 0) {
                refreshLayout.setVisibility(View.VISIBLE);
                emptyLayout.setVisibility(View.GONE);
                url = bean.getData().getUrl();
                emptyReportUrl = bean.getData().getEmptyReportUrl();
                allUrl = bean.getData().getAllUrl();
                AppLog2.debug("allURL------" + allUrl);
                // Both lists are refilled from the same response. archiveList shows every row
                // first and is then narrowed if the search box has text.
                archiveList.clear();
                originalArchiveList.clear();
                archiveList.addAll(bean.getData().getArchivesbo());
                originalArchiveList.addAll(bean.getData().getArchivesbo());
                adapter.notifyDataSetChanged();
                // Keeps the shown rows in step with the search box after a reload; with "ab"
                // typed, only entries whose names contain "ab" remain.
                if (!TextUtils.isEmpty(searchEdit.getText().toString())) {
                    AppLog2.debug("化验单搜索框不为空----" + searchEdit.getText().toString());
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
     * 标题搜索方法 - 按名称包含的文字匹配
     */
    public List filterArchives(String name, List<LaboratoryBean.DataBean.ArchivesboBean> strings) {
        // Returns, in input order, the entries whose name contains name as a literal,
        // case-sensitive substring. Pattern.quote stops characters such as "." acting as regex
        // syntax, so "a.b" matches "xa.by" but not "axb". An empty name matches every entry.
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
        // Clears the previous results, then reads mark as JSON. For example,
        // {"noupload":"1,2","upload":"3"} gives the key string ";noupload;upload", noUploadList
        // ["1","2"] and uploadList ["3"].
        if (noUploadList != null && noUploadList.size() > 0) {
            noUploadList.clear();
        }
        if (uploadList != null && uploadList.size() > 0) {
            uploadList.clear();
        }
        ///集合，所有键的集合
        StringBuffer buffer = new StringBuffer();

        try {
            // Each key is appended as ";key"; the later substring(1) drops the leading ";".
            // Invalid JSON is printed and leaves the buffer empty.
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
        // An empty buffer means invalid JSON or no keys; the method returns with both lists
        // cleared.
        if (buffer.length() == 0) {
            return;
        }
        AppLog2.debug("所有键的集合：" + buffer.substring(1).toString());
        // The key checks use contains on the joined key string, so a "noupload" key also satisfies
        // the "upload" test.
        if (buffer.substring(1).toString().contains("noupload") || buffer.substring(1).toString().contains("upload")) {
            ///包含未上传
            if (buffer.substring(1).toString().contains("noupload")) {
                try {
                    // Replaces the field with the comma-split value; "a,b" becomes two entries.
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
                    // With no "upload" key in the JSON, getString throws JSONException, which is
                    // caught below, and uploadList keeps its prior contents.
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
