/*
 * Shows the usable and unusable coupons for one goods order in a single list, lets the user tick
 * several usable ones, and returns the choice to the caller. onCreate builds the list, reads the
 * caller's extras and asks CouponPresenter for coupons. onChoiceCouponLoaded refills
 * availableCoupons with usable coupons first and converted unusable ones after, and re-ticks ids
 * already in discountCouponId. Each tap in onCouponSelected rebuilds discountCouponId as a
 * comma-separated id string and requests the list again with it. The confirm button packs the
 * ticked ids and two sharing flags into a RESULT_OK intent and finishes.
 */
package com.solrato.safe.mvp_view.activity.personal;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;

import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.adapter.personal.SelectCouponAdapter;
import com.solrato.safe.mvp_view.adapter.publictools.MarginItemDecoration;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

import couponitem.CouponItemListener;
import coupon.presenter.CouponPresenter;
import app.callback4.AvailableCouponListener;
import solrato.entitybean.personal.MyChoiceTalraRoBean;
import solrato.entitybean.personal.MyChoiceTalraRoBean.DataBean.AvailableCouponListBean;
import solrato.entitybean.personal.MyChoiceTalraRoBean.DataBean.NotAvailableCouponListBean;
import solrato.entitybean.personal.MyTalraRoBean;
import app.log.AppLog2;
import solrato.view.bgarefresh.CustomLinearLayoutManager;
import solrato.view.dialog.DialogType;

/**
 * 查看和选择优惠券
 */
public class SelectCouponActivity extends BaseActivity implements View.OnClickListener, AvailableCouponListener, CouponItemListener {

    private SwipeMenuRecyclerView recyclerView;//优惠券列表
    private CouponPresenter presenter;
    private SelectCouponAdapter couponAdapter;
    /**
     * Sizes of the two groups in availableCoupons. The usable group fills the first availableCount
     * slots and the converted unusable coupons follow, so these counts mark the split handed to
     * the adapter.
     */
    private int availableCount, notAvailableCount;//可用和不可用优惠券数目
    /**
     * Shared by reference with couponAdapter, so it is cleared and refilled in place, never
     * replaced. The isavailable flag on each bean serves as its ticked state.
     */
    private List<AvailableCouponListBean> availableCoupons = new ArrayList<>();//可用的优惠券
    /**
     * Raw copy of the last unusable coupons from the server, kept only as the source for the
     * converted beans appended to availableCoupons.
     */
    private List<NotAvailableCouponListBean> notAvailableCoupons = new ArrayList<>();//不可用的优惠券
    private LinearLayout noCouponLayout;//没有优惠券
    private CustomLinearLayoutManager layoutManager;//自定义的LayoutManager
    /**
     * Comes from the caller's creditsSelected extra (default 0) and is forwarded unchanged with
     * every coupon request.
     */
    private int creditsSelected;//是否选中健康金
    private String goodsId;//商品的ID
    /**
     * Comes from the caller's mIsDiscounts extra (default 0) and is forwarded unchanged with every
     * coupon request.
     */
    private int isDiscounts;
    /**
     * Comma-separated ids of the ticked coupons, e.g. "3,5", or null when none is ticked. It is
     * seeded from the caller, rewritten on every tap and sent back on confirm.
     */
    private String discountCouponId;//优惠券ID
    private Button confirmButton;
    /**
     * Incremented on each tap in onCouponSelected and only ever written to the log.
     */
    private int operationCount;//操作了几次
    /**
     * Read from the caller's extras, but on confirm it is overwritten with "0", "1" or null before
     * being returned.
     */
    private String isCreditsShare;
    private String isOtherDiscountShare;

    /**
     * Must run before loadIntentData. It reads discountCouponId from the intent, which
     * loadIntentData logs and sends, and it binds the adapter to the still-empty availableCoupons
     * list that later responses fill.
     */
    private void initView() {
        centerTitleText.setText("优惠券");
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);
        confirmButton = findViewById(R.id.btn_select_coupon);
        confirmButton.setOnClickListener(this::onClick);
        noCouponLayout = findViewById(R.id.no_coupon_layout_select);
        recyclerView = findViewById(R.id.coupon_select_swipmenurecyclerview);
        discountCouponId = getIntent().getStringExtra("discountCouponId");
        // Both counts are 0 at this point; the real values arrive later through setCounts.
        couponAdapter = new SelectCouponAdapter(this, this, availableCoupons, availableCount, notAvailableCount);
        layoutManager = new CustomLinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new MarginItemDecoration(20, 0, 0, 0));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(couponAdapter);
    }

    /**
     * Reads the remaining extras, creates the presenter and starts the first coupon query with the
     * id string set in initView. The loading dialog shown here is hidden in onChoiceCouponLoaded.
     */
    private void loadIntentData() {
        isCreditsShare = getIntent().getStringExtra("isCreditsShare");
        creditsSelected = getIntent().getIntExtra("creditsSelected", 0);
        goodsId = getIntent().getStringExtra("mGoodsId");
        isDiscounts = getIntent().getIntExtra("mIsDiscounts", 0);
        AppLog2.log("获取到的优惠券ID：" + discountCouponId);
        AppLog2.log("记录页面操作：" + operationCount);
        AppLog2.log("记录页面操作：" + isDiscounts);
        AppLog2.log("是否选中健康金：" + creditsSelected);
        presenter = new CouponPresenter(this, this);
        showLoadingDialog();
        presenter.requestChoiceCoupons(creditsSelected, goodsId, isDiscounts, discountCouponId);

    }

    // 设置弹窗大小
    public static void setDialogWindow(Dialog dialog, Context context) {
        // Centres the dialog, stretches it to the full screen width and fixes its height at 1000,
        // a pixel value as WindowManager.LayoutParams uses. The dialog must already have a window.
        android.view.WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.gravity = Gravity.CENTER; //居中显示
        params.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT;//宽度填满
        params.height = 1000;//高度
        dialog.getWindow().setAttributes(params);
    }

    @Override
    public void onCouponSelected(AvailableCouponListBean bean, int itemPosition) {
        operationCount++;
        // Rebuilds every item's ticked flag: the tapped row is flipped, and every other row stays
        // ticked only if its id was already in discountCouponId. E.g. with "3,5" selected and a
        // tap on unticked coupon 8 in a list ordered 8,3,5,9, rows 8, 3 and 5 end up ticked and 9
        // unticked.
        for (int i = 0; i < availableCoupons.size(); i++) {
            if (i == itemPosition) {//如果是选中的position，把点击过的优惠券取反
                // The flip reads the flag from the bean passed in, then writes the opposite value
                // to the list entry at itemPosition.
                if (bean.isIsavailable()) {
                    availableCoupons.get(i).setIsavailable(false);
                } else {
                    availableCoupons.get(i).setIsavailable(true);
                }
            } else {//如果不是选中的,没选中就设置为不可用,选中的就还是选中，因为可以选多张。
                // With nothing chosen before, every other row is unticked, leaving the tapped row
                // as the only possible choice.
                if (TextUtils.isEmpty(discountCouponId)) {
                    availableCoupons.get(i).setIsavailable(false);
                } else {
                    if (containsId(discountCouponId, String.valueOf(availableCoupons.get(i).getId()))) {
                        AppLog2.log("之前就选中了，现在依然选中" + availableCoupons.get(i).getId());
                        availableCoupons.get(i).setIsavailable(true);
                    } else {
                        availableCoupons.get(i).setIsavailable(false);
                    }
                }
            }
        }
        // Collects ticked ids in list order, each followed by a comma. For the example above the
        // buffer reads "8,3,5,", and cutting the last character below gives "8,3,5".
        StringBuffer idBuffer = new StringBuffer();
        for (int i = 0; i < availableCoupons.size(); i++) {//循环得到选中否的优惠券Id
            if (availableCoupons.get(i).isIsavailable()) {
                idBuffer.append(availableCoupons.get(i).getId());
                idBuffer.append(",");
            }
        }
        if (idBuffer.length() > 0) {//有多个,逗号隔开
            discountCouponId = idBuffer.substring(0, idBuffer.length() - 1);
        } else {//一个都没选
            // No ticked rows maps to null rather than an empty string; the TextUtils.isEmpty
            // checks elsewhere treat both the same.
            discountCouponId = null;
        }
        AppLog2.log("选择完后的优惠券ID：" + discountCouponId);

        // Requests the list again with the new selection so the server's usable/unusable split can
        // reflect it. The response replaces availableCoupons and re-ticks rows from
        // discountCouponId.
        presenter.requestChoiceCoupons(creditsSelected, goodsId, isDiscounts, discountCouponId);
    }

    @Override
    public void handleDialogResult(DialogType dialogType, String key, Object value) {

    }

    @Override
    public void onCouponResult(MyTalraRoBean myTalraRoBean) {

    }

    @Override
    public void onChoiceCouponLoaded(MyChoiceTalraRoBean myTalraRoBean) {
        hideLoading();
        // Code 200 is the only success case. Any other code goes to the login-expiry handling, and
        // the server message is toasted.
        if (myTalraRoBean.getCode() == 200) {//查询成功
            // When both lists are empty, the list and confirm button are swapped for the
            // empty-state layout, and availableCoupons is left untouched.
            if (myTalraRoBean.getData().getAvailableCouponList().size() == 0 &&
                    myTalraRoBean.getData().getNotAvailableCouponList().size() == 0) {//没有优惠券
                noCouponLayout.setVisibility(View.VISIBLE);
                confirmButton.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
            } else {//有优惠券
                noCouponLayout.setVisibility(View.GONE);
                confirmButton.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.VISIBLE);
                // The counts are reset together with the list so that a response with one empty
                // group does not keep that group's old size.
                availableCoupons.clear();
                availableCount = 0;
                notAvailableCount = 0;
                if (myTalraRoBean.getData().getAvailableCouponList().size() > 0) {//可用优惠券
                    availableCoupons.addAll(myTalraRoBean.getData().getAvailableCouponList());
                    // Ticks each returned coupon whose id is in the current selection string,
                    // which keeps choices across reloads. Coupons not listed there keep whatever
                    // flag the received bean carried.
                    if (!TextUtils.isEmpty(discountCouponId)) {//上个界面选中了可用的优惠券
                        for (int i = 0; i < availableCoupons.size(); i++) {
                            if (containsId(discountCouponId, String.valueOf(availableCoupons.get(i).getId()))) {
                                availableCoupons.get(i).setIsavailable(true);//之前被选中的依然选中
                            }
                        }
                    }
                    availableCount = myTalraRoBean.getData().getAvailableCouponList().size();//可用优惠券数目
                }
                if (myTalraRoBean.getData().getNotAvailableCouponList().size() > 0) {//不可用优惠券
                    notAvailableCoupons.clear();
                    notAvailableCoupons.addAll(myTalraRoBean.getData().getNotAvailableCouponList());
                    notAvailableCount = notAvailableCoupons.size();//不可用优惠券数目
                    // Copies each unusable coupon field by field into an AvailableCouponListBean
                    // so both groups share one list type. Because they are appended after the
                    // usable ones, index availableCount is the first unusable row.
                    for (int i = 0; i < notAvailableCoupons.size(); i++) {//把不可用转为可用，以便显示在同一个列表
                        AvailableCouponListBean availableCouponListBean = new AvailableCouponListBean();
                        availableCouponListBean.setAmount(notAvailableCoupons.get(i).getAmount());
                        availableCouponListBean.setEndTime(notAvailableCoupons.get(i).getEndTime());
                        availableCouponListBean.setFullMinusMoney(notAvailableCoupons.get(i).getFullMinusMoney());
                        availableCouponListBean.setId(notAvailableCoupons.get(i).getId());
                        availableCouponListBean.setIsCreditsShare(notAvailableCoupons.get(i).getIsCreditsShare());
                        availableCouponListBean.setName(notAvailableCoupons.get(i).getName());
                        availableCouponListBean.setRemark(notAvailableCoupons.get(i).getRemark());
                        availableCouponListBean.setStartTime(notAvailableCoupons.get(i).getStartTime());
                        availableCouponListBean.setState(notAvailableCoupons.get(i).getState());
                        availableCouponListBean.setType(notAvailableCoupons.get(i).getType());
                        availableCouponListBean.setUnusableCause(notAvailableCoupons.get(i).getUnusableCause());
                        availableCouponListBean.setUpperLimit(notAvailableCoupons.get(i).getUpperLimit());
                        availableCouponListBean.setIsavailable(notAvailableCoupons.get(i).isIsavailable());
                        availableCouponListBean.setIsShare(notAvailableCoupons.get(i).getIsShare());

                        availableCoupons.add(availableCouponListBean);
                    }
                }
                // The third count passed here is 0. The whole list is redrawn because its items
                // were replaced, not moved.
                couponAdapter.setCounts(availableCount, notAvailableCount, 0);
                couponAdapter.notifyDataSetChanged();
            }
        } else {
            handleLoginExpired(myTalraRoBean.getCode(), myTalraRoBean.getMsg());
            showToast(myTalraRoBean.getMsg());
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.IncludeTitle_iv_Left:
                onBackPressed();
                break;
            case R.id.btn_select_coupon://确定选择的优惠券
                for (int i = 0; i < availableCoupons.size(); i++) {
                    AppLog2.log("是否和健康金共用：" + availableCoupons.get(i).getIsCreditsShare() + "老用户共用" + availableCoupons.get(i).getIsOtherDiscountShare());
                }
                // Same id packing as in onCouponSelected, repeated here so the returned ids match
                // the ticks on screen when the user confirms.
                StringBuffer idBuffer = new StringBuffer();
                for (int i = 0; i < availableCoupons.size(); i++) {//循环得到选中否的优惠券Id
                    if (availableCoupons.get(i).isIsavailable()) {
                        idBuffer.append(availableCoupons.get(i).getId());
                        idBuffer.append(",");
                    }
                }
                if (idBuffer.length() > 0) {//有多个,逗号隔开
                    discountCouponId = idBuffer.substring(0, idBuffer.length() - 1);
                } else {//一个都没选
                    discountCouponId = null;
                }

                if (!TextUtils.isEmpty(discountCouponId)) {//选中了优惠券
                    StringBuffer sb1 = new StringBuffer();
                    StringBuffer sb2 = new StringBuffer();
                    // Gathers the two sharing values of each ticked coupon into comma lists, then
                    // tests them with the trailing comma cut off. A single "0" makes the result
                    // "0": values 1 and 0 give "1,0", which contains "0", so isCreditsShare
                    // becomes "0"; only all ones give "1".
                    for (int i = 0; i < availableCoupons.size(); i++) {//循环匹配是否跟健康金共用
                        if (containsId(discountCouponId, String.valueOf(availableCoupons.get(i).getId()))) {
                            sb1.append(availableCoupons.get(i).getIsCreditsShare());
                            sb1.append(",");
                            sb2.append(availableCoupons.get(i).getIsOtherDiscountShare());
                            sb2.append(",");
                        }
                    }
                    //判断共用来传值给上个界面
                    if (sb1.substring(0, sb1.length() - 1).contains("0")) {
                        isCreditsShare = "0";
                    } else {
                        isCreditsShare = "1";
                    }
                    if (sb2.substring(0, sb2.length() - 1).contains("0")) {
                        isOtherDiscountShare = "0";
                    } else {
                        isOtherDiscountShare = "1";
                    }
                } else {
                    // With no coupon ticked, both sharing flags are returned as null.
                    isCreditsShare = null;
                    isOtherDiscountShare = null;
                }
                AppLog2.log("选择中的优惠券ID:" + discountCouponId);
                AppLog2.log("是否和健康金共用:" + isCreditsShare);
                AppLog2.log("是否和老用户优惠共用:" + isOtherDiscountShare);

                // The caller gets back the id string and isCreditsShare under the same keys it
                // used to pass them in; isOtherDiscountShare is only sent back, never read in.
                Intent intentSend = new Intent();
                intentSend.putExtra("discountCouponId", discountCouponId);
                intentSend.putExtra("isCreditsShare", isCreditsShare);
                intentSend.putExtra("isOtherDiscountShare", isOtherDiscountShare);
                setResult(RESULT_OK, intentSend);
                finish();
                break;
        }
    }

    /**
     * Matches one id exactly against a comma-separated list, trimming spaces around each entry:
     * "12, 7" contains "7", but "17" does not. ids must be non-null, and every caller checks it
     * with TextUtils.isEmpty first.
     */
    private static boolean containsId(String ids, String id) {
        for (String s : ids.split(",")) {
            if (s.trim().equals(id)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_my_coupon);
        initTitleBar();
        initView();
        loadIntentData();
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).fitsSystemWindows(true).init();

    }
}
