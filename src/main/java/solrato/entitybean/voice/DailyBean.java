/*
 * Carries six identifiers with one setter and getter each, and nothing here checks, links or
 * derives them. It implements Serializable and holds only Strings and ints, so Java serialization
 * can write it whole.
 */
package solrato.entitybean.voice;

import java.io.Serializable;

/**
 * Parameters of a daily report page: wearer, nickname, app user, date, report and information ids.
 */
public class DailyBean implements Serializable {

    private String appUserId;
    /**
     * date stays as text; no format is parsed or enforced here.
     */
    private String date;
    /**
     * informationId and nickNameId are ints, so they read 0 until set, while the String ids read
     * null.
     */
    private int informationId;
    private int nickNameId;
    private String reportId;
    private String wearUserId;

    public String getAppUserId() {
        return appUserId;
    }

    public void setAppUserId(String appUserId) {
        this.appUserId = appUserId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getInformationId() {
        return informationId;
    }

    public void setInformationId(int informationId) {
        this.informationId = informationId;
    }

    public int getNickNameId() {
        return nickNameId;
    }

    public void setNickNameId(int nickNameId) {
        this.nickNameId = nickNameId;
    }

    public String getReportId() {
        return reportId;
    }

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }

    public String getWearUserId() {
        return wearUserId;
    }

    public void setWearUserId(String wearUserId) {
        this.wearUserId = wearUserId;
    }
}
