/*
 * Holds the parsed reply for a month of habit records: an int code, a String msg and a DataBean.
 * The DataBean holds share texts, an analysis string, an expressEdition value, a list of habit
 * time strings and a list of DateListBean entries. Each DateListBean carries a time, an icon, a
 * share title and an int proportion. Unlike the other reply holders in this package, it does not
 * implement Serializable.
 */
package solrato.entitybean.help;

import java.util.List;

public class HealthMonthHabitRecordCallbackBean {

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

        /**
         * Set explicitly to 0, which is also the int default, so an object built without this
         * value looks the same as one given 0.
         */
        private int isHealthAnalysisHistory = 0;//是否显示健康分析历史记录

        private String shareTitle;
        private String shareIcon;
        private String shareInfo;
        private String recordAnalysis;//当月分析详情
        private String actual;
        private int expressEdition;
        /**
         * The field name is capitalised. The getter and setter imply a property named
         * userDailyHabitsTime, while the field itself is UserDailyHabitsTime, so mapping by field
         * and mapping by property use different keys.
         */
        private List<String> UserDailyHabitsTime;
        private List<DateListBean> dateList;

        public String getActual() {
            return actual;
        }

        public List<DateListBean> getDateList() {
            return dateList;
        }

        public int getExpressEdition() {
            return expressEdition;
        }

        public int getIsHealthAnalysisHistory() {
            return isHealthAnalysisHistory;
        }

        public String getRecordAnalysis() {
            return recordAnalysis;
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

        public List<String> getUserDailyHabitsTime() {
            return UserDailyHabitsTime;
        }

        public void setActual(String actual) {
            this.actual = actual;
        }

        public void setDateList(List<DateListBean> dateList) {
            this.dateList = dateList;
        }

        public void setExpressEdition(int expressEdition) {
            this.expressEdition = expressEdition;
        }

        public void setIsHealthAnalysisHistory(int isHealthAnalysisHistory) {
            this.isHealthAnalysisHistory = isHealthAnalysisHistory;
        }

        public void setRecordAnalysis(String recordAnalysis) {
            this.recordAnalysis = recordAnalysis;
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
         * The parameter name differs from the field only by case, which is why the assignment
         * needs no this prefix.
         */
        public void setUserDailyHabitsTime(List<String> userDailyHabitsTime) {
            UserDailyHabitsTime = userDailyHabitsTime;
        }

        /**
         * Each entry has its own shareTitle, separate from the shareTitle on DataBean; setting one
         * does not change the other.
         */
        public static class DateListBean {

            private String shareTitle;
            private String time;
            private String icon;
            /**
             * Stored as an int, so a fractional share in the reply cannot be held here.
             */
            private int proportion;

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
