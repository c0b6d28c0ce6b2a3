package doctor.callback;

import solrato.entitybean.doctor.DoctorSearchCallbackbean;

/**
 * 家庭医生搜索接口
 */
public interface DoctorSearchCallback {
    /**
     * 医生搜索结果返回
     */
    void onSearchResult(DoctorSearchCallbackbean bean);
}
