/*
 * Shows a two-column grid of seventeen avatar images and lets the user choose one for the user id
 * passed in the intent. initView reads the intent extras, builds one SkinBean per image with the
 * earlier choice marked, and binds them to SkinAdapter. Tapping a cell records its position and
 * asks SkinPresenter to save it while a loading dialog shows. The presenter answers through
 * onSkinUpdated, which only then moves the mark to the tapped cell, so the grid shows the choice
 * only after the server accepts it.
 */
package com.solrato.safe.mvp_view.activity.family;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import com.gyf.barlibrary.ImmersionBar;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.adapter.family.SkinAdapter;

import common.log.LogUtil;
import common.mvp.view.family.SkinChangeView;
import common.presenter.family.SkinPresenter;

import java.util.ArrayList;
import java.util.List;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.family.SkinBean;
import solrato.view.dialog.DialogType;

/**
 * 更换形象界面
 */
public class SkinChangeActivity extends BaseActivity implements View.OnClickListener, SkinChangeView {

    private Toolbar toolbar;
    private ImageView backButton;
    private GridView skinGrid;
    /**
     * Drawable resource ids in display order; a cell's position in this list is the index sent to
     * the server and compared against selectedSkin.
     */
    private List<Integer> skinImageIds = new ArrayList<Integer>();
    /**
     * Position of the last tapped cell, -1 before any tap; it is applied to skinBeans only after a
     * successful update, so a failed update leaves the old mark in place.
     */
    private int selectedIndex = -1;
    private List<SkinBean> skinBeans = new ArrayList<>();
    private SkinAdapter skinAdapter;
    private String wearUserId;

    private SkinPresenter skinPresenter;
    private String selectedSkin;//形象页，上页选择的形象

    /**
     * 创建逻辑处理层对象
     */
    private void createPresenter() {
        // The activity serves as both the context and the SkinChangeView that receives the result.
        skinPresenter = new SkinPresenter(this, this);
    }

    /**
     * 换肤
     */
    private void changeSkin(int selectedIndex) {
        showLoadingDialog();
        // The grid position, not the resource id, is sent; the reply arrives in onSkinUpdated,
        // which hides the loading dialog.
        skinPresenter.updateSkin(wearUserId, selectedIndex);
    }

    /**
     * 初始化布局控件
     */
    private void initView() {
        // Either extra may be null when the caller did not pass it; wearUserId is forwarded to the
        // presenter unchecked.
        wearUserId = getIntent().getStringExtra("wearUserId");
        selectedSkin = getIntent().getStringExtra("selectedSkin");
        LogUtil.debug("\u5f62\u8c61\u9875\u63a5\u6536\u7684wearUserId\uff1a" + wearUserId);
        LogUtil.debug("\u5f62\u8c61\u9875\u63a5\u6536\u7684selectedSkin\uff1a" + selectedSkin);

        toolbar = findViewById(R.id.toolbar_skin_change);
        toolbar.setBackgroundResource(R.mipmap.skin_toobar_bg);


        backButton = findViewById(R.id.IncludeTitle_iv_Left);
        backButton.setOnClickListener(this);

        skinGrid = findViewById(R.id.gv_skin);
        skinGrid.setNumColumns(2);
        skinGrid.setHorizontalSpacing(20);
        skinGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));

        //形象图片
        skinImageIds.clear();
        skinImageIds.add(R.mipmap.skin_xiaoan);
        skinImageIds.add(R.mipmap.skin_oldman1);
        skinImageIds.add(R.mipmap.skin_oldman2);
        skinImageIds.add(R.mipmap.skin_oldwoman1);
        skinImageIds.add(R.mipmap.skin_oldwoman2);
        skinImageIds.add(R.mipmap.skin_man1);
        skinImageIds.add(R.mipmap.skin_man2);
        skinImageIds.add(R.mipmap.skin_woman1);
        skinImageIds.add(R.mipmap.skin_woman2);
        skinImageIds.add(R.mipmap.skin_youngman1);
        skinImageIds.add(R.mipmap.skin_youngman2);
        skinImageIds.add(R.mipmap.skin_youngwoman1);
        skinImageIds.add(R.mipmap.skin_youngwoman2);
        skinImageIds.add(R.mipmap.skin_childman1);
        skinImageIds.add(R.mipmap.skin_childman2);
        skinImageIds.add(R.mipmap.skin_childwoman1);
        skinImageIds.add(R.mipmap.skin_childwoman2);


        /**
         * 处理换肤数据
         */
        skinBeans.clear();
        for (int i = 0; i < skinImageIds.size(); i++) {
            SkinBean skinBean = new SkinBean();
            skinBean.setImgId(skinImageIds.get(i));

            // With no earlier choice the first image (index 0) is marked; otherwise the index is
            // matched as a decimal string, so selectedSkin "2" marks only the third image, and a
            // value outside 0 to 16 or not a number marks none.
            if (TextUtils.isEmpty(selectedSkin)) {//还没有选择过头像
                if (i == 0) {
                    skinBean.setSelected(true);
                } else {
                    skinBean.setSelected(false);
                }
            } else {//有头像选项
                if (selectedSkin.equals(i + "")) {//上页选择了当前的头像
                    skinBean.setSelected(true);
                } else {
                    skinBean.setSelected(false);
                }
            }

            skinBeans.add(skinBean);
        }

        /**
         * 给grid_view设置adapter
         */
        skinAdapter = new SkinAdapter(this, skinBeans, R.layout.item_skin_change);
        skinGrid.setAdapter(skinAdapter);

        //设置grid的onClick事件
        skinGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                LogUtil.debug("\u9009\u62e9\u4e86\u76ae\u80a4\uff1a" + position);
                // Stored before the request so onSkinUpdated knows which cell to mark; a second
                // tap before the reply overwrites it, and the later value wins.
                selectedIndex = position;
                //更新样式
                changeSkin(selectedIndex);
            }
        });//end grid_view点击事件

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.IncludeTitle_iv_Left:  //界面左上角的返回键
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //布局视图
        setContentView(R.layout.activity_animated_image_change);
        initView(); //初始化布局控件
        createPresenter();

        // toolbar must already be found by initView, which is why initView runs first in onCreate.
        immersionBar.titleBar(toolbar).init();
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    public void onSkinUpdated(NotDataResponseBean notDataResponseBean) {
        hideLoading();
        // Any code other than 200 is treated as failure: the message is shown, passed on for
        // login-expiry handling, and the marks stay as they were.
        if (notDataResponseBean.getCode() != 200) {
            showToast(notDataResponseBean.getMsg());
            handleLoginExpired(notDataResponseBean.getCode(), notDataResponseBean.getMsg());
        } else {
            // Leaves exactly one bean marked, the one at selectedIndex, before the adapter redraws
            // the grid.
            for (int i = 0; i < skinBeans.size(); i++) {
                if (i == selectedIndex) {
                    skinBeans.get(i).setSelected(true);
                } else {
                    skinBeans.get(i).setSelected(false);
                }
            }
            skinAdapter.notifyDataSetChanged();
            showToast("\u4e2a\u4eba\u52a8\u753b\u5f62\u8c61\u66f4\u65b0\u6210\u529f\uff01");

        }
    }

    @Override
    public void handleDialogResult(DialogType type, String id, Object tag) {

    }
}
