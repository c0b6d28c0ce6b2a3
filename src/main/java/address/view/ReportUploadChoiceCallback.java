package address.view;

public interface ReportUploadChoiceCallback {
    /**
     * Receives macVbStatus as an int.
     */
    void onReportUploadChoice(int macVbStatus);
}
