/*
 * Serializable holder of six string fields and one int, each with a plain getter and setter and no
 * validation. ChatMessageBean keeps an instance through setReportMetadata.
 */
package solrato.entitybean.agent;

import java.io.Serializable;

public class ReportCardMetadataBean implements Serializable {
    private String reportId;
    private String wearUserName;
    private String constitutionType;
    private String diseasePattern;
    private String syndromePattern;
    /**
     * Kept as raw text; no date format is parsed or enforced here.
     */
    private String createTime;
    /**
     * An int rather than a boolean, so it reads 0 when never set; this class gives no meaning to
     * any value.
     */
    private int existComplaint;

    public String getConstitutionType() {
        return constitutionType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDiseasePattern() {
        return diseasePattern;
    }

    public int getExistComplaint() {
        return existComplaint;
    }

    public String getReportId() {
        return reportId;
    }

    public String getSyndromePattern() {
        return syndromePattern;
    }

    public String getWearUserName() {
        return wearUserName;
    }

    public void setConstitutionType(String constitutionType) {
        this.constitutionType = constitutionType;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDiseasePattern(String diseasePattern) {
        this.diseasePattern = diseasePattern;
    }

    public void setExistComplaint(int existComplaint) {
        this.existComplaint = existComplaint;
    }

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }

    public void setSyndromePattern(String syndromePattern) {
        this.syndromePattern = syndromePattern;
    }

    public void setWearUserName(String wearUserName) {
        this.wearUserName = wearUserName;
    }
}
