package address.view;

public interface ReportUploadChoiceCallback {
    /**
     * Receives choice as an int.
     */
    void onReportUploadChoice(int choice);
}
