/*
 * Lets the user pick a login phone area code from a fixed list of four regions and returns the
 * choice to the caller. initView builds the RecyclerView and an adapter that shares the areaCodes
 * list and reports taps through IntCallback. init then fills that list and refreshes the adapter.
 * A tapped row sets RESULT_OK with the "phoneAreaCode" extra and finishes, while leaving by back
 * returns no extra.
 */
package com.solrato.safe.mvp_view.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback2.IntCallback;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.adapter.login.PhoneAreaCodeAdapter;

import java.util.ArrayList;
import java.util.List;

import solrato.entitybean.login.PhoneNumAreaCodeCallbackBean;
import common.log.LogUtil;
import solrato.view.dialog.DialogType;

/**
 * description:登录区号切换页面
 */
public class PhoneNumAreaCodeActivity extends BaseActivity implements View.OnClickListener, IntCallback {
    private RecyclerView areaCodeList;
    private PhoneAreaCodeAdapter adapter;
    /**
     * Shared by reference with the adapter, so entries added here appear after
     * notifyDataSetChanged.
     */
    private List<PhoneNumAreaCodeCallbackBean.DataDTO> areaCodes = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_area_code);
        initTitleBar();
        showAreaTitle();
        initView();
        // Must follow initView, because init calls notifyDataSetChanged on the adapter created
        // there.
        init();
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).fitsSystemWindows(true).init();
    }

    private void init() {
        // Clearing first keeps a repeated call from duplicating the four entries.
        areaCodes.clear();
        PhoneNumAreaCodeCallbackBean.DataDTO dataDTO1 = new PhoneNumAreaCodeCallbackBean.DataDTO();
        dataDTO1.setAreaName("中国大陆");
        dataDTO1.setAreaCode("+86");
        areaCodes.add(dataDTO1);
        PhoneNumAreaCodeCallbackBean.DataDTO dataDTO2 = new PhoneNumAreaCodeCallbackBean.DataDTO();
        dataDTO2.setAreaName("中国香港");
        dataDTO2.setAreaCode("+852");
        areaCodes.add(dataDTO2);
        PhoneNumAreaCodeCallbackBean.DataDTO dataDTO3 = new PhoneNumAreaCodeCallbackBean.DataDTO();
        dataDTO3.setAreaName("中国澳门");
        dataDTO3.setAreaCode("+853");
        areaCodes.add(dataDTO3);
        PhoneNumAreaCodeCallbackBean.DataDTO dataDTO4 = new PhoneNumAreaCodeCallbackBean.DataDTO();
        dataDTO4.setAreaName("中国台湾");
        dataDTO4.setAreaCode("+886");
        areaCodes.add(dataDTO4);


        adapter.notifyDataSetChanged();
    }

    private void initView() {
        areaCodeList = findViewByIdGeneric(R.id.rv_areaCode);
        areaCodeList.setLayoutManager(new LinearLayoutManager(this));
        // this is passed twice, as the context and as the IntCallback that receives row taps.
        adapter = new PhoneAreaCodeAdapter(this, areaCodes, this);
        areaCodeList.setAdapter(adapter);
    }

    /**
     * dialog回调
     */
    @Override
    public void handleDialogResult(DialogType dialogType, String tag, Object data) {

    }

    @Override
    public void onValueChanged(int position) {
        LogUtil.log("区号选择了：" + areaCodes.get(position).getAreaName() + areaCodes.get(position).getAreaCode());
        Intent intent = new Intent();
        intent.putExtra("phoneAreaCode", areaCodes.get(position).getAreaCode());
        // The caller reads "phoneAreaCode" from this intent in its activity result handling.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left:
                onBackPressed();
                break;
        }
    }

    /**
     * Package-private; it configures the shared title bar, so it must run after initTitleBar.
     */
    void showAreaTitle() {

        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);
        centerTitleText.setText("切换地区");
    }
}
