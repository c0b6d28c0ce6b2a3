/*
 * Holds a rescue-record reply three levels deep. The top level has the status code, message and
 * DataBean; DataBean holds a list of RecordListBean; and each record carries its own list of
 * PeoListBean entries. All levels implement Serializable, so a record list and its nested people
 * lists serialize as one graph. The classes only store what they are given and add no defaults.
 */
package solrato.entitybean.help;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of ApiService#getRescueRecord: code, msg and data.
 */
public class RescueRecordCallbackBean implements Serializable {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private List<RecordListBean> recordList;

        public List<RecordListBean> getRecordList() {
            return recordList;
        }

        public void setRecordList(List<RecordListBean> recordList) {
            this.recordList = recordList;
        }

        public static class RecordListBean implements Serializable {

            /**
             * alarmCount is a String, not a number, so any arithmetic on it needs parsing first,
             * and a non-numeric value would fail at that point, not here.
             */
            private String alarmCount;
            private String alarmTime;
            private List<PeoListBean> peoList;

            public String getAlarmCount() {
                return alarmCount;
            }

            public void setAlarmCount(String alarmCount) {
                this.alarmCount = alarmCount;
            }

            public String getAlarmTime() {
                return alarmTime;
            }

            public void setAlarmTime(String alarmTime) {
                this.alarmTime = alarmTime;
            }

            /**
             * Returns the stored list reference, so changes the caller makes show up in this
             * record; it is null if never set.
             */
            public List<PeoListBean> getPeoList() {
                return peoList;
            }

            public void setPeoList(List<PeoListBean> peoList) {
                this.peoList = peoList;
            }

            public static class PeoListBean implements Serializable {

                private String name;
                private String time;
                /**
                 * Raw int with no range enforced here; 0 is also what an unset value reads as.
                 */
                private int type;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getTime() {
                    return time;
                }

                public void setTime(String time) {
                    this.time = time;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

            }
        }
    }
}
