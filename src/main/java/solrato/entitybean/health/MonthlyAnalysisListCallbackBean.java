/*
 * Holds a reply made of an int code, a msg string and a DataBean payload. The payload carries text
 * for the actual value, the share icon, title and info, a renewal reminder, and a list of
 * HealthDate entries, and each getter returns exactly what its setter stored.
 */
package solrato.entitybean.health;

import java.util.List;

import solrato.entitybean.help.HealthDate;

/**
 * Description: 历史收缩压数据  舒张压数据  心率数据 返回数据
 */

public class MonthlyAnalysisListCallbackBean {
    private int code;

    /**
     * A static nested class, so it can be created on its own without an enclosing reply object,
     * unlike the inner classes in WearUsersInfoCallBackBean.
     */
    public static class DataBean {
        private String actual;
        private String shareIcon;
        private String shareTitle;
        private String shareInfo;
        private String renewRemind;
        /**
         * Named dateList. The pregnancy reply uses dataList with a different element type, so the
         * two payloads are not interchangeable.
         */
        private List<HealthDate> dateList;

        public String getActual() {
            return actual;
        }

        public List<HealthDate> getDateList() {
            return dateList;
        }

        public String getRenewRemind() {
            return renewRemind;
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

        public void setActual(String actual) {
            this.actual = actual;
        }

        public void setDateList(List<HealthDate> dateList) {
            this.dateList = dateList;
        }

        public void setRenewRemind(String renewRemind) {
            this.renewRemind = renewRemind;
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
    }

    /**
     * Declared after the nested class, which has no effect. data stays null until setData runs.
     */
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
}
