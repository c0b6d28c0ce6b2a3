/*
 * Holds an int code, a msg string and a Data payload made of a healthData string, three share
 * strings and a list of HealthDate entries; Data is a non-static inner class, so creating one
 * needs an enclosing HealthDataListCallbackBean, as in outer.new Data().
 */
package solrato.entitybean.help;

import java.util.List;

public class HealthDataListCallbackBean {

    /**
     * Primitive int, so a code never set reads 0.
     */
    private int code;
    private Data data;
    private String msg;

    public int getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public class Data {

        private String healthData;
        private String shareIcon;
        private String shareInfo;
        private String shareTitle;
        /**
         * Stored and returned by reference, so changes to the caller's list after setDateList show
         * through getDateList; null until set.
         */
        private List<HealthDate> dateList;

        public List<HealthDate> getDateList() {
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

        public void setDateList(List<HealthDate> dateList) {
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
    }
}
