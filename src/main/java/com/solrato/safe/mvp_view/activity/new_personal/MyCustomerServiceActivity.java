/*
 * Runs the help-centre home screen: it requests help data once, then routes taps to help-article
 * web pages, category lists, search, online chat or the phone dialer. The order is onCreate →
 * initView → init: initView binds the views and the category grid adapter, and init creates the
 * presenter, sends the request and attaches the common-question adapter. The request is answered
 * in showMyCustomer, which fills oftenList, ordinaryList and questionInfoUrl. The click handlers
 * later read those fields, so taps before that answer find empty lists. The
 * CustomerServiceSwitcher system setting is read in two places: initView uses it for the button
 * label, and onClick uses it to pick chat or dialer.
 */
package com.solrato.safe.mvp_view.activity.new_personal;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.public_class.NewJSInterfaceWebView;
import com.solrato.safe.mvp_view.activity.public_class.PublicWebView;
import com.solrato.safe.mvp_view.adapter.personal.ProblemGridAdapter;
import com.solrato.safe.mvp_view.adapter.personal.MyCustomerAdapter;
import com.solrato.safe.mvp_view.adapter.personal.CustomerDetailAdapter;
import com.solrato.safe.mvp_view.adapter.personal.StringListAdapter;

import mvpview.CustomerServiceView;

import app.presenter.MyCustomerPresenter;

import java.util.ArrayList;
import java.util.List;

import app.callback4.OftenCustomerListener;

import app.log.AppLog2;
import solrato.entitybean.personal.MyCustomerCallbackBean;
import solrato.entitybean.personal.MyCustomerListCallbackBean;
import solrato.utilpackage.ToastUtils;
import solrato.utilpackage.NetworkChecker;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.view.bgarefresh.CustomLinearLayoutManager;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.WebViewDialog;
import solrato.view.gridviewe.GridViewForScrollView;

public class MyCustomerServiceActivity extends BaseActivity implements View.OnClickListener, CustomerServiceView, OftenCustomerListener {

    /**
     * Static, so the value is shared across every instance of this screen.
     */
    private static WebViewDialog dialog;
    private ImageView backIcon;
    private RecyclerView questionRecycler;
    private ListView moreQuestionListView;
    private TextView hotSearchTv,customerServiceTv,commonCategoryTv;
    /**
     * Static; set from each successful response and passed to MyCustomerListActivity, so a list
     * opened before the first response gets null.
     */
    private static String questionInfoUrl;
    private RelativeLayout commonLayout,customerServiceLayout,callPhoneLayout;
    private StringListAdapter moreQuestionAdapter;
    private List moreQuestionTypes = new ArrayList();
    /**
     * Static, and replaced on each call to bindOftenQuestions.
     */
    private static CustomerDetailAdapter oftenQuestionAdapter;//常见问题适配器
    /**
     * Only the first entry is used here, for the common-question title, its list and the
     * rel_common tap.
     */
    private List<MyCustomerCallbackBean.DataBean.OftenListBean> oftenList;
    private MyCustomerPresenter presenter;
    private MyCustomerAdapter commonQuestionAdapter;
    /**
     * Backing list of classificationAdapter; grid positions index straight into it.
     */
    private List<MyCustomerCallbackBean.DataBean.OrdinaryListBean> ordinaryList = new ArrayList<>();
    private ProblemGridAdapter classificationAdapter;
    private GridViewForScrollView classificationGrid;

    /**
     * 绑定常见问题
     * @param mListView
     * @param context
     * @param queListBeanList
     */
    public static void bindOftenQuestions(ListView mListView, final Context context, final List<MyCustomerCallbackBean.DataBean.OftenListBean.QueListBean> queListBeanList){
        /*
         * 常见问题列表，最多显示3条
         * */
        if (queListBeanList.size()>3){
            // subList is a view of the first three items, so a list of 5 shows indices 0–2.
            // Positions in the click handler still match queListBeanList because the shown items
            // are its first three.
            oftenQuestionAdapter = new CustomerDetailAdapter(context, queListBeanList.subList(0,3));
        }else {
            oftenQuestionAdapter = new CustomerDetailAdapter(context, queListBeanList);
        }
        mListView.setAdapter(oftenQuestionAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // On a failed connection check it only toasts, so no page is opened offline.
                if (!NetworkChecker.isNetworkConnected(view.getContext())) {
                    ToastUtils.showToast(view.getContext(), "当前网络不可用，请检查网络设置");
                } else {
                    Intent intent=new Intent(view.getContext(), NewJSInterfaceWebView.class);
                    // type=1 and isOrdinary=0 mark this as a common question; the search screen
                    // sends isOrdinary=1 for the same page.
                    intent.putExtra("url","https://app.service.example/user-help-details?questionId="+queListBeanList.get(position).getId()+"&phoneNum="+SharedPrefsHelper.getUserString("phone")+"&type=1&isOrdinary=0&version=1");
                    view.getContext().startActivity(intent);
                }
            }
        });
    }

    @Override
    public void showMyCustomer(int statusCode, String log, MyCustomerCallbackBean customerBean) {
        // Only 200 counts as success; any other code goes to the login-expiry check and its
        // message is toasted.
        if(statusCode==200){
            // Cleared first so a repeated response replaces the common-question rows rather than
            // adding to them.
            commonQuestionAdapter.clearItems();
            hotSearchTv.setText("大家正在搜："+customerBean.getData().getHotSearch());
            oftenList=customerBean.getData().getOftenList();
            if(oftenList!=null&&oftenList.size()>0){
                AppLog2.info("我的客服----常见问题数据大小----"+oftenList.size()+":文案："+oftenList.get(0).getCategoryName());
                commonCategoryTv.setText(oftenList.get(0).getCategoryName());
                // The first category's questions are capped at 8: with 12 questions, subList(0,8)
                // shows items 0–7; with 5, all 5 are shown.
                if(oftenList.get(0).getQueList().size()>8){
                    commonQuestionAdapter.setItems(oftenList.get(0).getQueList().subList(0,8));
                }else{
                    commonQuestionAdapter.setItems(oftenList.get(0).getQueList());
                }

            }
            questionInfoUrl=customerBean.getData().getQuestionInfoUrl();
            // Appended rather than replaced, then the grid is told to redraw from the shared list.
            ordinaryList.addAll(customerBean.getData().getOrdinaryList());
            AppLog2.info("--------问题分类数据："+ordinaryList.size());
            classificationAdapter.notifyDataSetChanged();

            AppLog2.info("我的客服----ULR----"+customerBean.getData().getQuestionInfoUrl());
        }else{
            handleLoginExpired(statusCode,log);
            showToast(log);
        }
        // Runs on both branches, so the loading dialog from init is always dismissed.
        hideLoading();
    }

    @Override
    public void showCustomerList(int status, String message, MyCustomerListCallbackBean customerListBean) {

    }

    @Override
    public void onOftenCustomerSelected(MyCustomerCallbackBean.DataBean.OftenListBean.QueListBean oftenQue) {
        // When isScreenValid is false it shows the network-connection error string instead of
        // opening the page.
        if(isScreenValid()){
            Intent intent=new Intent(this, NewJSInterfaceWebView.class);
            intent.putExtra("url","https://app.service.example/user-help-details?questionId="+oftenQue.getId()+"&phoneNum="+SharedPrefsHelper.getUserString("phone")+"&type=1&isOrdinary=0&version=1");
            startActivity(intent);
        }else {
            showToast(getResources().getString(R.string.network_connect_error));
        }

    }

    @Override
    public void handleDialogResult(DialogType dialogType, String result, Object object) {

    }

    private void initView() {

        classificationGrid= findViewById(R.id.gv_classification);
        // Four columns, so for example 10 categories lay out as three rows (4, 4, 2).
        classificationGrid.setNumColumns(4);// 每行4列
        classificationGrid.setGravity(Gravity.CENTER);// 位置居中
        classificationGrid.setVerticalSpacing(40);// 垂直间隔
        classificationGrid.setHorizontalSpacing(1); // 水平间隔
        classificationGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));// 点击状态颜色
        classificationGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped position indexes ordinaryList, the list the grid adapter draws.
                // isOrdinary=1 tells the list screen this is a regular category.
                if(isScreenValid()){

                    Intent intent=new Intent(MyCustomerServiceActivity.this,MyCustomerListActivity.class);
                    intent.putExtra("questionInfoUrl",questionInfoUrl);
                    intent.putExtra("isOrdinary",1);
                    intent.putExtra("categoryName",ordinaryList.get(position).getCategoryName());
                    intent.putExtra("Categoryid",ordinaryList.get(position).getId());
                    startActivity(intent);
                    AppLog2.info("点击了第"+position+"个标签---"+ordinaryList.get(position).getCategoryName()+"ID="+ordinaryList.get(position).getId());

                }else {
                    showToast(getResources().getString(R.string.network_connect_error));
                }

            }
        });
        //添加adapter
        classificationAdapter=new ProblemGridAdapter(context,ordinaryList,R.layout.item_problem_classification);
        classificationGrid.setAdapter(classificationAdapter);
        commonLayout=findViewById(R.id.rel_common);
        commonLayout.setOnClickListener(this);
        commonCategoryTv=(TextView)findViewById(R.id.tv_customer_category_common);
        backIcon = findViewById(R.id.Title_iv_Left);
        backIcon.setOnClickListener(this);
        hotSearchTv=findViewById(R.id.tv_customerservice);
        customerServiceLayout=(RelativeLayout)findViewById(R.id.rel_customerservice);
        customerServiceLayout.setOnClickListener(this);
        callPhoneLayout=findViewById(R.id.rel_mycustomer_callphone);
        callPhoneLayout.setOnClickListener(this);
        customerServiceTv=findViewById(R.id.tv_customer);
        questionRecycler=findViewById(R.id.recy_mycustomer);
        questionRecycler.setHasFixedSize(true);
        questionRecycler.setNestedScrollingEnabled(false);
        moreQuestionListView=findViewById(R.id.listview_custom_moreQuestionType);
        // Shows moreQuestionTypes, but taps below read the category at the same position from
        // ordinaryList.
        moreQuestionAdapter=new StringListAdapter(this,moreQuestionTypes);
        moreQuestionListView.setAdapter(moreQuestionAdapter);
        moreQuestionListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(isScreenValid()){

                    Intent intent=new Intent(MyCustomerServiceActivity.this,MyCustomerListActivity.class);
                    intent.putExtra("questionInfoUrl",questionInfoUrl);
                    intent.putExtra("isOrdinary",1);
                    intent.putExtra("categoryName",ordinaryList.get(position).getCategoryName());
                    intent.putExtra("Categoryid",ordinaryList.get(position).getId());
                    startActivity(intent);
                    AppLog2.info("点击了第"+position+"个标签---"+ordinaryList.get(position).getCategoryName()+"ID="+ordinaryList.get(position).getId());

                }else {
                    showToast(getResources().getString(R.string.network_connect_error));
                }

            }
        });
        // A value of 1 labels the button as online chat, and any other value as contact service.
        // onClick checks the same setting so the label and the action agree.
        if(SharedPrefsHelper.getSystemInt("CustomerServiceSwitcher")==1){
            customerServiceTv.setText("在线客服");
        }else{
            customerServiceTv.setText("联系客服");
        }


    }

    private void init() {
        // The dialog is dismissed in showMyCustomer, whichever branch it takes.
        showLoadingDialog();
        presenter=new MyCustomerPresenter(context,this);
        // showMyCustomer writes into commonQuestionAdapter and classificationAdapter, so both must
        // exist before the response arrives.
        presenter.requestMyCustomer();
        commonQuestionAdapter=new MyCustomerAdapter(context,this);
        CustomLinearLayoutManager manager=new CustomLinearLayoutManager(context);
        questionRecycler.setLayoutManager(manager);
        questionRecycler.setAdapter(commonQuestionAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_customerservice);
        initView();
        init();
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.customerservice_status_color).
                navigationBarColor(R.color.hinttext_color_white).
                fitsSystemWindows(true).init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause under the same simple class name, so the analytics
        // library can match each page visit.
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
            case R.id.Title_iv_Left:
                onBackPressed();
                break;
            case R.id.rel_customerservice:
                startActivityByClass(MyCustomerServiceSearchActivity.class);
                break;
            case R.id.rel_common:
                // Without at least one common category there is no id to pass, so the tap is
                // ignored.
                if(oftenList==null||oftenList.isEmpty()){
                    break;
                }
                Intent intent =new Intent(MyCustomerServiceActivity.this,MyCustomerListActivity.class);
                intent.putExtra("questionInfoUrl",questionInfoUrl);
                // isOrdinary=0 marks the common-question category; grid taps send 1.
                intent.putExtra("isOrdinary",0);
                intent.putExtra("categoryName",oftenList.get(0).getCategoryName());
                intent.putExtra("Categoryid",oftenList.get(0).getId());
                startActivity(intent);
                break;
            case R.id.rel_mycustomer_callphone:
                if(SharedPrefsHelper.getSystemInt("CustomerServiceSwitcher")==1){
                    // 在线客服网页
                    Intent intent2=new Intent(this, PublicWebView.class);
                    // Uri.encode escapes the user name and phone values, so spaces or '&' in them
                    // cannot break the query string.
                    intent2.putExtra("url","https://im-hw.7x24cc.com/phone_webChat.html?accountId=YOUR_ACCOUNT_ID&chatId=YOUR_CHAT_ID&nickName="+Uri.encode(SharedPrefsHelper.getUserString("username"))+"&phone="+Uri.encode(SharedPrefsHelper.getUserString("phoneNumber"))+"&visitorId="+Uri.encode(SharedPrefsHelper.getUserString("phone")));
                    intent2.putExtra("title", "在线客服");
                    startActivity(intent2);
                }else{
                    // 拨打客服电话
                    Intent intentPhone=new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"));
                    intentPhone.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intentPhone);
                }

                break;

        }
    }
}
