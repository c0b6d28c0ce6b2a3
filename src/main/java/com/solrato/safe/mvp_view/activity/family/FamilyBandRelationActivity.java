/*
 * Shows the relation options fetched from the server and preselects the one whose name equals the
 * "relationName" extra. On save it either returns the choice to the caller or sends a modify
 * request itself. init reads the extras and calls requestRelationList, and the presenter answers
 * through onFamilyBandRelation, which fills the relationList shared with the adapter. The
 * "relationRequestUpdate" extra picks the save path: when true, modifyRelation is sent and
 * onBandNotData closes the page on code 200; when false, the chosen name and id go back in a
 * RESULT_OK intent.
 */
package com.solrato.safe.mvp_view.activity.family;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.adapter.family.FamilyBandRelationAdapter;

import java.util.ArrayList;
import java.util.List;

import devicecallback.FamilyBandCallback;
import attention.BandRelationPresenter;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.family.FamilyBandRelationBean;
import solrato.entitybean.family.FamilyBandRelationCallbackBean;
import app.log.AppLog2;
import solrato.view.dialog.DialogType;

/**
 * 选择关系界面
 */
public class FamilyBandRelationActivity extends BaseActivity implements View.OnClickListener , FamilyBandCallback {
    private RecyclerView relationRecyclerView;
    private BandRelationPresenter relationPresenter;
    /**
     * The same list instance is handed to the adapter in initView, so it is filled in place and
     * followed by notifyDataSetChanged rather than replaced.
     */
    private List<FamilyBandRelationBean> relationList = new ArrayList<>();
    private FamilyBandRelationAdapter relationAdapter;
    private int mNickNameId;
    private String mNickName;
    private boolean relationRequestUpdate = false;
    private String relationName;
    /**
     * -1 means no relation is chosen. After loading it holds the server id of the matched item,
     * and in the save handler it is reused as a list position.
     */
    private int selectedRelationId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_band_relation);
        initTitleBar();
        initTitleView();
        initView();
        // init has to run after initView because it attaches the relationAdapter that initView
        // creates.
        init();
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).fitsSystemWindows(true).init();
    }

    /**
     * 初始化布局控件
     */
    private void initView() {
        relationRecyclerView = findViewByIdGeneric(R.id.relation_RecyclerView);
        relationRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        relationAdapter = new FamilyBandRelationAdapter(this, relationList);
    }

    /**
     * 初始化标题栏
     */
    private void initTitleView() {
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);
        rightOneText.setVisibility(View.VISIBLE);
        rightOneText.setOnClickListener(this);
        centerTitleText.setText("选择关系");
        rightOneText.setText("保存");
    }

    private void init() {
        Intent intent = getIntent();
       relationName = intent.getStringExtra("relationName");
       relationRequestUpdate = intent.getBooleanExtra("relationRequestUpdate",false);
       // nickNameId defaults to 0 and nickName may be null when the caller omits them; both are
       // only read on the modifyRelation path.
       mNickNameId = intent.getIntExtra("nickNameId",0);
       mNickName = intent.getStringExtra("nickName");
       //绑定适配器
       relationRecyclerView.setAdapter(relationAdapter);
       //初始化presenter对象
        relationPresenter = new BandRelationPresenter(this, this);
        //请求关系列表
        showLoadingDialog();
        relationPresenter.requestRelationList();
    }

    @Override
    public void onFamilyBandRelation(FamilyBandRelationCallbackBean callbackBean) {
        hideLoading();
        // Any code other than 200 is passed to the base login-expiry handling and its message is
        // toasted, leaving the list empty.
        if (callbackBean.getCode() != 200) {
            handleLoginExpired(callbackBean.getCode(), callbackBean.getMsg());
            showToast(callbackBean.getMsg());
            return;
        }
        List<FamilyBandRelationBean> familyBandRelationBeanList = callbackBean.getData().getRelationshipList();
        for (int i = 0; i<familyBandRelationBeanList.size(); i++){
            // A null relationName matches nothing, so every item stays unselected and
            // selectedRelationId stays -1. If several items share the name, each is flagged and
            // the id of the last one is kept.
            if (familyBandRelationBeanList.get(i).getName().equals(relationName)){
                familyBandRelationBeanList.get(i).setSelect(true);
                selectedRelationId = familyBandRelationBeanList.get(i).getId();
            }else {
                familyBandRelationBeanList.get(i).setSelect(false);
            }
            // relationList is never cleared, so each callback appends to whatever is already
            // shown.
            relationList.add(familyBandRelationBeanList.get(i));
        }
        relationAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBandNotData(NotDataResponseBean notDataResponseBean) {
        hideLoading();
        // This is the reply to modifyRelation. On 200 the page closes without setting a result, so
        // the caller gets no relation extras on this path.
        if (notDataResponseBean.getCode() != 200) {
            handleLoginExpired(notDataResponseBean.getCode(), notDataResponseBean.getMsg());
            showToast(notDataResponseBean.getMsg());
            return;
        }else {
            AppLog2.debug("请求修改关系成功");
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.IncludeTitle_iv_Left: //返回按钮
                onBackPressed();
                break;
            case R.id.IncludeTitle_tv_RightOne://保存
                // Overwrites selectedRelationId with the position of the last item whose select
                // flag is currently true. For example, with four items and only item 2 flagged it
                // becomes 2, and relationList.get(2).getId() is the id that gets sent or returned.
                for (int i = 0; i<relationList.size(); i++){
                    AppLog2.debug("选中状态："+relationList.get(i).getName()+":"+relationList.get(i).isSelect());
                    if (relationList.get(i).isSelect() == true){
                        selectedRelationId = i;
                    }
                }
                AppLog2.debug("选中position："+selectedRelationId);
                // Still -1 only when nothing matched at load time and no item is flagged now.
                if (selectedRelationId != -1){
                    if (relationRequestUpdate){
                        //直接请求修改关系
                        showLoadingDialog();
                        AppLog2.debug("直接请求修改关系：mNickNameId；"+mNickNameId+"，mNickName："+mNickName+"，relationID："+relationList.get(selectedRelationId).getId());
                        relationPresenter.modifyRelation(mNickNameId,mNickName,relationList.get(selectedRelationId).getId());
                    }else {
                        Intent intent = new Intent();
                        intent.putExtra("relationName",relationList.get(selectedRelationId).getName());
                        intent.putExtra("relationId",relationList.get(selectedRelationId).getId());
                        // The caller reads back "relationName" and "relationId" from this intent
                        // in its onActivityResult.
                        setResult(Activity.RESULT_OK,intent);
                        finish();
                    }
                }else {
                    showToast("请选择关系");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void handleDialogResult(DialogType dialogType, String tag, Object closeType) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the analytics page named by the class simple name; it pairs with onPageStart in
        // onResume.
        MobclickAgent.onPageEnd(getClass().getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getClass().getSimpleName());
    }


}
