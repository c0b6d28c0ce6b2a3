/*
 * Receives one area choice as id and name pairs from province down to district, plus an address
 * string.
 */
package solrato.view.dialog.area;

/**
 * 省市区选择结果：三级的 id 和名称，以及拼好的地址。
 */
public interface OnAreaSelectListener {
    void onAreaSelected(String provinceId, String cityId, String districtId, String provinceName,
                        String cityName, String districtName, String address);
}
