/*
 * Plain holder of a share title, icon, time string and an int version value, with no logic beyond
 * storing and returning them.
 */
package solrato.entitybean.help;

public class HealthDate {
    private String shareTitle;
    private String icon;
    private String time;
    private int analysisVersionControlSign;

    public String getIcon() {
        return icon;
    }

    /**
     * The accessors are named ReportVersion while the field is analysisVersionControlSign, so the
     * property name differs from the field name.
     */
    public int getReportVersion() {
        return analysisVersionControlSign;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getTime() {
        return time;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setReportVersion(int analysisVersionControlSign) {
        this.analysisVersionControlSign = analysisVersionControlSign;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
