/*
 * Plain holder for a date number, a share title and a sign string, with no logic linking them.
 */
package solrato.entitybean.help;

public class CalendarBean {

    /**
     * Boxed Integer, so it can stay null; unboxing a null into an int throws NullPointerException.
     */
    private Integer date;
    private String shareTitle;
    private String sign;

    public Integer getDate() {
        return date;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getSign() {
        return sign;
    }

    public void setDate(Integer date) {
        this.date = date;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
