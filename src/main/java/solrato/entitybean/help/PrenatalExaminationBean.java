/*
 * Holds a response that wraps an int code, a String msg and a DataBean. The DataBean holds two int
 * settings, a String time and a list of ScheduleListBean entries, each made of an int id and seven
 * Strings. No method computes or converts anything; fields are only stored and returned. All
 * levels implement Serializable, so the list entries serialize along with their parent.
 */
package solrato.entitybean.help;

import java.io.Serializable;
import java.util.List;

/**
 * 产检日程
 */
public class PrenatalExaminationBean implements Serializable {

    /**
     * A primitive int, so 0 when never set.
     */
    private int code;
    /**
     * null until setData is called, so the schedule list cannot be reached before that.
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

    public static class DataBean implements Serializable{

        /**
         * remainingDays and remindSetting are ints that read 0 when unset. Nothing here recomputes
         * remainingDays from the schedule dates.
         */
        private int remainingDays;
        private int remindSetting;
        /**
         * Kept as a String and never parsed in this class.
         */
        private String remindTime;
        /**
         * The same list object is stored and returned without copying, so edits through the
         * getter's result change this bean. It is null until set.
         */
        private List<ScheduleListBean> scheduleList;

        public int getRemainingDays() {
            return remainingDays;
        }

        public int getRemindSetting() {
            return remindSetting;
        }

        public String getRemindTime() {
            return remindTime;
        }

        public List<ScheduleListBean> getScheduleList() {
            return scheduleList;
        }

        public void setRemainingDays(int remainingDays) {
            this.remainingDays = remainingDays;
        }

        public void setRemindSetting(int remindSetting) {
            this.remindSetting = remindSetting;
        }

        public void setRemindTime(String remindTime) {
            this.remindTime = remindTime;
        }

        public void setScheduleList(List<ScheduleListBean> scheduleList) {
            this.scheduleList = scheduleList;
        }

        public static class ScheduleListBean implements Serializable{

            /**
             * createTime is a String and is not parsed or checked here.
             */
            private String createTime;
            private String detectionName;
            /**
             * id is an int, while wearUserId is a String, so the two cannot be compared directly.
             */
            private int id;
            private String item;
            private String keyPoint;
            /**
             * reminderDate and reminderDateStr are independent Strings. Setting one never updates
             * the other, so they can differ unless the caller sets both.
             */
            private String reminderDate;
            private String reminderDateStr;
            private String wearUserId;

            public String getCreateTime() {
                return createTime;
            }

            public String getDetectionName() {
                return detectionName;
            }

            public int getId() {
                return id;
            }

            public String getItem() {
                return item;
            }

            public String getKeyPoint() {
                return keyPoint;
            }

            public String getReminderDate() {
                return reminderDate;
            }

            public String getReminderDateStr() {
                return reminderDateStr;
            }

            public String getWearUserId() {
                return wearUserId;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setDetectionName(String detectionName) {
                this.detectionName = detectionName;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setItem(String item) {
                this.item = item;
            }

            public void setKeyPoint(String keyPoint) {
                this.keyPoint = keyPoint;
            }

            public void setReminderDate(String reminderDate) {
                this.reminderDate = reminderDate;
            }

            public void setReminderDateStr(String reminderDateStr) {
                this.reminderDateStr = reminderDateStr;
            }

            public void setWearUserId(String wearUserId) {
                this.wearUserId = wearUserId;
            }
        }
    }
}
