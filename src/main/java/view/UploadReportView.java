package view;

import solrato.entitybean.new_personal.UploadReportCallBackBean;
import solrato.entitybean.new_personal.UploadReportStatusCallBackBean;

public interface UploadReportView {
    default void onUploadReportStatusLoaded(UploadReportStatusCallBackBean uploadReportStatusCallBackBean) { }

    default void onUploadReportLoaded(UploadReportCallBackBean uploadReportCallBackBean) { }
}
