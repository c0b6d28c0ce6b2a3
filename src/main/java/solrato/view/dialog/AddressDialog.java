/*
 * Shows a bottom-sheet picker of three linked wheels (province, city, district) backed by
 * AddressEntity rows. Each level lists the rows whose parentId equals the id chosen one level up.
 * setAddress must run first: it stores the provinces, fills all three wheels and preselects the
 * given ids. After that, the wheel listeners re-query the lower levels as the user scrolls,
 * keeping cities and districts in step with what the wheels show. Confirm reads the current
 * positions back out of those results and hands ids, names and a joined label to the
 * SevenStringCallback; every click then dismisses the dialog.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.util.ArrayList;

import io.realm.Realm;
import io.realm.RealmResults;
import picker.OnItemSelectedListener;
import app.model.AppResources;
import app.realm.config.AddressCache;
import address.view.SevenStringCallback;
import solrato.realm.bean.AddressEntity;
import solrato.utilpackage.DensityUtil;
import solrato.view.pickerview.lib.WheelView;

public class AddressDialog extends Dialog implements View.OnClickListener {

    private WheelView provinceWheel;

    private WheelView cityWheel;

    private WheelView districtWheel;

    private SevenStringCallback callback;

    /**
     * Set only by setAddress; the listeners and onClick index into it by wheel position, so it
     * must be non-null before the user touches any wheel or button.
     */
    private RealmResults<AddressEntity> provinces;

    /**
     * Replaced on every province change; its order matches the city wheel's entries, so wheel
     * position i maps to cities.get(i).
     */
    private RealmResults<AddressEntity> cities;

    private RealmResults<AddressEntity> districts;

    /**
     * Names for the city wheel, built in the same order as cities so that positions line up.
     */
    private ArrayList<String> cityNames = new ArrayList<>();

    private ArrayList<String> districtNames = new ArrayList<>();

    /**
     * Sizes the window to the full display width and 220 dp high. setGravity writes
     * CENTER_HORIZONTAL, then the gravity field of the same attributes object is overwritten with
     * BOTTOM, so BOTTOM is the value left.
     */
    public AddressDialog(Context context, SevenStringCallback callback) {
        super(context, AppResources.StyleIds.bottomDialogTheme);
        this.setCanceledOnTouchOutside(true);
        this.setContentView(AppResources.LayoutIds.addressLayout);
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Window window = this.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = windowManager.getDefaultDisplay().getWidth();
        layoutParams.height = DensityUtil.dpToPx(context, 220.0F);
        window.setAttributes(layoutParams);
        window.setGravity(Gravity.CENTER_HORIZONTAL);
        this.getWindow().getAttributes().gravity = Gravity.BOTTOM;
        this.getWindow().setWindowAnimations(AppResources.StyleIds.bottomSlideAnimation);
        this.callback = callback;
        this.findViewById(AppResources.ViewIds.addressCancelButton).setOnClickListener(this);
        this.findViewById(AppResources.ViewIds.addressConfirmButton).setOnClickListener(this);
        this.provinceWheel = this.findViewById(AppResources.ViewIds.provinceWheelView);
        this.cityWheel = this.findViewById(AppResources.ViewIds.cityWheelView);
        this.districtWheel = this.findViewById(AppResources.ViewIds.districtWheelView);
        // Bound last, after the three wheel fields are assigned, because the listeners read them.
        this.bindWheelListeners();
    }

    private void bindWheelListeners() {
        this.provinceWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            public void onItemSelected(int index) {
                // After a province change, the districts shown are those of the first city in the
                // new list, not of any earlier city selection.
                cities = AddressCache.queryAddressesByParent(provinces.get(index).getId());
                if (cities != null && cities.size() > 0) {
                    cityNames.clear();
                    for (int i = 0; i < cities.size(); i++)
                        cityNames.add(cities.get(i).getName());
                    cityWheel.setData(cityNames);
                    districts = AddressCache.queryAddressesByParent(cities.get(0).getId());
                    // With no districts, the district wheel is cleared and districtNames keeps the
                    // previous list, while districts holds the empty result.
                    if (districts == null || districts.size() <= 0) {
                        districtWheel.setData(null);
                        return;
                    }
                    districtNames.clear();
                    for (int j = 0; j < districts.size(); j++)
                        districtNames.add(districts.get(j).getName());
                    districtWheel.setData(districtNames);
                } else {
                    // No cities: both lower wheels are cleared, and cities keeps the empty result
                    // for the city listener and onClick to see.
                    cityWheel.setData(null);
                    districtWheel.setData(null);
                }
            }
        });
        this.cityWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            public void onItemSelected(int index) {
                // Indexes cities by the wheel position, so cities must already match the city
                // wheel's list; setAddress or the province listener keeps them matched.
                districts = AddressCache.queryAddressesByParent(cities.get(index).getId());
                if (districts != null && districts.size() > 0) {
                    districtNames.clear();
                    for (int i = 0; i < districts.size(); i++)
                        districtNames.add(districts.get(i).getName());
                    districtWheel.setData(districtNames);
                } else {
                    districtWheel.setData(null);
                }
            }
        });
    }

    public void setAddress(RealmResults<AddressEntity> provinces, String provinceId, String cityId, String districtId) {
        this.provinces = provinces;
        ArrayList<String> arrayList = new ArrayList();
        int i = 0;
        int j = 0;
        // Collects every province name and remembers the position whose id equals provinceId. With
        // no match the position stays 0, and with duplicate ids the last match wins; ids [A, B, C]
        // with provinceId B give position 1.
        while (j < provinces.size()) {
            AddressEntity addressEntity = this.provinces.get(j);
            arrayList.add(addressEntity.getName());
            int k = i;
            if (addressEntity.getId().equals(provinceId))
                k = j;
            j++;
            i = k;
        }
        this.provinceWheel.setDataWithSelection(arrayList, i);
        // An id of "0" means nothing chosen yet: list the children of the first entry
        if ("0".equals(provinceId))
            provinceId = this.provinces.get(0).getId();
        // Queries the default Realm by parentId using provinceId as given (or the first province
        // for "0"), not the entry the wheel ended up selecting.
        RealmResults<AddressEntity> cityResults = Realm.getDefaultInstance().where(AddressEntity.class).equalTo("parentId", provinceId).findAll();
        this.cities = cityResults;
        // With no cities the method stops here, leaving the city and district wheels and their
        // name lists as an earlier call left them.
        if (cityResults == null || cityResults.size() < 1)
            return;
        this.cityNames = new ArrayList();
        i = 0;
        for (j = 0; j < this.cities.size(); j++) {
            AddressEntity addressEntity = this.cities.get(j);
            this.cityNames.add(addressEntity.getName());
            int k = i;
            if (addressEntity.getId().equals(cityId))
                k = j;
            i = k;
        }
        this.cityWheel.setDataWithSelection(this.cityNames, i);
        // Same "0" rule as for provinces: the districts listed are then those of the first city.
        if ("0".equals(cityId))
            cityId = this.cities.get(0).getId();
        RealmResults<AddressEntity> districtResults = Realm.getDefaultInstance().where(AddressEntity.class).equalTo("parentId", cityId).findAll();
        this.districts = districtResults;
        if (districtResults == null || districtResults.size() < 1)
            return;
        this.districtNames = new ArrayList();
        i = 0;
        // Same matching as for cities: the default position is 0 and the last matching id wins.
        for (j = 0; j < this.districts.size(); j++) {
            AddressEntity addressEntity = this.districts.get(j);
            this.districtNames.add(addressEntity.getName());
            int k = i;
            if (addressEntity.getId().equals(districtId))
                k = j;
            i = k;
        }
        this.districtWheel.setDataWithSelection(this.districtNames, i);
    }

    /**
     * City is read only when the city wheel has data, and district only when districts is also
     * non-empty. Otherwise their ids stay "0"
     * and their names "".
     */
    public void onClick(View view) {
        if (view.getId() == AppResources.ViewIds.addressConfirmButton) {
            AddressEntity city = null, district = null;
            String cityId = "0", districtId = "0";
            StringBuffer stringBuffer = new StringBuffer();
            // The province always exists here, taken at the province wheel's current position.
            AddressEntity province = provinces.get(provinceWheel.getCurrentItem());
            if(cityWheel.getmDataList() != null && cityWheel.getmDataList().size() > 0) {
                city = cities.get(cityWheel.getCurrentItem());
                cityId = city.getId();
                if (districts != null && districts.size() > 0) {
                    district = districts.get(districtWheel.getCurrentItem());
                    districtId = district.getId();
                }
            }
            // Names are joined with an empty separator, so province P, city C and district D give
            // "PCD"; missing levels are left out.
            stringBuffer.append(province.getName());
            if(cities != null && cities.size() > 0 && city != null) {
                stringBuffer.append("").append(city.getName());
            }
            if(districts != null && districts.size() > 0 && district != null) {
                stringBuffer.append("").append(district.getName());
            }
            // Seven values in order: province, city and district ids, the same three names, then
            // the joined label.
            callback.onSevenFieldsResult(province.getId(), cityId, districtId, province.getName(),
                    city != null ? city.getName() : "", district != null ? district.getName() : "", stringBuffer.toString());
        }
        // Also reached for the cancel button, so both buttons close the dialog but only confirm
        // reports a result.
        this.dismiss();
    }
}
