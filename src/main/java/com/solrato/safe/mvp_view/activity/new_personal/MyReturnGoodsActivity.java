/*
 * Lets the user choose one refund reason, optionally add a note, and submit a return request for
 * an order. onCreate sets up the title bar, the views and the list, in that order. init creates
 * the list and adapter and asks RefundPresenter for the reasons, which onRefundReasonLoaded
 * appends. Taps on a reason arrive in onRefundReasonsLoaded, which keeps at most one reason
 * selected. Submitting sends the order id, the selected reason id and the note through the
 * presenter, and onNoDataResponse either closes the screen or shows the server message.
 */
package com.solrato.safe.mvp_view.activity.new_personal;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback3.RefundReasonCallback;
import personal.RefundReasonView;
import app.presenter.personal.RefundPresenter;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.adapter.new_personal.ReturnGoodsReasonAdapter;

import java.util.ArrayList;
import java.util.List;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.new_personal.RefundReasonCallBackBean;
import app.log.AppLog2;
import solrato.utilpackage.DensityUtil;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.utilpackage.RegexValidator;
import solrato.view.dialog.DialogType;
import solrato.view.shadow.ShadowDrawable;

/**
 * 申请退货
 */
public class MyReturnGoodsActivity extends BaseActivity implements View.OnClickListener, RefundReasonCallback,
        RefundReasonView {


    private EditText returnGoodsEdit;// 退货说明
    private Button submitButton;// 提交按钮
    private RefundPresenter presenter;// Presenter
    private String content;// 申请原因

    private LinearLayout contentLayout;// 退货原因布局

    private RecyclerView recyclerView;// 退货原因数据

    /**
     * Shared with the adapter, which is given this same list, so changing it and calling
     * notifyDataSetChanged updates the screen. It is null until init runs.
     */
    private List<RefundReasonCallBackBean.DataBean.RefundReasonListBean> reasonList;// 原因列表

    ReturnGoodsReasonAdapter adapter;// 退货原因Adapter

    private String orderId;// 订单ID
    private String reasonName;// 退货原因名称
    private int reasonId;// 退货原因ID


    //初始化控件
    private void initView() {
        // Order id from the launching Intent, sent unchanged with the refund request.
        orderId = getIntent().getStringExtra("orderId");// 订单ID

        returnGoodsEdit = findViewById(R.id.et_returngoods);
        submitButton = findViewById(R.id.btn_return_goods_submission);
        submitButton.setOnClickListener(this);
        contentLayout = findViewById(R.id.ll_retrun_goods);
        ShadowDrawable.applySolidColorShadow(contentLayout, Color.parseColor("#FFFFFF"), DensityUtil.dpToPx(8),
                Color.parseColor("#66B0C2FF"), DensityUtil.dpToPx(6), 0, 0);

        recyclerView = findViewById(R.id.return_goods_recyclerView);
    }

    /**
     * 设置标题栏属性
     */
    private void setupTitleBar() {
        centerTitleText.setText("申请退货");
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);
    }


    @Override
    public void onNoDataResponse(NotDataResponseBean notDataResponseBean) {
        hideLoading();
        if (notDataResponseBean.getCode() == 200) {// 成功
            // On success, records 1 under the key "ShoppingOrderDetailActivity" through
            // SharedPrefsHelper, then closes with the close animation.
            SharedPrefsHelper.saveSystemInt("ShoppingOrderDetailActivity", 1);
            finish();
            overridePendingTransition(R.anim.retain, R.anim.activity_close);
        } else {
            showToast(notDataResponseBean.getMsg());
        }
    }

    /**
     * 切换退货原因的选中状态
     */
    @Override
    public void onRefundReasonsLoaded(RefundReasonCallBackBean.DataBean.RefundReasonListBean refundReasonsCallbackBean, int mPosition) {
        // Single-select toggle: the tapped row flips its selection, so tapping the selected row
        // clears it. Every other row is replaced by a new bean that is not selected. For example,
        // with A selected, tapping C leaves only C selected, and tapping C again leaves none.
        for (int i = 0; i < reasonList.size(); i++) {
            if (i == mPosition) {
                if (refundReasonsCallbackBean.isSelection()) {
                    refundReasonsCallbackBean.setSelection(false);
                } else {
                    refundReasonsCallbackBean.setSelection(true);
                }
                reasonList.set(i, refundReasonsCallbackBean);
            } else {
                // Only the reason name and id are copied into the new bean; any other field of the
                // old entry is not carried over.
                RefundReasonCallBackBean.DataBean.RefundReasonListBean refundReasonsCallbackBean1 = new RefundReasonCallBackBean.DataBean.RefundReasonListBean();
                refundReasonsCallbackBean1.setReasonName(reasonList.get(i).getReasonName());
                refundReasonsCallbackBean1.setId(reasonList.get(i).getId());
                refundReasonsCallbackBean1.setSelection(false);
                reasonList.set(i, refundReasonsCallbackBean1);
            }

        }
        // One full refresh after the loop redraws every row, since more than one row can change.
        adapter.notifyDataSetChanged();


    }

    @Override
    public void handleDialogResult(DialogType dialogType, String type, Object result) {

    }

    /**
     * 加载退货原因数据
     *
     * @param callBackBean
     */
    @Override
    public void onRefundReasonLoaded(RefundReasonCallBackBean callBackBean) {
        if (callBackBean.getCode() == 200) {
            // A 200 reply with a null or empty list leaves the list unchanged and shows no
            // message. Reasons are appended to what is already in the list.
            if (callBackBean.getData().getRefundReasonList() != null && callBackBean.getData().getRefundReasonList().size() > 0) {
                reasonList.addAll(callBackBean.getData().getRefundReasonList());
                adapter.notifyDataSetChanged();
            }
        } else {
            showToast(callBackBean.getMsg());
        }

    }

    /**
     * <p>初始化数据</p>
     */
    void init() {
        // Turns off vertical scrolling of the list itself.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(linearLayoutManager);
        // The list must exist before the adapter is built and before the presenter request,
        // because the callbacks write into it.
        reasonList = new ArrayList<>();
        adapter = new ReturnGoodsReasonAdapter(reasonList, this, this);
        recyclerView.setAdapter(adapter);

        presenter = new RefundPresenter(this, this);
        AppLog2.log("申请退货请求数据------------------------");
        presenter.requestRefundReasons();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left:// 返回
                onBackPressed();
                break;

            case R.id.btn_return_goods_submission:// 提交
                content = returnGoodsEdit.getText().toString().trim();
                // The note is optional: an empty note skips the check, and a non-empty one must
                // pass RegexValidator.isAllowedText or the tap stops here with a toast.
                if (!TextUtils.isEmpty(content)) {
                    //判断输入内容是否合法
                    if (!RegexValidator.isAllowedText(content)) {
                        showToast("输入内容不合法");
                        return;
                    }
                }
                // Reset on every tap so a reason from an earlier tap is not reused. If several
                // rows were selected the last one would win, though the toggle above keeps at most
                // one.
                reasonName = null;
                reasonId = 0;
                for (int i = 0; i < reasonList.size(); i++) {
                    if (reasonList.get(i).isSelection()) {
                        reasonName = reasonList.get(i).getReasonName();
                        reasonId = reasonList.get(i).getId();
                    }
                }

                // No reasonName means no row is selected, so nothing is sent. reasonId is only
                // sent once a name has been found.
                if (TextUtils.isEmpty(reasonName)) {
                    showToast("请选择原因");
                } else {
                    // hideLoading in onNoDataResponse closes this dialog.
                    showLoadingDialog();
                    presenter.requestRefund(orderId, reasonId, content);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_returngoods);

        // initTitleBar must run before setupTitleBar, which uses the title views it prepares, and
        // initView must run before init, which needs recyclerView.
        initTitleBar();
        setupTitleBar();// 设置标题栏属性
        initView();// 初始化控件
        init();// 初始化数据
        immersionBar
                .statusBarDarkFont(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .fitsSystemWindows(true)
                .init();
    }
}
