/*
 * Carries a reply of code, msg and a DataBean that holds a list of months. Each month holds a
 * month string and a list of days, and each day carries dateStr, icon and mothStr text. All nested
 * classes are static and Serializable and follow the same getter and setter pattern. Lists and
 * strings stay null until set, so each level must be null-checked while walking
 * getData().getMonthHealthStateList(). No serialVersionUID is declared, so changing any class's
 * fields changes the derived value and breaks reading of earlier serialized data.
 */
package solrato.entitybean.help;

import java.io.Serializable;
import java.util.List;

/**
 * 描述   健康小贴士弹窗实体类
 */
public class HealthTipsDialogBean implements Serializable {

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

    public static class DataBean implements Serializable {
        /**
         * The getter returns this list itself, not a copy, so callers share and can modify it.
         */
        private List<MonthHealthStateListBean> monthHealthStateList;

        public List<MonthHealthStateListBean> getMonthHealthStateList() {
            return monthHealthStateList;
        }

        public void setMonthHealthStateList(List<MonthHealthStateListBean> monthHealthStateList) {
            this.monthHealthStateList = monthHealthStateList;
        }

        public static class MonthHealthStateListBean implements Serializable {

            private List<DayHealthStateListBean> dayHealthStateList;
            private String month;

            public List<DayHealthStateListBean> getDayHealthStateList() {
                return dayHealthStateList;
            }

            public String getMonth() {
                return month;
            }

            public void setDayHealthStateList(List<DayHealthStateListBean> dayHealthStateList) {
                this.dayHealthStateList = dayHealthStateList;
            }

            public void setMonth(String month) {
                this.month = month;
            }

            public static class DayHealthStateListBean implements Serializable {

                private String dateStr;
                /**
                 * Stored as plain text. Nothing here checks or loads what it refers to.
                 */
                private String icon;
                /**
                 * Kept beside the enclosing month string. Nothing here keeps the two in agreement.
                 */
                private String mothStr;

                public String getDateStr() {
                    return dateStr;
                }

                public String getIcon() {
                    return icon;
                }

                public String getMothStr() {
                    return mothStr;
                }

                public void setDateStr(String dateStr) {
                    this.dateStr = dateStr;
                }

                public void setIcon(String icon) {
                    this.icon = icon;
                }

                public void setMothStr(String mothStr) {
                    this.mothStr = mothStr;
                }
            }
        }
    }
}
