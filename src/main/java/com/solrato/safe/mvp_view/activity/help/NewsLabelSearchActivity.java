/*
 * Shows health-guide articles fetched for a tag passed in the intent and lets the user narrow them
 * by a keyword in the title. onCreate wires the views and presenter, then init asks the presenter
 * for the list; onCounselList fills loadedItems with the full result and allItems with what the
 * adapter shows. Each press of the search button filters loadedItems into filteredItems and, on a
 * match, copies those into allItems. Touch dispatch hides the soft keyboard when a press lands
 * outside the focused EditText, except once after the clear button is used; tapping an article
 * opens it in a web page built from the user's stored phone number and invitation code.
 */
package com.solrato.safe.mvp_view.activity.help;

import app.help.presenter.CounselListPresenter;

import android.content.Intent;
import android.os.Bundle;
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.public_class.NewJSInterfaceWebView;
import com.solrato.safe.mvp_view.adapter.shop.InformationAdapter;

import java.util.ArrayList;
import java.util.List;

import app.log.AppLog2;
import solrato.realm.bean.CounseListBean;
import solrato.realm.bean.InformationBean;
import solrato.utilpackage.KeyboardUtil;
import solrato.utilpackage.RegexValidator;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.view.dialog.DialogType;

import callback3.CounselListCallback;

/**
 * @Description:java类作用描述 资讯标签搜索
 */
public class NewsLabelSearchActivity extends BaseActivity implements View.OnClickListener, CounselListCallback, app.callback4.InformationListener {
    private ImageView backImage;//返回键
    private RelativeLayout cleanLayout;//清除搜索框Layout
    private EditText searchEdit;//搜索输入框
    private TextView searchButton;//搜索按钮
    private LinearLayout noResultLayout;//无搜索结果时显示的布局
    private RecyclerView resultList;//搜索结果展示列表
    private InformationAdapter resultAdapter;//搜索结果展示适配器
    private String tag;//健康指南请求的标签
    /**
     * Set by a click on the clear button; the next ACTION_DOWN outside the EditText only resets it
     * instead of hiding the keyboard.
     */
    private boolean skipKeyboardHide;//是否跳过隐藏键盘动作
    private CounselListPresenter presenter;//控制器

    private String wearUserId;//请求健康指南获取数据传参
    private String date;//请求健康指南获取数据传参
    private int timeType;//请求健康指南获取数据传参
    /**
     * Backing list handed to the adapter; it is changed in place with clear/addAll and each change
     * is followed by notifyDataSetChanged.
     */
    private List<InformationBean> allItems = new ArrayList<>();//资讯列表数据
    private List<InformationBean> filteredItems = new ArrayList<>();//筛选后的资讯列表数据
    /**
     * Untouched by searches, so every keyword is matched against the whole fetched list rather
     * than against the last result.
     */
    private List<InformationBean> loadedItems = new ArrayList<>();//请求获取的完整资讯列表数据

    private void hideKeyboard(IBinder token) {
        // With a null token nothing is hidden. HIDE_NOT_ALWAYS leaves the keyboard up if it was
        // shown explicitly.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Returns true only when the focus is an EditText and the touch falls outside its
     * window-relative rectangle. The comparisons are strict, so a touch exactly on an edge counts
     * as outside: left 40 and width 200 give right 240, so x 240 is outside and x 239.5 inside. A
     * null or non-EditText focus returns false.
     */
    private boolean isTouchOutsideEditText(View currentFocus, MotionEvent event) {
        // 如果当前焦点在文本输入框EditText上
        if (currentFocus != null && currentFocus instanceof EditText) {
            int[] location = {0, 0};
            currentFocus.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int bottom = top + currentFocus.getHeight();
            int right = left + currentFocus.getWidth();
            // 当前事件不发生在EditText的边界内
            return !(event.getX() > left) || !(event.getX() < right)
                    || !(event.getY() > top) || !(event.getY() < bottom);
        }
        return false;
    }

    /**
     * 筛选资讯列表数据
     *
     * @param pageGroup 筛选关键字
     */
    private void filterResults(String pageGroup) {
        // With nothing fetched yet, a search changes nothing on screen. The match is a
        // case-sensitive substring test on the title: loaded titles "艾灸养生" and "睡眠" with key "艾灸"
        // keep only the first.
        if (loadedItems.size() > 0) {
            filteredItems.clear();
            for (InformationBean item : loadedItems) {
                if (item.getTitle().contains(pageGroup)) {
                    filteredItems.add(item);
                }
            }
            if (filteredItems.size() > 0) {
                noResultLayout.setVisibility(View.GONE);
                resultList.setVisibility(View.VISIBLE);
                // Matches replace the shown allItems; each search runs over the full loaded list.
                // A search with no match leaves allItems as it was but hides the list.
                allItems.clear();
                allItems.addAll(filteredItems);
                resultAdapter.notifyDataSetChanged();
            } else {
                noResultLayout.setVisibility(View.VISIBLE);
                resultList.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 获取资讯列表数据
     *
     * @param tag        请求的标签
     */
    private void requestInformation(String tag, String wearUserId, String date, int timeType) {
        // The loading dialog is closed again at the start of onCounselList via hideLoading.
        showLoadingDialog();
        presenter.requestCounselList(tag, wearUserId, date, timeType);
    }

    private void init() {
        // Without a tag no request is made, so the list stays empty and later searches do nothing.
        if (!TextUtils.isEmpty(tag)) {
            AppLog2.log("健康指南请求的标签：" + tag);
            AppLog2.log("健康指南请求的WearUserId：" + wearUserId);
            requestInformation(tag, wearUserId, date, timeType);
        }
    }

    /**
     * 获取UI上的控件
     */
    private void initView() {
        tag = getIntent().getStringExtra("tag");//接收健康指南页面标签传过来的数据
        wearUserId = getIntent().getStringExtra("wearUserId");//接收健康指南页面传过来的数据
        date = getIntent().getStringExtra("date");//接收健康指南页面传过来的数据
        // timeType falls back to 0 when the extra is absent; the three string extras stay null.
        timeType = getIntent().getIntExtra("timeType", 0);//接收健康指南页面传过来的数据

        // Created here, before init runs, because requestInformation calls it.
        presenter = new CounselListPresenter(this, this);

        backImage = findViewById(R.id.img_back);
        backImage.setOnClickListener(this);

        searchEdit = findViewById(R.id.editText_news_Search);
        cleanLayout = findViewById(R.id.rel_news_searchClean);
        cleanLayout.setOnClickListener(this);

        searchButton = findViewById(R.id.tv_news_searchExecute);
        searchButton.setOnClickListener(this);

        noResultLayout = findViewById(R.id.ll_news_noSearchResult);

        resultList = findViewById(R.id.recyclerView_searchResult);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        resultList.setLayoutManager(layoutManager);
        resultList.setHasFixedSize(true);
        resultAdapter = new InformationAdapter(this,allItems, this);
        resultList.setAdapter(resultAdapter);

        searchEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // On losing focus the clear button is hidden; on gaining it, the button shows only
                // if the trimmed text is non-empty, so text of only spaces keeps it GONE.
                if (!hasFocus) {
                    if (cleanLayout.getVisibility() == View.VISIBLE) {
                        cleanLayout.setVisibility(View.GONE);
                    }
                }
                if (hasFocus) {
                    if (cleanLayout.getVisibility() == View.GONE) {
                        cleanLayout.setVisibility(View.VISIBLE);
                    }
                    if (TextUtils.isEmpty(searchEdit.getText().toString().trim())) {
                        cleanLayout.setVisibility(View.GONE);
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
                // Uses the untrimmed length, so any character, even a space, shows the clear
                // button; emptied text makes it INVISIBLE rather than GONE.
                if (charSequence.length() > 0) {// 输入框有文字
                    cleanLayout.setVisibility(View.VISIBLE);
                    /**
                     * 验证是否为数字、字母、汉字构成--------调用工具类
                     */
                    boolean isNP = RegexValidator.isAlphaNumericChinese(charSequence.toString().trim().replaceAll(" ", "").replaceAll("-", "").toString());
                    // The result is only logged. The input is checked after trimming and dropping
                    // spaces and hyphens, so "艾灸 -1" is checked as "艾灸1".
                    AppLog2.log("是否包含数字字母汉字----" + isNP);
                } else {
                    cleanLayout.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void handleDialogResult(DialogType dialogType, String strTag, Object callbackObject) {

    }

    /**
     * 点击输入框以外的区域时隐藏软键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checked on ACTION_DOWN only, before the event reaches any view, so the keyboard hides as
        // the press starts; super is always called, so the touch still reaches its target.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {//隐藏软键盘的操作
            View view = getCurrentFocus();
            if (isTouchOutsideEditText(view, ev)) {
                // view is non-null here because isTouchOutsideEditText returns false for a null
                // focus.
                if (skipKeyboardHide) {
                    skipKeyboardHide = false;
                } else {
                    hideKeyboard(view.getWindowToken());
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onCounselList(CounseListBean counseListBean) {
        hideLoading();//关闭网络请求等待对话框
        // Only code 200 counts as success. An empty list shows the no-result layout and leaves
        // loadedItems and allItems as they were.
        if (counseListBean.getCode() == 200) {//健康指南资讯列表获取成功
            if (counseListBean.getData().getInformations().size() > 0) {//有健康指南资讯数据
                noResultLayout.setVisibility(View.GONE);
                resultList.setVisibility(View.VISIBLE);
                allItems.clear();
                allItems.addAll(counseListBean.getData().getInformations());
                loadedItems.clear();
                loadedItems.addAll(counseListBean.getData().getInformations());
                resultAdapter.notifyDataSetChanged();
            }else{//无健康指南资讯数据
                noResultLayout.setVisibility(View.VISIBLE);
                resultList.setVisibility(View.GONE);
            }
        } else {
            // Any other code shows the server message and passes the code and message to
            // handleLoginExpired.
            showToast(counseListBean.getMsg());
            handleLoginExpired(counseListBean.getCode(), counseListBean.getMsg());
        }
    }

    /**
     * 这里处理的是控件的点击事件
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.rel_news_searchClean:
                // Set even when the box is already empty.
                skipKeyboardHide = true;
                // Clearing the text also fires onTextChanged, which sets the same INVISIBLE state;
                // the keyboard is reopened if it is closed.
                if (!TextUtils.isEmpty(searchEdit.getText().toString())) {
                    searchEdit.setText("");
                    cleanLayout.setVisibility(View.INVISIBLE);
                    if (!KeyboardUtil.isKeyboardShown(NewsLabelSearchActivity.this)) {
                        KeyboardUtil.showKeyboard(NewsLabelSearchActivity.this);
                    }
                }
                break;
            case R.id.tv_news_searchExecute:
                // Spaces inside the key are removed too, so " 艾 灸 " searches for "艾灸".
                String searchKey = searchEdit.getText().toString().trim().replaceAll(" ", "");
                if (TextUtils.isEmpty(searchKey)) {
                    showToast("输入内容不能为空");
                } else {
                    filterResults(searchKey);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_news_label_search);

        initView();
        init();

        // 设置全局沉浸式状态栏样式
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    protected void onPause() {
        // Page statistics use the simple class name, paired with onPageStart in onResume.
        super.onPause();
        /*页面统计*/
        MobclickAgent.onPageEnd(getClass().getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        /*页面统计*/
        MobclickAgent.onPageStart(getClass().getSimpleName());
    }

    @Override
    public void onInformationSelected(InformationBean informationBean) {
        // When isScreenValid() is false only a toast is shown and no page opens.
        if (!isScreenValid()) {//判断当前网络状况
            showToast("当前网络不可用");
        } else {
            // The article page gets the article id plus the phone and invitation code read from
            // SharedPrefsHelper as query parameters, and the cover image under the "voiceImageUrl"
            // extra.
            Intent intent = new Intent(this, NewJSInterfaceWebView.class);
            intent.putExtra("url", "https://app.example/news?informationId=" + informationBean.getId() +
                    "&phoneNum=" + SharedPrefsHelper.getString("phone") + "&inviteCode=" + SharedPrefsHelper.getString("invitationCode"));
            intent.putExtra("voiceImageUrl", informationBean.getCoverImg());
            startActivity(intent);
        }
    }
}
