package view;

public interface UploadReportView {
    default void onUploadReportStatusLoaded(solrato.entitybean.new_personal.UploadReportStatusCallBackBean p0) { }

    default void onUploadReportLoaded(solrato.entitybean.new_personal.UploadReportCallBackBean p0) { }
}
