/*
 * Shows a full-width dialog anchored to the bottom, with three linked wheels for picking a
 * province, city and district from one flat list of area records, where each record names its
 * parent by id and top-level records have parent id "0". showAreas fills the wheels and preselects
 * the given ids. After that, scrolling a wheel rebuilds the lists of the wheels below it from the
 * shared areas list. Each entity list is kept index-aligned with the name list its wheel shows, so
 * a wheel position maps straight back to a record. Confirm reads the wheel positions and passes
 * ids, names and a joined address string to the callback; any click dismisses.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

import address.view.SevenStringCallback;
import picker.OnItemSelectedListener;
import app.model.AppResources;
import solrato.entitybean.personal.AddressDataCallbackBean;
import app.log.AppLog2;
import solrato.utilpackage.DensityUtil;
import solrato.view.pickerview.lib.WheelView;

public class AddressPickerDialog extends Dialog implements View.OnClickListener {
    private WheelView provinceWheel, cityWheel, districtWheel;
    /**
     * Flat list of every area record, replaced by showAreas. The province, city and district lists
     * below are all filtered out of it by parent id.
     */
    private List<AddressDataCallbackBean.DataBean.AreaBean> areas = new ArrayList<>();
    /**
     * provinces and mProvinceDatas are appended together, so name i on the province wheel is
     * record i here. cities/mCityDatas and districts/mDistrictDatas are paired the same way, and
     * onClick depends on this to turn a wheel position into a record.
     */
    private List<AddressDataCallbackBean.DataBean.AreaBean> provinces = new ArrayList<>();
    private ArrayList<String> mProvinceDatas = new ArrayList<>();
    private List<AddressDataCallbackBean.DataBean.AreaBean> cities = new ArrayList<>();
    private ArrayList<String> mCityDatas = new ArrayList<>();
    private List<AddressDataCallbackBean.DataBean.AreaBean> districts = new ArrayList<>();
    private ArrayList<String> mDistrictDatas = new ArrayList<>();
    /**
     * Receives province, city and district ids, their three names and the joined name when confirm
     * is tapped.
     */
    private SevenStringCallback listener;

    /**
     * 地区弹窗
     *
     * @param context 上下文
     */
    public AddressPickerDialog(Context context,SevenStringCallback listener) {
        super(context, AppResources.StyleIds.dialog_bottom);
        setCanceledOnTouchOutside(true);// 可以被取消
        setContentView(AppResources.LayoutIds.dialog_address_picker);//布局
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The width is the default display's width in pixels. The height is a fixed 220dp,
        // converted to pixels.
        params.width = wm.getDefaultDisplay().getWidth();// 设置对话框的宽度为屏幕宽度
        params.height = DensityUtil.dpToPx(context,220f);
        window.setAttributes(params);
        window.setGravity(Gravity.CENTER_HORIZONTAL);
        // This assignment goes straight into the attributes object after setGravity and replaces
        // the CENTER_HORIZONTAL value there with BOTTOM.
        window.getAttributes().gravity = Gravity.BOTTOM;
        window.setWindowAnimations(AppResources.StyleIds.dialog_bottom_animation); // 底部弹出的动画
        this.listener = listener;

        findViewById(AppResources.ViewIds.address_cancel).setOnClickListener(this);//取消
        findViewById(AppResources.ViewIds.address_confirm).setOnClickListener(this);//确定
        provinceWheel = findViewById(AppResources.ViewIds.wv_province);
        cityWheel = (WheelView) findViewById(AppResources.ViewIds.wv_city);
        districtWheel = (WheelView) findViewById(AppResources.ViewIds.wv_district);
        // Registers the wheel listeners; it must run after the three wheels are looked up, or it
        // would call methods on null fields.
        setListener();
    }

    /**
     * 设置滚轮选项变更的监听
     */
    private void setListener() {
        // When the province changes, the cities are rebuilt from the children of provinces[index],
        // and the districts from the first of those cities. For example, with province P (id
        // "11"), city C (parent "11", id "1101") and district D (parent "1101"), selecting P gives
        // cities [C] and districts [D].
        provinceWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(final int index) {

                cities.clear();
                mCityDatas.clear();
                for (int i = 0; i < areas.size(); i++) {
                    // A record counts as a child when its parent id equals the selected record's
                    // id, compared as strings with equals.
                    if (areas.get(i).getAreaParentId().equals(provinces.get(index).getId())) {
                        cities.add(areas.get(i));
                        mCityDatas.add(areas.get(i).getAreaName());
                    }
                }

                // A province with no cities clears both lower wheels, so no stale city or district
                // from the previous province stays visible.
                if (cities == null || cities.size() <= 0) {
                    cityWheel.setData(null);
                    districtWheel.setData(null);
                } else {
                    cityWheel.setData(mCityDatas);

                    // The district list is rebuilt for cities.get(0), the first city of the new
                    // list, not for any earlier city position.
                    districts.clear();
                    mDistrictDatas.clear();
                    for (int i = 0; i < areas.size(); i++) {
                        if (areas.get(i).getAreaParentId().equals(cities.get(0).getId())) {
                            districts.add(areas.get(i));
                            mDistrictDatas.add(areas.get(i).getAreaName());
                        }
                    }
                    if (districts == null || districts.size() <= 0) {
                        districtWheel.setData(null);
                    } else {
                        districtWheel.setData(mDistrictDatas);
                    }
                }

            }
        });

        // A city change leaves the province and city lists alone and rebuilds only the districts
        // under cities[index].
        cityWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(final int index) {

                districts.clear();
                mDistrictDatas.clear();
                for (int i = 0; i < areas.size(); i++) {
                    if (areas.get(i).getAreaParentId().equals(cities.get(index).getId())) {
                        districts.add(areas.get(i));
                        mDistrictDatas.add(areas.get(i).getAreaName());
                    }
                }
                if (districts == null || districts.size() <= 0) {
                    districtWheel.setData(null);
                } else {
                    districtWheel.setData(mDistrictDatas);
                }
            }
        });


    }


    /**
     * 显示地址列表
     */
    public void showAreas(final List<AddressDataCallbackBean.DataBean.AreaBean> areas,
                          String provinceId, String cityId, String districtId) {

        // The list reference is kept so that the wheel listeners filter the same data later.
        this.areas = areas;

        AppLog2.log("provinceId:" + provinceId + ",cityId:" + cityId + ",districtId:" + districtId);

        provinces.clear();
        mProvinceDatas.clear();
        // Stays 0 when provinceId matches no top-level record, so the first province is
        // preselected. If several records match, the last one wins.
        int proIndex = 0;
        for (int i = 0; i < areas.size(); i++) {
            if (areas.get(i).getAreaParentId().equals("0")) {
                provinces.add(areas.get(i));
                mProvinceDatas.add(areas.get(i).getAreaName());
                if (areas.get(i).getId().equals(provinceId)) {
                    proIndex = provinces.size() - 1;
                    AppLog2.log("provinceIndex：" + proIndex);
                }
            }
        }
        provinceWheel.setDataWithSelection(mProvinceDatas, proIndex);

        //1、省份id为0时取第一个省份
        if ("0".equals(provinceId)) {
            provinceId = provinces.get(0).getId();
        }
        cities.clear();
        mCityDatas.clear();
        int index = 0;
        for (int i = 0; i < areas.size(); i++) {
            if (areas.get(i).getAreaParentId().equals(provinceId)) {
                cities.add(areas.get(i));
                mCityDatas.add(areas.get(i).getAreaName());
                if (areas.get(i).getId().equals(cityId)) {
                    index = cities.size() - 1;
                    AppLog2.log("cityIndex：" + index);
                }
            }
        }
        // Without cities there is nothing to choose below the province, so both lower wheels are
        // cleared and the method returns before any district filtering.
        if (cities == null || cities.size() == 0) {
            cityWheel.setData(null);
            districtWheel.setData(null);
            return;
        }
        cityWheel.setDataWithSelection(mCityDatas, index);
        //2、根据城市获取区县
        if ("0".equals(cityId)) {
            cityId = cities.get(0).getId();
        }
        districts.clear();
        mDistrictDatas.clear();
        int disIndex = 0;
        for (int i = 0; i < areas.size(); i++) {
            if (areas.get(i).getAreaParentId().equals(cityId)) {
                districts.add(areas.get(i));
                mDistrictDatas.add(areas.get(i).getAreaName());
                if (areas.get(i).getId().equals(districtId)) {
                    disIndex = districts.size() - 1;
                    AppLog2.log("districtIndex：" + disIndex);
                }
            }
        }
        // An empty district list leaves the district wheel empty; onClick then reports districtId
        // "0" and a null district name.
        if (districts == null || districts.size() == 0) {
            districtWheel.setData(null);
            return;
        }
        districtWheel.setDataWithSelection(mDistrictDatas, disIndex);
    }

    @Override
    public void onClick(View v) {
        int pos1, pos2, pos3;
        String cityId, districtId;
        // Only confirm builds a result; the cancel button falls through to dismiss.
        if (v.getId() == AppResources.ViewIds.address_confirm) {
            StringBuffer addr_name = new StringBuffer();
            pos1 = provinceWheel.getCurrentItem();
            AddressDataCallbackBean.DataBean.AreaBean pro = provinces.get(pos1);
            // "0" is the id reported for a level that has no entries; the matching names stay
            // null.
            cityId = "0";
            districtId = "0";
            String cityName = null, districtName = null;
            AddressDataCallbackBean.DataBean.AreaBean mCity = null, mDistrict = null;
            // The city is read only when the city wheel holds data. The district is read when the
            // districts list is non-empty, and its position comes from the district wheel.
            if (cityWheel.getmDataList() != null && cityWheel.getmDataList().size() > 0) {
                pos2 = cityWheel.getCurrentItem();
                mCity = cities.get(pos2);
                cityName = mCity.getAreaName();//值
                cityId = mCity.getId();//id
                if (districts != null && districts.size() > 0) {
                    pos3 = districtWheel.getCurrentItem();
                    mDistrict = districts.get(pos3);
                    districtName = mDistrict.getAreaName();//值
                    districtId = mDistrict.getId();//id
                }
            }
            // The names are joined with no separator: province "P", city "C" and district "D" give
            // "PCD". A missing city or district simply adds nothing.
            addr_name.append(pro.getAreaName());
            if (cities != null && cities.size() > 0 && mCity != null) {
                //有二级联动
                addr_name.append("" + cityName);
            }
            if (districts != null && districts.size() > 0 && mDistrict != null) {
                //有三级联动
                addr_name.append("" + districtName);
            }
            // The arguments go in this order: province, city and district ids, then the same three
            // names, then the joined name.
            listener.onSevenFieldsResult(pro.getId(), cityId, districtId, pro.getAreaName(), cityName, districtName, addr_name.toString());
        }
        dismiss();
    }
}
