package app.personal.callback;

import solrato.entitybean.new_personal.UploadReportCallBackBean;
import solrato.entitybean.new_personal.UploadReportStatusCallBackBean;

/**
 * 上传报告
 */
public interface UploadReportView {

    /**
     * 获取上传报告的状态
     *
     * @param uploadReportStatusCallBackBean 上传报告的状态
     */
    void onUploadReportStatusLoaded(UploadReportStatusCallBackBean uploadReportStatusCallBackBean);

    /**
     * 获取上传报告的数据
     *
     * @param uploadReportCallBackBean 上传报告
     */
    void onUploadReportLoaded(UploadReportCallBackBean uploadReportCallBackBean);
}
