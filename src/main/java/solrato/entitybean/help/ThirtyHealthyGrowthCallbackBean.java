/*
 * Holds a response whose DataDTO carries an accumulated-content string, a make-up count and two
 * lists, one of broadcast entries and one of daily task records. Every class in the nesting
 * implements Serializable, so the whole graph can go through Java object serialization as long as
 * the list objects placed in it are serializable too. Setters assign references directly and
 * perform no checks. Fields left unset read as null or 0.
 */
package solrato.entitybean.help;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or retyping a field here or in a nested class makes streams written before the change fail to
 * deserialize.
 */
public class ThirtyHealthyGrowthCallbackBean implements Serializable{

    private int code;
    private DataDTO data;
    private String msg;

    public int getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Must stay Serializable because the outer class holds it in a field; otherwise writing the
     * outer object would throw NotSerializableException once data is set.
     */
    public static class DataDTO implements Serializable{

        private String accumulativeContent;
        /**
         * An int defaulting to 0, so a response without this value cannot be told apart from one
         * reporting zero.
         */
        private int makeUpTimes;
        /**
         * Java serialization writes these lists with whatever List implementation was set, so that
         * implementation and every element must be serializable; both lists are null until their
         * setters run.
         */
        private List<BroadcastListDTO> broadcastList;
        private List<DailyTaskDTO> dailyTask;

        public String getAccumulativeContent() {
            return accumulativeContent;
        }

        public List<BroadcastListDTO> getBroadcastList() {
            return broadcastList;
        }

        public List<DailyTaskDTO> getDailyTask() {
            return dailyTask;
        }

        public int getMakeUpTimes() {
            return makeUpTimes;
        }

        public void setAccumulativeContent(String accumulativeContent) {
            this.accumulativeContent = accumulativeContent;
        }

        public void setBroadcastList(List<BroadcastListDTO> broadcastList) {
            this.broadcastList = broadcastList;
        }

        public void setDailyTask(List<DailyTaskDTO> dailyTask) {
            this.dailyTask = dailyTask;
        }

        public void setMakeUpTimes(int makeUpTimes) {
            this.makeUpTimes = makeUpTimes;
        }

        /**
         * Serializable for the same reason as DataDTO: it is reached through a list inside the
         * outer object graph.
         */
        public static class BroadcastListDTO implements Serializable{

            private String categoryName;
            private String param;
            private String time;
            private String title;
            private String wearUserId;
            private int categoryType;
            private int pageType;

            public String getCategoryName() {
                return categoryName;
            }

            public int getCategoryType() {
                return categoryType;
            }

            public int getPageType() {
                return pageType;
            }

            public String getParam() {
                return param;
            }

            public String getTime() {
                return time;
            }

            public String getTitle() {
                return title;
            }

            public String getWearUserId() {
                return wearUserId;
            }

            public void setCategoryName(String categoryName) {
                this.categoryName = categoryName;
            }

            public void setCategoryType(int categoryType) {
                this.categoryType = categoryType;
            }

            public void setPageType(int pageType) {
                this.pageType = pageType;
            }

            public void setParam(String param) {
                this.param = param;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setWearUserId(String wearUserId) {
                this.wearUserId = wearUserId;
            }
        }

        /**
         * Serializable because it is reached through the dailyTask list when the outer object is
         * serialized.
         */
        public static class DailyTaskDTO implements Serializable{

            /**
             * The status-like ints here have no enforced range or allowed set; any int the caller
             * passes is kept as given.
             */
            private int dateRelation;
            private int dayNumber;
            private int isComplete;
            private int isReceive;
            /**
             * An int, so an identifier above Integer.MAX_VALUE (2147483647) cannot be held here.
             */
            private int recordId;
            private String wearTime;
            private String wearUserId;

            public int getDateRelation() {
                return dateRelation;
            }

            public int getDayNumber() {
                return dayNumber;
            }

            public int getIsComplete() {
                return isComplete;
            }

            public int getIsReceive() {
                return isReceive;
            }

            public int getRecordId() {
                return recordId;
            }

            public String getWearTime() {
                return wearTime;
            }

            public String getWearUserId() {
                return wearUserId;
            }

            public void setDateRelation(int dateRelation) {
                this.dateRelation = dateRelation;
            }

            public void setDayNumber(int dayNumber) {
                this.dayNumber = dayNumber;
            }

            public void setIsComplete(int isComplete) {
                this.isComplete = isComplete;
            }

            public void setIsReceive(int isReceive) {
                this.isReceive = isReceive;
            }

            public void setRecordId(int recordId) {
                this.recordId = recordId;
            }

            public void setWearTime(String wearTime) {
                this.wearTime = wearTime;
            }

            public void setWearUserId(String wearUserId) {
                this.wearUserId = wearUserId;
            }
        }
    }
}
