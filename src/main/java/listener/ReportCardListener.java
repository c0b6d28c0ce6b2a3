package listener;

public interface ReportCardListener {
    void onReportDetailClick(solrato.entitybean.agent.ReportCardMetadataBean p0);
}
