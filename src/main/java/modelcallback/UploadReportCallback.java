package modelcallback;

import solrato.entitybean.new_personal.UploadReportCallBackBean;
import solrato.entitybean.new_personal.UploadReportStatusCallBackBean;

/**
 * Results of UploadReportModel: the upload status of an order's report, and the upload itself.
 */
public interface UploadReportCallback {

    void onReportStatusResult(UploadReportStatusCallBackBean uploadReportStatusCallBackBean);

    void onUploadReportResult(UploadReportCallBackBean uploadReportCallBackBean);
}
