/*
 * Holds a response whose DataBean carries an actual-value string, two share strings and a list of
 * DateListBean rows, each with an icon, a proportion, a share title and a time. The outer code and
 * msg wrap the DataBean. Each setter keeps its argument as given, with no validation or copying.
 */
package solrato.entitybean.help;

import java.util.List;

public class TumourHistoryListCallbackBean {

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

        private String actual;
        private String shareIcon;
        private String shareInfo;
        /**
         * Null until setDateList is called; the stored reference is the caller's own list, so
         * edits made through the caller's reference or through getDateList are shared.
         */
        private List<DateListBean> dateList;

        public String getActual() {
            return actual;
        }

        public List<DateListBean> getDateList() {
            return dateList;
        }

        public String getShareIcon() {
            return shareIcon;
        }

        public String getShareInfo() {
            return shareInfo;
        }

        public void setActual(String actual) {
            this.actual = actual;
        }

        public void setDateList(List<DateListBean> dateList) {
            this.dateList = dateList;
        }

        public void setShareIcon(String shareIcon) {
            this.shareIcon = shareIcon;
        }

        public void setShareInfo(String shareInfo) {
            this.shareInfo = shareInfo;
        }

        /**
         * A separate type from the identically shaped row in TemperDataListCallbackBean, so one
         * cannot be cast to the other; converting means copying each field.
         */
        public static class DateListBean {

            private String icon;
            /**
             * An int with no range check; a row never given a proportion reads 0.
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
