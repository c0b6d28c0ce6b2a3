/*
 * Holds a response whose DataBean pairs four strings (health data and share fields) with a list of
 * DateListBean rows, each holding an icon, an int proportion, a share title and a time string. The
 * types nest statically: the outer code and msg wrap DataBean, and DataBean owns the list. Every
 * setter stores its argument directly, without validation or copying.
 */
package solrato.entitybean.help;

import java.util.List;

public class TemperDataListCallbackBean {

    private int code;
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {

        private String healthData;
        private String shareIcon;
        private String shareInfo;
        private String shareTitle;
        /**
         * The setter keeps the caller's list reference, so later changes to that list, or to the
         * list returned by getDateList, show through this bean; it is null until set.
         */
        private List<DateListBean> dateList;

        public List<DateListBean> getDateList() {
            return dateList;
        }

        public String getHealthData() {
            return healthData;
        }

        public String getShareIcon() {
            return shareIcon;
        }

        public String getShareInfo() {
            return shareInfo;
        }

        public String getShareTitle() {
            return shareTitle;
        }

        public void setDateList(List<DateListBean> dateList) {
            this.dateList = dateList;
        }

        public void setHealthData(String healthData) {
            this.healthData = healthData;
        }

        public void setShareIcon(String shareIcon) {
            this.shareIcon = shareIcon;
        }

        public void setShareInfo(String shareInfo) {
            this.shareInfo = shareInfo;
        }

        public void setShareTitle(String shareTitle) {
            this.shareTitle = shareTitle;
        }

        /**
         * This is a distinct type from the same-shaped row type in TumourHistoryListCallbackBean,
         * so an instance of one cannot be passed where the other is expected.
         */
        public static class DateListBean {

            private String icon;
            /**
             * Held as an int, so a fractional proportion must be rounded before it is stored; 0 is
             * also the value of a row that was never set.
             */
            private int proportion;
            private String shareTitle;
            private String time;

            public String getIcon() {
                return icon;
            }

            public int getProportion() {
                return proportion;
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

            public void setProportion(int proportion) {
                this.proportion = proportion;
            }

            public void setShareTitle(String shareTitle) {
                this.shareTitle = shareTitle;
            }

            public void setTime(String time) {
                this.time = time;
            }
        }
    }
}
