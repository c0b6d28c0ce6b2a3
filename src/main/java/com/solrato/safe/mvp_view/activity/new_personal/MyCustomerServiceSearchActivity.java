/*
 * Runs the help-centre search page: the user types a keyword, the presenter sends it, and
 * showCustomerList shows the matching questions or an empty-state view. onCreate builds the title
 * bar, binds views, then creates the result list, adapter and presenter, and raises the keyboard
 * after a short delay. A clear button tracks whether the field has text. dispatchTouchEvent hides
 * the keyboard when a touch lands outside the focused EditText. The skipKeyboardHide flag, set by
 * the clear button, lets the next such touch leave the keyboard open once.
 */
package com.solrato.safe.mvp_view.activity.new_personal;

import android.content.Context;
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.public_class.NewJSInterfaceWebView;
import com.solrato.safe.mvp_view.adapter.personal.CustomerSearchAdapter;
import com.solrato.safe.mvp_view.adapter.publictools.MarginItemDecoration;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import mvpview.CustomerServiceView;

import app.presenter.MyCustomerPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import app.callback4.CustomerListListener;

import app.log.AppLog2;
import solrato.entitybean.personal.MyCustomerCallbackBean;
import solrato.entitybean.personal.MyCustomerListCallbackBean;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.utilpackage.RegexValidator;
import solrato.utilpackage.KeyboardUtil;
import solrato.view.bgarefresh.CustomLinearLayoutManager;
import solrato.view.dialog.DialogType;

/**
 * 我的客服搜索结果界面
 */

public class MyCustomerServiceSearchActivity extends BaseActivity implements View.OnClickListener, CustomerServiceView, CustomerListListener {

    private MyCustomerPresenter presenter;

    private EditText searchEdit;
    private RelativeLayout clearLayout;
    private TextView searchTv;

    private LinearLayout emptyLayout;
    private SwipeMenuRecyclerView resultRecycler;
    private CustomLinearLayoutManager layoutManager;
    private CustomerSearchAdapter resultAdapter;
    private List<MyCustomerListCallbackBean.DataBean.QueListBean> results;
    /**
     * Taken from each successful response; it is stored here, but the handlers in this class do
     * not read it.
     */
    private String questionInfoUrl;

    @Override
    public void showCustomerList(int statusCode, String log, MyCustomerListCallbackBean customerListBean) {
            // Called first, so the loading dialog from the search tap closes on every outcome.
            hideLoading();
        if(statusCode==200){
            emptyLayout.setVisibility(View.GONE);
            resultRecycler.setVisibility(View.VISIBLE);
            questionInfoUrl=customerListBean.getData().getQuestionInfoUrl();
            // Only a non-empty result replaces the list contents; an empty one swaps in the empty
            // view and leaves the old rows hidden behind it.
            if(customerListBean.getData().getQueList().size()>0){
                results.clear();
                results.addAll(customerListBean.getData().getQueList());
                resultAdapter.notifyDataSetChanged();
            }else{
                emptyLayout.setVisibility(View.VISIBLE);
                resultRecycler.setVisibility(View.GONE);
            }
        }else{
            emptyLayout.setVisibility(View.VISIBLE);
            resultRecycler.setVisibility(View.GONE);
            handleLoginExpired(statusCode,log);
        }
    }

    @Override
    public void showMyCustomer(int statusCode, String log, MyCustomerCallbackBean customerBean) {

    }

    @Override
    public void onCustomerSelected(MyCustomerListCallbackBean.DataBean.QueListBean queListBean) {
        Intent intent=new Intent(context, NewJSInterfaceWebView.class);
        // isOrdinary=1 here, where the home screen's common questions send 0.
        intent.putExtra("url","https://app.service.example/user-help-details?questionId="+queListBean.getId()+"&phoneNum="+ SharedPrefsHelper.getUserString("phone")+"&type=1&isOrdinary=1&version=1");
        startActivity(intent);
    }

    @Override
    public void handleDialogResult(DialogType dialogType, String result, Object object) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_customerservicesearch);
        initTitleBar();
        // leftIcon and centerTitleText come from the base class and must be set up by initTitleBar
        // before this runs.
        setupHelpCenterButton();
        initView();
        initData();
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.hinttext_color_white).
                navigationBarColor(R.color.hinttext_color_white).
                fitsSystemWindows(true).init();
    }

    private void setupHelpCenterButton() {
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);
        centerTitleText.setVisibility(View.VISIBLE);
        centerTitleText.setText("帮助中心");
    }

    private void initData() {
        results= new ArrayList<>();
        resultAdapter=new CustomerSearchAdapter(this,results,this);
        resultRecycler.setAdapter(resultAdapter);
        layoutManager=new CustomLinearLayoutManager(this);
        resultRecycler.setLayoutManager(layoutManager);
        resultRecycler.addItemDecoration(new MarginItemDecoration(25, 3, 15,15));
        resultRecycler.setHasFixedSize(true);//使用固定大小的Recycelr
        presenter=new MyCustomerPresenter(this,this);



        // The 100 ms delay gives the focused EditText time to attach before the keyboard is
        // toggled. The task cancels its own Timer after the single run, so the timer thread does
        // not linger.
        final Timer mTimer = new Timer();
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                mTimer.cancel();
            }
        }, 100);
    }

    private void initView() {
        searchEdit=findViewById(R.id.et_servicesearch);
        searchEdit.requestFocus();//获得焦点
        clearLayout=findViewById(R.id.rel_service_searchclean);
        clearLayout.setOnClickListener(this);
        searchTv=findViewById(R.id.tv_service_searchright);
        searchTv.setOnClickListener(this);
        emptyLayout=findViewById(R.id.no_serviceserch_lin);
        resultRecycler=findViewById(R.id.my_servicesearch_recyclerview);




        searchEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Losing focus hides the clear button; gaining focus shows it only when the field
                // holds non-blank text.
                if(!hasFocus&&clearLayout.getVisibility()==View.VISIBLE){
                    clearLayout.setVisibility(View.GONE);
                }
                if(hasFocus){
                    if(clearLayout.getVisibility()==View.GONE){
                        clearLayout.setVisibility(View.VISIBLE);
                    }
                    if(TextUtils.isEmpty(searchEdit.getText().toString().trim())){
                        clearLayout.setVisibility(View.GONE);
                    }
                }

            }
        });
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any character, even a space, shows the clear button. An empty field hides it
                // with INVISIBLE, which keeps its layout space.
                if(s.length()>0){
                    clearLayout.setVisibility(View.VISIBLE);
                    // The validator result is only logged; it does not block the search.
                    AppLog2.info("是否包含数字字母汉字----"+RegexValidator.isAlphaNumericChinese(s.toString().trim().replaceAll(" ","").replaceAll("-","").toString()));

                }else{
                    clearLayout.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(this.getClass().getSimpleName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(this.getClass().getSimpleName());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left:
                onBackPressed();
                break;
            case R.id.rel_service_searchclean:
                // Set during this click, so it applies to the next touch-down outside the focused
                // EditText and keeps the keyboard up once after clearing.
                skipKeyboardHide=true;
                if(!TextUtils.isEmpty(searchEdit.getText().toString())){
                    searchEdit.setText("");
                    clearLayout.setVisibility(View.INVISIBLE);
                    if(!KeyboardUtil.isKeyboardOpen(this)){
                        KeyboardUtil.openKeyboard(this);
                    }
                }
                break;
            case R.id.tv_service_searchright:
                // Trims the text and removes all spaces, so " a b " is searched as "ab". A field
                // of only spaces becomes empty and is rejected with a toast.
                String key=searchEdit.getText().toString().trim().replaceAll(" ","");
                if(TextUtils.isEmpty(key)){
                    //提示输入框内容为空
                    showToast("输入内容不能为空");
                    return;
                }
                if(isScreenValid()){
                    showLoadingDialog();
                    //请求网络
                    presenter.requestCustomerDetail(key);
                }else {
                    showToast(getResources().getString(R.string.network_connect_error));
                }
                break;
        }
    }
    private boolean skipKeyboardHide;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        /** 点击事件除EditText外隐藏软键盘 */
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Only touch-down is checked, and the event always goes on to super, so taps still
            // reach the views under them.
            View v = getCurrentFocus();
            if (isTouchOutsideEditText(v, ev)) {
                if (skipKeyboardHide) {
                    skipKeyboardHide = false;
                } else {
                    hideKeyboard(v.getWindowToken());
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private void hideKeyboard(IBinder token) {
        // A null token, as when no view has focus, is skipped.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    private boolean isTouchOutsideEditText(View v, MotionEvent e) {
        // Only an EditText with focus counts; any other or no focus view returns false and leaves
        // the keyboard alone.
        if (v != null && (v instanceof EditText)) {
            int[] locations = {0, 0};
            v.getLocationInWindow(locations);
            int left = locations[0];
            int top = locations[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // The bounds are strict: an EditText at left 100, top 200 with width 300 and height 50
            // is inside only for 100<x<400 and 200<y<250. A touch at x=400 counts as outside.
            return !(e.getX() > left && e.getX() < right && e.getY() > top && e.getY() < bottom);
        }
        return false;
    }
}
