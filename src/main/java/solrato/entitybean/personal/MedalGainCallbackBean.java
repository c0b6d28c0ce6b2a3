/*
 * Holds a two-level result: an int code and String msg around a DataBean whose only content is one
 * MedalInfoBeanBean. That inner bean keeps ten medal values: two progress counts, finish and
 * remind flags, a finish time, an id, a name, a description and two image strings. Values pass in
 * through setters and out through getters unchanged, so each reading shows only what was last set,
 * and no class here implements Serializable.
 */
package solrato.entitybean.personal;

public class MedalGainCallbackBean {

    private int code;
    /**
     * Null until setData runs; getData().getMedalInfoBean() must be guarded at both links.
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

    public static class DataBean {
        /**
         * The only payload field; null until set.
         */
        private MedalInfoBeanBean medalInfoBean;

        public MedalInfoBeanBean getMedalInfoBean() {
            return medalInfoBean;
        }

        public void setMedalInfoBean(MedalInfoBeanBean medalInfoBean) {
            this.medalInfoBean = medalInfoBean;
        }

        /**
         * Its field set matches MedalTaskInfoCallbackBean's nested MedalInfoBeanBean, but it is a
         * separate type, so values move between the two only field by field.
         */
        public static class MedalInfoBeanBean {
            /**
             * finishSchedule and goalSchedule are stored apart. Nothing keeps the first at or
             * below the second or sets isFinish from them, so a caller showing progress such as 3
             * of 5 does the division itself and must guard a goal of 0.
             */
            private int finishSchedule;
            private String finishTime;
            private int goalSchedule;
            /**
             * An int flag that takes any value; this class does not derive it or map it to a
             * boolean.
             */
            private int isFinish;
            private int isRemind;
            private String medalDescribe;
            private String medalId;
            /**
             * Both image strings are kept side by side; this class does not choose between them by
             * isFinish.
             */
            private String medalImgFinish;
            private String medalImgNoFinish;
            private String medalName;

            public int getFinishSchedule() {
                return finishSchedule;
            }

            public String getFinishTime() {
                return finishTime;
            }

            public int getGoalSchedule() {
                return goalSchedule;
            }

            public int getIsFinish() {
                return isFinish;
            }

            public int getIsRemind() {
                return isRemind;
            }

            public String getMedalDescribe() {
                return medalDescribe;
            }

            public String getMedalId() {
                return medalId;
            }

            public String getMedalImgFinish() {
                return medalImgFinish;
            }

            public String getMedalImgNoFinish() {
                return medalImgNoFinish;
            }

            public String getMedalName() {
                return medalName;
            }

            public void setFinishSchedule(int finishSchedule) {
                this.finishSchedule = finishSchedule;
            }

            public void setFinishTime(String finishTime) {
                this.finishTime = finishTime;
            }

            public void setGoalSchedule(int goalSchedule) {
                this.goalSchedule = goalSchedule;
            }

            public void setIsFinish(int isFinish) {
                this.isFinish = isFinish;
            }

            public void setIsRemind(int isRemind) {
                this.isRemind = isRemind;
            }

            public void setMedalDescribe(String medalDescribe) {
                this.medalDescribe = medalDescribe;
            }

            public void setMedalId(String medalId) {
                this.medalId = medalId;
            }

            public void setMedalImgFinish(String medalImgFinish) {
                this.medalImgFinish = medalImgFinish;
            }

            public void setMedalImgNoFinish(String medalImgNoFinish) {
                this.medalImgNoFinish = medalImgNoFinish;
            }

            public void setMedalName(String medalName) {
                this.medalName = medalName;
            }
        }
    }
}
