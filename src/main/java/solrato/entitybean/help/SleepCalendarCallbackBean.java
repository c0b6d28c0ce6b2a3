/*
 * Exposes a sleep-calendar reply read-only through getters. No setters are declared and nothing in
 * the class assigns the fields, so they stay null or 0 unless set by reflective field access.
 * Unlike its sibling replies, neither level implements Serializable.
 */
package solrato.entitybean.help;

import java.util.ArrayList;
import java.util.List;

/**
 * The sleep calendar of the months asked for: the totals and averages of the period, its state text and sign,
 * and each day's sign.
 */
public class SleepCalendarCallbackBean {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The totals and averages are Strings, so any arithmetic on them needs parsing by the
         * reader.
         */
        private String sumSleepTime;
        private String sumWakeTime;
        private ArrayList<CalendarBean> calendarList;
        private List<HealthDate> healthDateList;
        private String stateText;
        private String sign;
        private String avgSleepTime;
        private String avgWakeTime;

        public String getSumSleepTime() {
            return sumSleepTime;
        }

        public String getSumWakeTime() {
            return sumWakeTime;
        }

        /**
         * Returns a fresh empty list when the field is null, so callers may iterate without a null
         * check. Items added to that fallback list are lost, because it is not stored back into
         * the field.
         */
        public ArrayList<CalendarBean> getCalendarList() {
            return calendarList == null ? new ArrayList<CalendarBean>() : calendarList;
        }

        public List<HealthDate> getHealthDateList() {
            return healthDateList == null ? new ArrayList<HealthDate>() : healthDateList;
        }

        public String getStateText() {
            return stateText;
        }

        public String getSign() {
            return sign;
        }

        public String getAvgSleepTime() {
            return avgSleepTime;
        }

        public String getAvgWakeTime() {
            return avgWakeTime;
        }
    }
}
