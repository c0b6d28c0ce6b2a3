/*
 * Holds the parsed reply for the month's pregnancy calendar: an int code, a String msg and a
 * DataBean whose only field is a list of CalendarDataBean entries. Each entry pairs a time string
 * with an int pregnancyStatus, an int isTongfang and a gestationalWeeks string, all plain values
 * with no checks.
 */
package solrato.entitybean.help;

import java.io.Serializable;
import java.util.List;

/**
 * 当月怀孕状态返回
 */
public class HealthMonthPregnantRecordPregnantCallbackBean implements Serializable {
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

    public static class DataBean implements Serializable{


        private List<CalendarDataBean> calendarData;

        public List<CalendarDataBean> getCalendarData() {
            return calendarData;
        }

        public void setCalendarData(List<CalendarDataBean> calendarData) {
            this.calendarData = calendarData;
        }

        /**
         * This type is separate from the CalendarDataBean of the menstruation reply, even though
         * both have isTongfang and time. A list of one type therefore cannot be passed as the
         * other.
         */
        public static class CalendarDataBean implements Serializable{

            private int pregnancyStatus;
            private int isTongfang;
            /**
             * Kept as a String rather than a number, so callers parse or show it as needed. It
             * stays null when absent.
             */
            private String gestationalWeeks;
            private String time;

            public int getPregnancyStatus() {
                return pregnancyStatus;
            }

            public int getIsTongfang() {
                return isTongfang;
            }

            public String getGestationalWeeks() {
                return gestationalWeeks;
            }

            public String getTime() {
                return time;
            }

            public void setPregnancyStatus(int pregnancyStatus) {
                this.pregnancyStatus = pregnancyStatus;
            }

            public void setIsTongfang(int isTongfang) {
                this.isTongfang = isTongfang;
            }

            public void setGestationalWeeks(String gestationalWeeks) {
                this.gestationalWeeks = gestationalWeeks;
            }

            public void setTime(String time) {
                this.time = time;
            }
        }
    }
}
