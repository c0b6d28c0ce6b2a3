/*
 * Runs a doctor search screen: the typed keyword is filtered as it is entered, submitted through
 * DoctorSearchPresenter, and the results come back in onDoctorSearch, which fills the doctors list
 * that DoctorSearchAdapter shows. Paging state (pageIndex, hasMore) is shared by the search
 * button, history labels, pull-down refresh and load-more, and a failed later page steps pageIndex
 * back so that page is asked for again. Each submitted keyword is prepended to an "&"-joined
 * string in shared preferences. refreshHistory splits that string into labels, and onLabelChanged
 * moves labels past the second row into overflowHistory until the show-more icon adds them back.
 */
package com.solrato.safe.mvp_view.activity.doctor;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.hospital.DoctorHomePageActivity;
import com.solrato.safe.mvp_view.adapter.doctor.DoctorSearchAdapter;
import com.solrato.safe.mvp_view.adapter.publictools.MarginItemDecoration;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import callback.DoctorSearchCallback;

import address.view.ConfirmDialogCallback;

import doctor.presenter.DoctorSearchPresenter;

import solrato.entitybean.doctor.DoctorSearchCallbackbean;
import app.log.AppLog2;
import solrato.utilpackage.KeyboardUtil;
import solrato.utilpackage.RegexValidator;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.view.Labels.CompleteLayout;
import solrato.view.Labels.LabelAdapter;
import solrato.view.bgarefresh.CustomLinearLayoutManager;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.GeneralTipDialog;

import refresh.RefreshViewHolder;

import doctorlistener.DoctorItemClickListener;

public class DoctorSearchActivity extends BaseActivity implements View.OnClickListener, BGARefreshLayout.BGARefreshLayoutDelegate,
        DoctorSearchCallback, DoctorItemClickListener, ConfirmDialogCallback, LabelAdapter.LabelClickListener, LabelAdapter.LabelChangeListener {


    private ImageView backImage;
    private EditText searchEdit;
    private ImageView clearImage;
    private TextView searchText;

    private SwipeMenuRecyclerView recyclerView;

    private DoctorSearchPresenter presenter;
    private BGARefreshLayout refreshLayout;
    private LinearLayout recommendLayout;
    private LinearLayout historyLayout;
    private TextView historyTitleText;
    private ImageView historyClearImage;
    private CompleteLayout completeLayout;
    private LabelAdapter labelAdapter;
    private ImageView showMoreImage;

    private LinearLayout noResultLayout;


    private GeneralTipDialog tipDialog;

    /**
     * Page number sent to the presenter as a string; starts at 1 and is set back to 1 by every new
     * search or pull-down refresh.
     */
    private int pageIndex = 1;
    /**
     * Cleared only when a later page comes back empty; a new search from the button or a history
     * label sets it back to true.
     */
    private boolean hasMore = true;
    private RelativeLayout clearLayout;
    /**
     * Last submitted keyword; refresh and load-more reuse it rather than the current text in the
     * field.
     */
    private String keyword;
    /**
     * Overwritten from each successful response.
     */
    private String followUrl;

    /**
     * Shared by reference with the adapter, so it is changed in place with clear and addAll and is
     * never reassigned after initData.
     */
    private List<DoctorSearchCallbackbean.DataBean.DocListBean> doctors; // 数据源
    private DoctorSearchAdapter adapter;
    private CustomLinearLayoutManager layoutManager;
    private String nickName;
    private String wearUserId;

    /**
     * Labels parsed from preferences, newest first; onLabelClick reads the tapped keyword from
     * here by position.
     */
    private List<String> historyList = new ArrayList<>();
    /**
     * Labels cut off by onLabelChanged, in the order they were removed, which is last label first.
     */
    private List<String> overflowHistory = new ArrayList<>();
    /**
     * Preference key under which the "&"-joined history string is stored.
     */
    private String historyKey = "doctor_search_history";
    /**
     * True once show-more was tapped; stops onLabelChanged from trimming until refreshHistory
     * resets it.
     */
    private boolean expandedHistory = false;
    /**
     * Not assigned anywhere in this class, so it keeps its default of 0.
     */
    private int scrollThreshold;
    private RelativeLayout noMoreLayout;
    /**
     * Set by the clear action so that the next touch outside the field leaves the keyboard open;
     * dispatchTouchEvent uses it up once.
     */
    private boolean ignoreNextTouch;
    List<DoctorSearchCallbackbean.DataBean.DocListBean> resultList = new ArrayList<>();
    Handler refreshHandler = new Handler();
    Handler noMoreHandler = new Handler();


    /**
     * Ends the load-more indicator one second after a response arrives, whatever the result.
     */
    private void endLoadingMoreDelayed() {
        refreshHandler.postDelayed(new Runnable() {
            @Override
            public void run() {

                refreshLayout.endLoadingMore();
            }
        }, 1000);
    }

    /**
     * Shows the no-more banner 290 ms after an empty later page arrives.
     */
    private void showNoMoreLayoutDelayed() {

        noMoreHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                noMoreLayout.setVisibility(View.VISIBLE);
            }
        }, 290);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {


        // Requests the next page when the list holds a whole number of pages of ten and no empty
        // page has come back yet; e.g. 20 doctors with hasMore true requests page 3. An empty list
        // also passes, since 0 % 10 is 0.
        if (doctors.size() % 10 == 0 && hasMore) {//加载更多
            pageIndex++;

            presenter.searchDoctor(keyword, pageIndex + "");
            return true;
        } else {

            // Otherwise it still pages on while at least ten doctors are shown and the no-more
            // banner is hidden, e.g. 15 doctors. With fewer than ten, or with the banner up, it
            // returns false and no loading-more starts.
            if (doctors.size() >= 10 && noMoreLayout.getVisibility() != View.VISIBLE) {
                pageIndex++;
                presenter.searchDoctor(keyword, pageIndex + "");

            } else {

                return false;
            }


            return true;
        }

    }

    @Override
    public void handleDialogResult(DialogType TYPE, String content, Object object) {

    }

    @Override
    public void onDoctorSearch(int code, String message, DoctorSearchCallbackbean callbackbean) {
        // Loading view and indicators are closed before the code is checked, so they stop on
        // success and failure alike.
        hideLoading();
        endLoadingMoreDelayed();

        refreshLayout.endRefreshing();

        // 200 is treated as success; the history and recommendation panels give way to the result
        // list.
        if (code == 200) {

            recommendLayout.setVisibility(View.GONE);


            historyLayout.setVisibility(View.GONE);


            AppLog2.log("返回数据大小" + callbackbean.getData().getDocList().size());

            noResultLayout.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);

            followUrl = callbackbean.getData().getFollowUrl();

            // A later page appends to the list; an empty later page marks the end instead of
            // clearing what is shown.
            if (pageIndex > 1) {

                if (callbackbean.getData().getDocList().size() == 0) {
                    AppLog2.log("************搜索***********" + "没有更多数据");
                    hasMore = false;
                    showNoMoreLayoutDelayed();
                } else {
                    AppLog2.log("************搜索***********" + "有更多数据");
                    doctors.addAll(callbackbean.getData().getDocList());
                    adapter.notifyDataSetChanged();
                }
            } else {

                // A first page replaces the list; an empty first page swaps the list for the
                // no-result view without clearing the old items.
                if (callbackbean.getData().getDocList().size() > 0) {
                    AppLog2.log("************搜索***********" + "请求成功有数据");
                    doctors.clear();
                    doctors.addAll(callbackbean.getData().getDocList());
                    adapter.notifyDataSetChanged();
                } else {
                    AppLog2.log("************搜索***********" + "请求成功,无数据");

                    noResultLayout.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);

                }


            }

        } else if (code == 101) {
            // 101 is handed to the base class's login-expired handling.
            handleLoginExpired(code, message);
        } else {
            AppLog2.log("请求失败111----" + code);
            // When a later page fails, pageIndex steps back so the next load-more asks for the
            // same page: page 3 fails, pageIndex returns to 2, and the next pull-up requests 3
            // again. A failed first page shows the no-result view.
            if (pageIndex > 1) {
                pageIndex--;
            } else {
                noResultLayout.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void onDoctorClick(DoctorSearchCallbackbean.DataBean.DocListBean docListBean) {
        // Opens the doctor's home page, passing the wearer id this screen received together with
        // the tapped doctor's fields.
        Intent intent = new Intent(this, DoctorHomePageActivity.class);

        intent.putExtra("wearUserId", wearUserId);
        intent.putExtra("managerId", docListBean.getManagerId());
        intent.putExtra("doctorName", docListBean.getName());
        intent.putExtra("tag", docListBean.getTag());
        intent.putExtra("doctorPhoto", docListBean.getPhoto());
        intent.putExtra("managerId", docListBean.getManagerId());
        intent.putExtra("inquiryFee", docListBean.getInquiryFee());
        startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews must run before initData, because initData sets the adapter on the
        // recyclerView that initViews looks up.
        setContentView(R.layout.activity_doctorsearch);
        initViews();
        initData();
        initRecyclerView();
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white).fitsSystemWindows(true).init();
    }

    private void initData() {
        nickName = getIntent().getStringExtra("mNickName");
        wearUserId = getIntent().getStringExtra("wearUserId");
        presenter = new DoctorSearchPresenter(this, this);
        doctors = new ArrayList<>();
        adapter = new DoctorSearchAdapter(this, doctors, this);
        recyclerView.setAdapter(adapter);

    }

    private void initRecyclerView() {
        layoutManager = new CustomLinearLayoutManager(this);


        recyclerView.setLayoutManager(layoutManager);


        MarginItemDecoration marginItemDecoration = new MarginItemDecoration(0, 10, 0, 0);
        recyclerView.addItemDecoration(marginItemDecoration);


        recyclerView.setHasFixedSize(true);
    }

    @Override
    public void commonConfirmDialogClickResult() {
        // Storing an empty string makes refreshHistory find no history and hide both history
        // panels.
        SharedPrefsHelper.saveSystemString(historyKey, "");
        refreshHistory();
    }

    private void initViews() {

        recommendLayout = findViewById(R.id.ll_recommend_searchData);
        historyLayout = findViewById(R.id.ll_searchHistory);
        historyTitleText = findViewById(R.id.tv_searchHistory_title);
        historyTitleText.getPaint().setFakeBoldText(true);

        historyClearImage = findViewById(R.id.img_searchHistory_clear);
        historyClearImage.setOnClickListener(this);

        tipDialog = new GeneralTipDialog(this, this);

        completeLayout = findViewById(R.id.completeLayout);
        labelAdapter = new LabelAdapter(this);
        completeLayout.setAdapter(labelAdapter);

        CompleteLayout.setTextPadding(20);
        labelAdapter.setLabelClickListener(this);
        labelAdapter.setLabelChangeListener(this);

        showMoreImage = findViewById(R.id.img_historyData_showMore);

        showMoreImage.setOnClickListener(this);

        // Called only after the history views and labelAdapter exist, since refreshHistory fills
        // them.
        refreshHistory();


        clearLayout = findViewById(R.id.rel_doctorsearce_clear);
        clearLayout.setOnClickListener(this);
        refreshLayout = findViewById(R.id.rl_doctorsearch_refresh);
        refreshLayout.setDelegate(this);
        // Through the delegate set above, pull-down calls onBGARefreshLayoutBeginRefreshing and
        // pull-up calls onBGARefreshLayoutBeginLoadingMore.
        refreshLayout.setPullDownRefreshEnable(true);
        RefreshViewHolder refreshViewHolder = new RefreshViewHolder(this, true);
        refreshLayout.setIsShowLoadingMoreView(true);
        refreshLayout.setRefreshViewHolder(refreshViewHolder);
        backImage = findViewById(R.id.doctorsearch_iv_left);
        backImage.setOnClickListener(this);

        searchEdit = findViewById(R.id.et_doctorsearch);
        clearImage = findViewById(R.id.iv_doctorsearch_clear);
        clearImage.setOnClickListener(this);
        searchText = findViewById(R.id.tv_doctorsearch_right);
        searchText.setOnClickListener(this);

        recyclerView = findViewById(R.id.my_doctorsearch_recyclerview);
        noResultLayout = findViewById(R.id.no_doctorserch_lin);
        noMoreLayout = findViewById(R.id.ll_no_more_doctorsearch);


        searchEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                // The clear icon shows only while the field is focused and holds non-blank text.
                if (!hasFocus && clearImage.getVisibility() == View.VISIBLE) {
                    clearImage.setVisibility(View.GONE);
                }
                if (hasFocus) {
                    if (clearImage.getVisibility() == View.GONE) {
                        clearImage.setVisibility(View.VISIBLE);
                    }
                    if (TextUtils.isEmpty(searchEdit.getText().toString().trim())) {
                        clearImage.setVisibility(View.GONE);
                    }
                }

            }
        });


        searchEdit.addTextChangedListener(new TextWatcher() {


            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The clear icon follows whether the field has any characters. At exactly 15
                // characters only a toast is shown and the filter below is skipped.
                if (charSequence.length() > 0) {
                    clearImage.setVisibility(View.VISIBLE);
                    if (charSequence.length() == 15) {
                        showToast("输入内容字数已达上限");
                        return;
                    }
                    // Spaces and hyphens are removed only for the check, so valid input such as
                    // "ab-c" stays in the field as typed; the search button strips them again.
                    String text = charSequence.toString().trim().replaceAll(" ", "").replaceAll("-", "");


                    boolean isAlphaNumericChineseOnly = RegexValidator.isAlphaNumericChinese(text.toString());

                    AppLog2.log("是否包含数字字母汉字----" + isAlphaNumericChineseOnly);
                    AppLog2.log("文本----" + text);


                    // When the check fails, the field is rebuilt from the characters that pass one
                    // by one, and the cursor is moved to the end; setText calls this listener
                    // again with the filtered text. If nothing is left after stripping, the field
                    // is emptied.
                    if (!isAlphaNumericChineseOnly) {
                        if (text.length() > 0) {
                            StringBuilder kept = new StringBuilder();
                            for (int k = 0; k < text.length(); k++) {
                                String ch = String.valueOf(text.charAt(k));
                                if (RegexValidator.isAlphaNumericChinese(ch)) {
                                    kept.append(ch);
                                }
                            }
                            searchEdit.setText(kept.toString());// 删除不允许输入的字符
                            // 将光标移动到最后一个字符之后
                            searchEdit.setSelection(searchEdit.getText().toString().length());
                        } else {

                            searchEdit.setText("");
                        }


                    }

                } else {
                    clearImage.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);


                // 向上滚动超过阈值时，隐藏没有更多数据的提示
                if (Math.abs(dy) > scrollThreshold && dy <= 0) {
                    // With scrollThreshold at 0, any upward scroll (dy below 0) hides the banner,
                    // and load-more checks that banner before asking for more pages.
                    if (noMoreLayout.getVisibility() == View.VISIBLE) {
                        noMoreLayout.setVisibility(View.GONE);
                    }


                }
            }
        });


    }

    /**
     * Returns true only when the focused view is an EditText and the touch lies outside its
     * on-screen rectangle. Points on the edge count as outside, and a null or non-EditText view
     * gives false.
     */
    private boolean isTouchOutsideEditText(View v, MotionEvent event) {
        if (v != null && v instanceof EditText) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    private void hideKeyboard(IBinder token) {
        // Does nothing without a window token.
        if (token != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Pull-down starts again at page 1 with the last submitted keyword; hasMore and the no-more
     * banner keep their state.
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
        //下拉

        pageIndex = 1;

        AppLog2.log("-------------------下拉刷新"+keyword+"页码：" + pageIndex);

        presenter.searchDoctor(keyword, pageIndex + "");

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each press outside the focused field hides the keyboard, except once right after the
        // clear action. v is non-null here because isTouchOutsideEditText returned true. The event
        // is always passed on, so normal clicks still happen.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutsideEditText(v, ev)) {
                if (ignoreNextTouch) {
                    // 如果ignoreNextTouch为true，则忽略这次点击事件
                    ignoreNextTouch = false;
                } else {
                    hideKeyboard(v.getWindowToken());
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Prepends the keyword to the stored "&"-joined list unless it is already there: stored "b&a"
     * with keyword "c" becomes "c&b&a", while stored "a" with keyword "a" is left unchanged. An
     * empty store saves the keyword alone.
     */
    private void saveHistory(String keyword) {


        String keyword1 = SharedPrefsHelper.getSystemString(historyKey);
        AppLog2.log("历史搜索数据：" + keyword1);
        if (!TextUtils.isEmpty(keyword1)) {

            if (keyword1.contains("&")) {

                // 使用Arrays.asList()将字符串数组转换为List，然后检查是否包含指定元素

                List<String> elementList = Arrays.asList(keyword1.split("&"));
                if (elementList.contains(keyword)) {
                    // 列表中包含指定元素

                    AppLog2.log("历史搜索存在相同的");
                    return;
                } else {
                    keyword = keyword + "&" + keyword1;
                }


            } else {


                // A single stored keyword is compared whole, since there is no separator to split
                // on.
                if (keyword1.equals(keyword)) {

                    AppLog2.log("历史搜索存在相同的");
                    return;
                }


                keyword = keyword + "&" + keyword1;

            }

        }

        AppLog2.log("更新存储的历史搜索：" + keyword);
        SharedPrefsHelper.saveSystemString(historyKey, keyword);

    }


    /**
     * Rebuilds historyList from preferences, resets the trimming state, then hands the list to
     * labelAdapter, whose layout pass reports rows back through onLabelChanged. An empty history
     * hides both panels instead.
     */
    private void refreshHistory() {

        historyList.clear();
        overflowHistory.clear();
        expandedHistory = false;
        String keyword1 = SharedPrefsHelper.getSystemString(historyKey);
        AppLog2.log("历史搜索数据：" + keyword1);
        if (!TextUtils.isEmpty(keyword1)) {

            recommendLayout.setVisibility(View.VISIBLE);


            historyLayout.setVisibility(View.VISIBLE);

            if (keyword1.contains("&")) {

                List<String> elementList = Arrays.asList(keyword1.split("&"));

                for (int i = 0; i < elementList.size(); i++) {
                    historyList.add(elementList.get(i));
                }

            }else {
                historyList.add(keyword1);
            }



            labelAdapter.setData(historyList);
            labelAdapter.refresh(historyList);

        }else {
            recommendLayout.setVisibility(View.GONE);
            historyLayout.setVisibility(View.GONE);

        }



    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.doctorsearch_iv_left:
                finish();
                overridePendingTransition(R.anim.retain, R.anim.activity_close);
                break;
            case R.id.tv_doctorsearch_right:
                //点击查询医生
                keyword = searchEdit.getText().toString().trim().replaceAll(" ", "").replaceAll("-", "");


                // Uses the same stripping as the text watcher; the result becomes the keyword that
                // paging and refresh reuse.
                if (TextUtils.isEmpty(keyword)) {
                    showToast("输入内容不能为空");
                    return;
                }

                // A new search starts at page 1 and clears the end-of-list state before the
                // request. The keyword is saved to history even if the search then fails.
                pageIndex = 1;
                hasMore = true;
                noMoreLayout.setVisibility(View.GONE);

                presenter.searchDoctor(keyword, pageIndex + "");


                saveHistory(keyword);

                break;
            // Falls through, so both clear controls act the same way.
            case R.id.rel_doctorsearce_clear:


            case R.id.iv_doctorsearch_clear:

                ignoreNextTouch = true; // 设置标志，忽略下一次点击事件
                // Acts only when the field has text: the results are cleared, the history panels
                // come back, and the keyboard opens if it is hidden.
                if (!TextUtils.isEmpty(searchEdit.getText().toString())) {
                    searchEdit.setText("");

                    clearImage.setVisibility(View.INVISIBLE);

                    doctors.clear();
                    adapter.notifyDataSetChanged();
                    refreshHistory();
                    if (!KeyboardUtil.isKeyboardVisible(this)) {
                        KeyboardUtil.showKeyboard(this);
                    }
                }



                break;
            case R.id.img_historyData_showMore:


                // expandedHistory stops further trimming while labels are added back.
                // overflowHistory holds removed labels last-first, so walking it backwards adds
                // them in their earlier order: overflow [f, e] adds e, then f.
                expandedHistory = true;

                for (int i = overflowHistory.size() - 1; i >= 0; i--) {
                    AppLog2.log("展开添加："+overflowHistory.get(i));
                    labelAdapter.addLabel(overflowHistory.get(i));
                }

                overflowHistory.clear();

                showMoreImage.setVisibility(View.INVISIBLE);

                break;

            case R.id.img_searchHistory_clear:
                tipDialog.showWithSubtitle("提示信息", "确认删除全部历史记录？", 2);
                break;
        }
    }

    @Override
    public void onLabelClick(LabelAdapter adapter, TextView tv, String label, int position) {

        recommendLayout.setVisibility(View.GONE);

        // The keyword comes from historyList by position, not from the label text. History is not
        // saved again, since the keyword is already stored.
        keyword = historyList.get(position);
        searchEdit.setText(keyword);
        searchEdit.setSelection(searchEdit.getText().toString().length());

        // Unlike the search button, this path shows a loading dialog, which onDoctorSearch hides.
        showLoadingDialog();
        pageIndex = 1;
        hasMore = true;
        noMoreLayout.setVisibility(View.GONE);

        presenter.searchDoctor(keyword, pageIndex + "");

    }


    @Override
    public void onLabelChanged(LabelAdapter adapter, int row) {
        AppLog2.log("数据铺设完成回调行数：" + row);
        // Each callback that reports more than two rows moves the last shown label into
        // overflowHistory and removes it: labels a..f on three rows lose f, and if the next
        // callback still reports three rows, they lose e. The index assumes the shown labels are a
        // prefix of historyList.
        if (!expandedHistory && row > 2) { // 如果尚未展开且超过2行
            AppLog2.log("超过2行，移除：" + historyList.get(labelAdapter.getLabels().size() - 1));
            overflowHistory.add(historyList.get(labelAdapter.getLabels().size() - 1));
            labelAdapter.removeLabel(labelAdapter.getLabels().size() - 1);

            AppLog2.log("剩余数据个数：" + labelAdapter.getLabels().size());

            AppLog2.log("剩余行数：" + completeLayout.getLineCount());

            showMoreImage.setVisibility(View.VISIBLE);


        }

    }


    @Override
    protected void onPause() {
        super.onPause();
        // Page end and page start are reported under the class's simple name, pairing onPause with
        // onResume.
        MobclickAgent.onPageEnd(this.getClass().getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(this.getClass().getSimpleName());
    }
}
