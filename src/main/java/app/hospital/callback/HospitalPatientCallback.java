/*
 * Result callbacks for patient requests: upload-credential data, an empty response and the default
 * patients. HospitalPatientPresenter implements them and relays each result to its view.
 */
package app.hospital.callback;

import solrato.entitybean.hospital.DefaultPatientsCallBackBean;
import solrato.entitybean.hospital.NoDataCallbackBean;
import solrato.entitybean.personal.OSSParameterCallbackBean;

public interface HospitalPatientCallback {
    /**
     * 获取OSS上传凭证
     * @param result 上传凭证数据
     */
    void onOssParameter(OSSParameterCallbackBean result);
    /**
     * 请求无数据
     */
    void onNoData(NoDataCallbackBean result);
    /**
     * 患者默认接口
     */
    void onDefaultPatients(DefaultPatientsCallBackBean result);
}
