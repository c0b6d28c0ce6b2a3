/*
 * Holds the parsed reply for menstrual calendar data: an int code, a String msg and a DataBean
 * with a list of CalendarDataBean entries. Each entry carries a time string and seven int flags.
 * The flags cover recorded, forecast and analysed menstruation, forecast and analysed ovulation,
 * an analysed ovulation date, and isTongfang. Each getter returns exactly what its setter stored.
 */
package solrato.entitybean.help;

import java.io.Serializable;
import java.util.List;

/**
 * 月经数据返回体
 */
public class HealthMonthPregnantRecordPreparationCallbackBean implements Serializable {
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

    /**
     * Payload wrapper whose list is null until setCalendarData is called. The list is stored and
     * returned by reference.
     */
    public static class DataBean implements Serializable{


        private List<CalendarDataBean> calendarData;

        public List<CalendarDataBean> getCalendarData() {
            return calendarData;
        }

        public void setCalendarData(List<CalendarDataBean> calendarData) {
            this.calendarData = calendarData;
        }

        public static class CalendarDataBean implements Serializable{

            /**
             * All seven flags are ints, not booleans, and default to 0 when never set, so a zero
             * reads the same as a missing value. Callers compare them against numbers.
             */
            private int isRecordMenstruation;
            private int isForecastMenstruation;
            private int isAnalysisMenstruation;
            private int isForecastOvulation;
            private int isAnalysisOvulation;
            private int isAnalysisOvulationDate;
            /**
             * Same name and type as isTongfang in the pregnancy calendar entry, but the two
             * classes are unrelated, so values must be copied field by field between them.
             */
            private int isTongfang;
            /**
             * The only non-int field. No parsing or format check is done, so its layout is
             * whatever the reply supplies.
             */
            private String time;

            public int getIsRecordMenstruation() {
                return isRecordMenstruation;
            }

            public int getIsForecastMenstruation() {
                return isForecastMenstruation;
            }

            public int getIsAnalysisMenstruation() {
                return isAnalysisMenstruation;
            }

            public int getIsForecastOvulation() {
                return isForecastOvulation;
            }

            public int getIsAnalysisOvulation() {
                return isAnalysisOvulation;
            }

            public int getIsAnalysisOvulationDate() {
                return isAnalysisOvulationDate;
            }

            public int getIsTongfang() {
                return isTongfang;
            }

            public String getTime() {
                return time;
            }

            public void setIsRecordMenstruation(int isRecordMenstruation) {
                this.isRecordMenstruation = isRecordMenstruation;
            }

            public void setIsForecastMenstruation(int isForecastMenstruation) {
                this.isForecastMenstruation = isForecastMenstruation;
            }

            public void setIsAnalysisMenstruation(int isAnalysisMenstruation) {
                this.isAnalysisMenstruation = isAnalysisMenstruation;
            }

            public void setIsForecastOvulation(int isForecastOvulation) {
                this.isForecastOvulation = isForecastOvulation;
            }

            public void setIsAnalysisOvulation(int isAnalysisOvulation) {
                this.isAnalysisOvulation = isAnalysisOvulation;
            }

            public void setIsAnalysisOvulationDate(int isAnalysisOvulationDate) {
                this.isAnalysisOvulationDate = isAnalysisOvulationDate;
            }

            public void setIsTongfang(int isTongfang) {
                this.isTongfang = isTongfang;
            }

            public void setTime(String time) {
                this.time = time;
            }
        }
    }
}
