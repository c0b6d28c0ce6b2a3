/*
 * Holds the reply for a motion and sleep summary as a msg, an int code and a DataBean. The payload
 * gives a start and end date plus one ExerciseSleepConclusionBeanBean. That object splits into an
 * exercise part, with a total and a list of spans, and a sleep part, with a total, light and deep
 * times and a list of spans that each carry a status. Every level is a static nested class with
 * plain getters and setters, so totals are stored as received and never recomputed from the lists.
 * None of these classes implements Serializable, unlike the pregnancy reply.
 */
package solrato.entitybean.health;

import java.util.List;

/**
 * Description: 睡眠数据情况 数据返回
 */

public class MotionSleepInfoCallbackBean {


    /**
     * msg : 返回成功
     * code : 200
     * data : {"startDate":"20190405","endDate":"20190412","exerciseSleepConclusionBean":{"deviceId":"200131","exerciseInit1":"","exerciseInit2":"","exerciseInit3":"","exerciseConclusion":{"totalTime":125,"exerciseModels":[{"startTime":"202214","endTime":"202214","time":125},{"startTime":"202214","endTime":"202214","time":125},{"startTime":"202214","endTime":"202214","time":125}]},"sleepConclusion":{"totalTime":1502,"lightSleepTime":501,"deepSleepTime":1001,"sleepModels":[{"startTime":"202214","endTime":"202214","time":501,"status":3},{"startTime":"1407031140","endTime":"1407031240","time":501,"status":2},{"startTime":"1407031340","endTime":"1407031440","time":1001,"status":1},{"startTime":"1407031340","endTime":"1407031440","time":501,"status":3},{"startTime":"1407031340","endTime":"1407031440","time":501,"status":2},{"startTime":"1407031340","endTime":"1407031440","time":1001,"status":1},{"startTime":"1407031340","endTime":"1407031440","time":501,"status":3},{"startTime":"1407031340","endTime":"1407031440","time":501,"status":2},{"startTime":"1407031340","endTime":"1407031440","time":1001,"status":1}]},"date":"2018-06-09"}}
     */

    private String msg;
    /**
     * Reads 0 if never set, which differs from the 200 shown in the sample reply.
     */
    private int code;
    /**
     * Null until setData runs. A getter chain such as
     * getData().getExerciseSleepConclusionBean().getSleepConclusion() throws NullPointerException
     * at the first level that is missing.
     */
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * startDate : 20190405
         * endDate : 20190412
         * exerciseSleepConclusionBean : {"deviceId":"200131","exerciseInit1":"","exerciseInit2":"","exerciseInit3":"","exerciseConclusion":{"totalTime":125,"exerciseModels":[{"startTime":"202214","endTime":"202214","time":125},{"startTime":"202214","endTime":"202214","time":125},{"startTime":"202214","endTime":"202214","time":125}]},"sleepConclusion":{"totalTime":1502,"lightSleepTime":501,"deepSleepTime":1001,"sleepModels":[{"startTime":"202214","endTime":"202214","time":501,"status":3},{"startTime":"1407031140","endTime":"1407031240","time":501,"status":2},{"startTime":"1407031340","endTime":"1407031440","time":1001,"status":1},{"startTime":"1407031340","endTime":"1407031440","time":501,"status":3},{"startTime":"1407031340","endTime":"1407031440","time":501,"status":2},{"startTime":"1407031340","endTime":"1407031440","time":1001,"status":1},{"startTime":"1407031340","endTime":"1407031440","time":501,"status":3},{"startTime":"1407031340","endTime":"1407031440","time":501,"status":2},{"startTime":"1407031340","endTime":"1407031440","time":1001,"status":1}]},"date":"2018-06-09"}
         */

        private String startDate;
        /**
         * startDate and endDate are plain Strings. In the sample they use a compact all-digit form
         * while the inner date field uses dashes, so code comparing them must parse each format on
         * its own terms.
         */
        private String endDate;
        /**
         * A single object, not a list, and null until set.
         */
        private ExerciseSleepConclusionBeanBean exerciseSleepConclusionBean;

        public String getStartDate() {
            return startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public ExerciseSleepConclusionBeanBean getExerciseSleepConclusionBean() {
            return exerciseSleepConclusionBean;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public void setExerciseSleepConclusionBean(ExerciseSleepConclusionBeanBean exerciseSleepConclusionBean) {
            this.exerciseSleepConclusionBean = exerciseSleepConclusionBean;
        }

        /**
         * Groups the device id, three exerciseInit strings, the exercise and sleep parts and a
         * date string. The sample gives the exerciseInit fields as empty strings, so callers
         * should test for empty as well as null.
         */
        public static class ExerciseSleepConclusionBeanBean {
            /**
             * deviceId : 200131
             * exerciseInit1 :
             * exerciseInit2 :
             * exerciseInit3 :
             * exerciseConclusion : {"totalTime":125,"exerciseModels":[{"startTime":"202214","endTime":"202214","time":125},{"startTime":"202214","endTime":"202214","time":125},{"startTime":"202214","endTime":"202214","time":125}]}
             * sleepConclusion : {"totalTime":1502,"lightSleepTime":501,"deepSleepTime":1001,"sleepModels":[{"startTime":"202214","endTime":"202214","time":501,"status":3},{"startTime":"1407031140","endTime":"1407031240","time":501,"status":2},{"startTime":"1407031340","endTime":"1407031440","time":1001,"status":1},{"startTime":"1407031340","endTime":"1407031440","time":501,"status":3},{"startTime":"1407031340","endTime":"1407031440","time":501,"status":2},{"startTime":"1407031340","endTime":"1407031440","time":1001,"status":1},{"startTime":"1407031340","endTime":"1407031440","time":501,"status":3},{"startTime":"1407031340","endTime":"1407031440","time":501,"status":2},{"startTime":"1407031340","endTime":"1407031440","time":1001,"status":1}]}
             * date : 2018-06-09
             */

            private String deviceId;
            private String exerciseInit1;
            private String exerciseInit2;
            private String exerciseInit3;
            /**
             * The exercise part and the sleep part can each be null on their own, so check each
             * one before use.
             */
            private ExerciseConclusionBean exerciseConclusion;
            private SleepConclusionBean sleepConclusion;
            /**
             * Text with dashes in the sample, a different shape from startDate and endDate on the
             * parent.
             */
            private String date;

            public String getDeviceId() {
                return deviceId;
            }

            public String getExerciseInit1() {
                return exerciseInit1;
            }

            public String getExerciseInit2() {
                return exerciseInit2;
            }

            public String getExerciseInit3() {
                return exerciseInit3;
            }

            public ExerciseConclusionBean getExerciseConclusion() {
                return exerciseConclusion;
            }

            public SleepConclusionBean getSleepConclusion() {
                return sleepConclusion;
            }

            public String getDate() {
                return date;
            }

            public void setDeviceId(String deviceId) {
                this.deviceId = deviceId;
            }

            public void setExerciseInit1(String exerciseInit1) {
                this.exerciseInit1 = exerciseInit1;
            }

            public void setExerciseInit2(String exerciseInit2) {
                this.exerciseInit2 = exerciseInit2;
            }

            public void setExerciseInit3(String exerciseInit3) {
                this.exerciseInit3 = exerciseInit3;
            }

            public void setExerciseConclusion(ExerciseConclusionBean exerciseConclusion) {
                this.exerciseConclusion = exerciseConclusion;
            }

            public void setSleepConclusion(SleepConclusionBean sleepConclusion) {
                this.sleepConclusion = sleepConclusion;
            }

            public void setDate(String date) {
                this.date = date;
            }

            /**
             * Exercise part: a totalTime and the spans listed under it.
             */
            public static class ExerciseConclusionBean {
                /**
                 * totalTime : 125
                 * exerciseModels : [{"startTime":"202214","endTime":"202214","time":125},{"startTime":"202214","endTime":"202214","time":125},{"startTime":"202214","endTime":"202214","time":125}]
                 */

                private int totalTime;
                /**
                 * totalTime is stored as sent, not summed from these spans. In the sample, three
                 * spans of 125 each sit under a totalTime of 125, not 375.
                 */
                private List<ExerciseModelsBean> exerciseModels;

                public int getTotalTime() {
                    return totalTime;
                }

                public List<ExerciseModelsBean> getExerciseModels() {
                    return exerciseModels;
                }

                public void setTotalTime(int totalTime) {
                    this.totalTime = totalTime;
                }

                public void setExerciseModels(List<ExerciseModelsBean> exerciseModels) {
                    this.exerciseModels = exerciseModels;
                }

                /**
                 * One exercise span with start and end strings and an int time. It matches
                 * MotionDataBean field for field, but the two are separate types, so values must
                 * be copied across by hand.
                 */
                public static class ExerciseModelsBean {
                    /**
                     * startTime : 202214
                     * endTime : 202214
                     * time : 125
                     */

                    private String startTime;
                    private String endTime;
                    /**
                     * Nothing here checks this int against the start and end strings, so the three
                     * values can disagree.
                     */
                    private int time;

                    public String getStartTime() {
                        return startTime;
                    }

                    public String getEndTime() {
                        return endTime;
                    }

                    public int getTime() {
                        return time;
                    }

                    public void setStartTime(String startTime) {
                        this.startTime = startTime;
                    }

                    public void setEndTime(String endTime) {
                        this.endTime = endTime;
                    }

                    public void setTime(int time) {
                        this.time = time;
                    }
                }
            }

            /**
             * Sleep part: a total, a light and a deep time, and the list of sleep spans.
             */
            public static class SleepConclusionBean {
                /**
                 * totalTime : 1502
                 * lightSleepTime : 501
                 * deepSleepTime : 1001
                 * sleepModels : [{"startTime":"202214","endTime":"202214","time":501,"status":3},{"startTime":"1407031140","endTime":"1407031240","time":501,"status":2},{"startTime":"1407031340","endTime":"1407031440","time":1001,"status":1},{"startTime":"1407031340","endTime":"1407031440","time":501,"status":3},{"startTime":"1407031340","endTime":"1407031440","time":501,"status":2},{"startTime":"1407031340","endTime":"1407031440","time":1001,"status":1},{"startTime":"1407031340","endTime":"1407031440","time":501,"status":3},{"startTime":"1407031340","endTime":"1407031440","time":501,"status":2},{"startTime":"1407031340","endTime":"1407031440","time":1001,"status":1}]
                 */

                private int totalTime;
                /**
                 * The split and the total are independent fields. In the sample, lightSleepTime
                 * 501 plus deepSleepTime 1001 gives 1502, matching totalTime, but nothing enforces
                 * that. The nine listed spans add up to 6009, so totals must be read from these
                 * fields rather than summed from the list.
                 */
                private int lightSleepTime;
                private int deepSleepTime;
                /**
                 * May be null or empty, and its order is kept as received, with no sorting by
                 * start time.
                 */
                private List<SleepModelsBean> sleepModels;

                public int getTotalTime() {
                    return totalTime;
                }

                public int getLightSleepTime() {
                    return lightSleepTime;
                }

                public int getDeepSleepTime() {
                    return deepSleepTime;
                }

                public List<SleepModelsBean> getSleepModels() {
                    return sleepModels;
                }

                public void setTotalTime(int totalTime) {
                    this.totalTime = totalTime;
                }

                public void setLightSleepTime(int lightSleepTime) {
                    this.lightSleepTime = lightSleepTime;
                }

                public void setDeepSleepTime(int deepSleepTime) {
                    this.deepSleepTime = deepSleepTime;
                }

                public void setSleepModels(List<SleepModelsBean> sleepModels) {
                    this.sleepModels = sleepModels;
                }

                /**
                 * One sleep span with start and end strings, an int time and an int status. The
                 * explicit empty constructor behaves like the default one.
                 */
                public static class SleepModelsBean {
                    public SleepModelsBean() {
                    }

                    /**
                     * startTime : 202214
                     * endTime : 202214
                     * time : 501
                     * status : 3
                     */

                    private String startTime;
                    /**
                     * Start and end strings differ in length across the sample spans, six
                     * characters in some and ten in others, so parsing cannot assume one fixed
                     * layout.
                     */
                    private String endTime;
                    private int time;
                    /**
                     * Used as received. The sample cycles through 3, 2 and 1, so code that maps it
                     * to labels must also handle any other value.
                     */
                    private int status;

                    public String getStartTime() {
                        return startTime;
                    }

                    public String getEndTime() {
                        return endTime;
                    }

                    public int getTime() {
                        return time;
                    }

                    public int getStatus() {
                        return status;
                    }

                    public void setStartTime(String startTime) {
                        this.startTime = startTime;
                    }

                    public void setEndTime(String endTime) {
                        this.endTime = endTime;
                    }

                    public void setTime(int time) {
                        this.time = time;
                    }

                    /**
                     * Accepts any int with no range check.
                     */
                    public void setStatus(int status) {
                        this.status = status;
                    }
                }
            }
        }
    }
}
