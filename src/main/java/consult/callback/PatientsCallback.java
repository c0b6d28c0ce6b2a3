/*
 * Defines the replies a patient-related screen receives: the default patient, the OSS form
 * parameters and a no-data result, each delivered as its own bean.
 */
package consult.callback;

import solrato.entitybean.hospital.DefaultPatientsCallBackBean;
import solrato.entitybean.hospital.NoDataCallbackBean;
import solrato.entitybean.personal.OSSParameterCallbackBean;

/**
 * 就诊人相关回调
 */
public interface PatientsCallback {

    void onDefaultPatients(DefaultPatientsCallBackBean defaultPatientsCallBackBean);

    /**
     * OSS提交表单所需认证
     *
     * @param callbackBean OSS提交表单所需认证bean实体类
     */
    void onOssParameter(OSSParameterCallbackBean callbackBean);

    /**
     * 无数据回调
     *
     * @param noDataCallbackBean 无数据回调
     */
    void onNoData(NoDataCallbackBean noDataCallbackBean);

}
