/*
 * Lists countries from the presenter and returns the chosen one to the caller as an activity
 * result. onCreate builds the title bar, presenter and RecyclerView before sending the request, so
 * the adapter exists when showForeignCountry refills the countries list and notifies it. The save
 * button stays hidden until a successful response. Tapping it scans the list for the row marked
 * selected and finishes with RESULT_OK, carrying either that row's id and name or empty strings.
 */
package com.solrato.safe.mvp_view.activity.family;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.adapter.family.ForeignCountryAdapter;

import java.util.ArrayList;
import java.util.List;

import attention.ForeignCountryPresenter;
import family.callback.ForeignCountryView;

import solrato.entitybean.family.ForeignCountryCallBack;
import app.log.AppLog;
import solrato.view.dialog.DialogType;

/**
 * 国家
 */
public class ForeignCountryActivity extends BaseActivity implements View.OnClickListener, ForeignCountryView {
    private RecyclerView recyclerView;
    private ForeignCountryAdapter countryAdapter;
    private ForeignCountryPresenter presenter;
    /**
     * The adapter is built over this list. Responses clear and refill it rather than replacing it,
     * so notifyDataSetChanged shows the new rows.
     */
    private List<ForeignCountryCallBack.DataBean.CountriesBean> countries = new ArrayList<>();

    //查找view
    private void findRecyclerView() {
        recyclerView = findViewByIdGeneric(R.id.foreignCountry_RecyclerView);
    }

    //请求国家
    private void requestCountries() {
        presenter.requestCountries();
    }

    //初始化标题
    private void setupTitleBar() {
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);
        centerTitleText.setText("国家");
        rightOneText.setText("保存");
        // Stays hidden until showForeignCountry gets a code-200 response, so the user cannot save
        // before countries are loaded.
        rightOneText.setVisibility(View.GONE);
        rightOneText.setOnClickListener(this);
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        countryAdapter = new ForeignCountryAdapter(this, countries);
        recyclerView.setAdapter(countryAdapter);
    }

    private void init() {
        presenter = new ForeignCountryPresenter(this, this);
    }

    /**
     * 获取选中的国家
     *
     * @param countries
     * @return
     */
    private String getSelectedCountryName(List<ForeignCountryCallBack.DataBean.CountriesBean> countries) {
        // Scans every row without stopping, so if several rows are flagged the last one wins. An
        // empty list or no flagged row returns "".
        String name = "";
        if (countries.size() > 0) {
            for (ForeignCountryCallBack.DataBean.CountriesBean country : countries) {
                if (country.isCountryState()) {
                    name = country.getName();
                }
            }
        }
        return name;
    }

    /***
     * 获取选中国家的id
     * @param countries
     * @return
     */
    private int getSelectedCountryId(List<ForeignCountryCallBack.DataBean.CountriesBean> countries) {
        // -1 means nothing is selected. For example, if the second and fourth rows are flagged,
        // the loop ends holding the fourth row's id.
        int countryId = -1;
        if (countries.size() > 0) {
            for (ForeignCountryCallBack.DataBean.CountriesBean country : countries) {
                if (country.isCountryState()) {
                    countryId = country.getId();
                }
            }
        }
        return countryId;
    }

    @Override
    public void handleDialogResult(DialogType dialogType, String buttonTitle, Object data) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left:
                //返回
                onBackPressed();
                break;
            case R.id.IncludeTitle_tv_RightOne:
                // Despite their names, cityId and cityName hold the selected country.
                int cityId = getSelectedCountryId(countries);
                String cityName = getSelectedCountryName(countries);
                AppLog.logTagged("CountryId",""+cityId);
                // An id and a non-empty name are both required to return a country.
                if (cityId != -1 && !TextUtils.isEmpty(cityName)) {
                    Intent intent = new Intent();
                    intent.putExtra("CountryId", cityId);
                    intent.putExtra("Country", cityName);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    // With no selection, the screen still finishes with RESULT_OK and puts empty
                    // strings in both extras.
                    Intent intent = new Intent();
                    intent.putExtra("CountryId", "");
                    intent.putExtra("Country", "");
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_foreign_country);
        initTitleBar();
        setupTitleBar();
        // The presenter and adapter are set up before requestCountries, since the response handler
        // uses both.
        init();
        findRecyclerView();
        initRecyclerView();
        requestCountries();
        //初始化沉浸式
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).fitsSystemWindows(true).init();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(this.getClass().getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(this.getClass().getSimpleName());
    }

    @Override
    public void showForeignCountry(ForeignCountryCallBack countryCallBack) {
        if (countryCallBack.getCode() == 200) {
            countries.clear();
            // Reveals the save button only after a successful load.
            rightOneText.setVisibility(View.VISIBLE);
            List<ForeignCountryCallBack.DataBean.CountriesBean> countryList = countryCallBack.getData().getCountries();
            countries.addAll(countryList);
            countryAdapter.notifyDataSetChanged();
        } else {
            // Any non-200 code goes through handleLoginExpired first and is then shown as a toast,
            // leaving the list as it was.
            handleLoginExpired(countryCallBack.getCode(), countryCallBack.getMsg());
            showToast(countryCallBack.getMsg());
        }
    }
}
