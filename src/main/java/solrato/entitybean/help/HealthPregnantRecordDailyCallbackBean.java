/*
 * Models a daily-record response made of an int code and msg text around a data object. The data
 * object holds four int cycle values and a nested daily-habits record. That record nests four
 * groups: good habits, bad habits, physical records and a menstruation level. Every class
 * implements Serializable, so Java serialization can write the whole tree from the envelope down
 * to each leaf group, since all leaf fields are Strings or ints. Each class is a plain holder with
 * one getter and setter per field and no logic. Reading goes getData(), then
 * getUserDailyHabitsVo(), then one of the four group getters, and any step may return null.
 */
package solrato.entitybean.help;

import java.io.Serializable;

/**
 * @desc 孕妈妈日常记录
 */

public class HealthPregnantRecordDailyCallbackBean  implements Serializable {
    /**
     * code : 0
     * msg : 成功
     * data : {"mensesPeriod":28,"menstruationComing":3,"menstruationLevelShow":1,"menstruationSwitch":0,"userDailyHabitsVo":{"id":"","dailyHabitsTime":"","wearUserId":"","goodHabit":{"drinking":"","exercise":"","eat_fruits":"","eat_breakfast":"","eat_vegetables":""},"badHabit":{"smoke":"","tipsiness":""},"isMenstruation":0,"keepEarlyHours":0,"mood":0,"physicalRecords":{"tongfang":1,"symptom":"0","leukorrhea":"0"},"menstruationLevel":{"dysmenorrhea":0,"flow":0}}}
     */

    private int code;
    /**
     * Null until setMsg is called. Field names here and in the nested classes mirror the sample
     * JSON keys, so renaming one breaks its match with that key.
     */
    private String msg;
    /**
     * May be null, and every nested value is reached through it, so it must be checked first.
     */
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

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Four int cycle values plus the habits record; the sample shows mensesPeriod 28,
     * menstruationComing 3, menstruationLevelShow 1 and menstruationSwitch 0, and no setter checks
     * a range.
     */
    public static class DataBean implements Serializable {
        /**
         * mensesPeriod : 28
         * menstruationComing : 3
         * menstruationLevelShow : 1
         * menstruationSwitch : 0
         * userDailyHabitsVo : {"id":"","dailyHabitsTime":"","wearUserId":"","goodHabit":{"drinking":"","exercise":"","eat_fruits":"","eat_breakfast":"","eat_vegetables":""},"badHabit":{"smoke":"","tipsiness":""},"isMenstruation":0,"keepEarlyHours":0,"mood":0,"physicalRecords":{"tongfang":1,"symptom":"0","leukorrhea":"0"},"menstruationLevel":{"dysmenorrhea":0,"flow":0}}
         */

        private int mensesPeriod;
        private int menstruationComing;
        private int menstruationLevelShow;
        /**
         * menstruationLevelShow and menstruationSwitch are ints, not booleans, so a value other
         * than 0 or 1 is stored as given.
         */
        private int menstruationSwitch;
        /**
         * Null until set; nothing ties it to the four int fields above, so keeping them consistent
         * is up to whoever fills the object.
         */
        private UserDailyHabitsVoBean userDailyHabitsVo;

        public int getMensesPeriod() {
            return mensesPeriod;
        }

        public int getMenstruationComing() {
            return menstruationComing;
        }

        public int getMenstruationLevelShow() {
            return menstruationLevelShow;
        }

        public int getMenstruationSwitch() {
            return menstruationSwitch;
        }

        public UserDailyHabitsVoBean getUserDailyHabitsVo() {
            return userDailyHabitsVo;
        }

        public void setMensesPeriod(int mensesPeriod) {
            this.mensesPeriod = mensesPeriod;
        }

        public void setMenstruationComing(int menstruationComing) {
            this.menstruationComing = menstruationComing;
        }

        public void setMenstruationLevelShow(int menstruationLevelShow) {
            this.menstruationLevelShow = menstruationLevelShow;
        }

        public void setMenstruationSwitch(int menstruationSwitch) {
            this.menstruationSwitch = menstruationSwitch;
        }

        public void setUserDailyHabitsVo(UserDailyHabitsVoBean userDailyHabitsVo) {
            this.userDailyHabitsVo = userDailyHabitsVo;
        }

        /**
         * Carries the same habit fields as the record in HealthMonthRecordCallbackBean, plus
         * isMenstruation, physicalRecords and menstruationLevel. The two are separate types, so
         * moving data between them means copying field by field.
         */
        public static class UserDailyHabitsVoBean implements Serializable {
            /**
             * id :
             * dailyHabitsTime :
             * wearUserId :
             * goodHabit : {"drinking":"","exercise":"","eat_fruits":"","eat_breakfast":"","eat_vegetables":""}
             * badHabit : {"smoke":"","tipsiness":""}
             * isMenstruation : 0
             * keepEarlyHours : 0
             * mood : 0
             * physicalRecords : {"tongfang":1,"symptom":"0","leukorrhea":"0"}
             * menstruationLevel : {"dysmenorrhea":0,"flow":0}
             */

            private String id;
            /**
             * id and wearUserId are Strings that stay null until set; the sample shows them as
             * empty strings.
             */
            private String dailyHabitsTime;
            private String wearUserId;
            private GoodHabitBean goodHabit;
            private BadHabitBean badHabit;
            /**
             * isMenstruation is an int, so its accessor is getIsMenstruation rather than an
             * is-prefixed boolean getter.
             */
            private int isMenstruation;
            private int keepEarlyHours;
            private int mood;
            /**
             * Both group references start null and are set independently of goodHabit and
             * badHabit.
             */
            private PhysicalRecordsBean physicalRecords;
            private MenstruationLevelBean menstruationLevel;

            public String getId() {
                return id;
            }

            public String getDailyHabitsTime() {
                return dailyHabitsTime;
            }

            public String getWearUserId() {
                return wearUserId;
            }

            public GoodHabitBean getGoodHabit() {
                return goodHabit;
            }

            public BadHabitBean getBadHabit() {
                return badHabit;
            }

            public int getIsMenstruation() {
                return isMenstruation;
            }

            public int getKeepEarlyHours() {
                return keepEarlyHours;
            }

            public int getMood() {
                return mood;
            }

            public PhysicalRecordsBean getPhysicalRecords() {
                return physicalRecords;
            }

            public MenstruationLevelBean getMenstruationLevel() {
                return menstruationLevel;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setDailyHabitsTime(String dailyHabitsTime) {
                this.dailyHabitsTime = dailyHabitsTime;
            }

            public void setWearUserId(String wearUserId) {
                this.wearUserId = wearUserId;
            }

            public void setGoodHabit(GoodHabitBean goodHabit) {
                this.goodHabit = goodHabit;
            }

            public void setBadHabit(BadHabitBean badHabit) {
                this.badHabit = badHabit;
            }

            public void setIsMenstruation(int isMenstruation) {
                this.isMenstruation = isMenstruation;
            }

            public void setKeepEarlyHours(int keepEarlyHours) {
                this.keepEarlyHours = keepEarlyHours;
            }

            public void setMood(int mood) {
                this.mood = mood;
            }

            public void setPhysicalRecords(PhysicalRecordsBean physicalRecords) {
                this.physicalRecords = physicalRecords;
            }

            public void setMenstruationLevel(MenstruationLevelBean menstruationLevel) {
                this.menstruationLevel = menstruationLevel;
            }

            /**
             * Holds the same five String fields as the good-habit group in
             * HealthMonthRecordCallbackBean, declared in a different order; field order has no
             * effect on the accessors.
             */
            public static class GoodHabitBean implements Serializable {
                /**
                 * drinking :
                 * exercise :
                 * eat_fruits :
                 * eat_breakfast :
                 * eat_vegetables :
                 */

                private String drinking;
                private String exercise;
                private String eat_fruits;
                private String eat_breakfast;
                private String eat_vegetables;

                public String getDrinking() {
                    return drinking;
                }

                public String getExercise() {
                    return exercise;
                }

                public String getEat_fruits() {
                    return eat_fruits;
                }

                public String getEat_breakfast() {
                    return eat_breakfast;
                }

                public String getEat_vegetables() {
                    return eat_vegetables;
                }

                public void setDrinking(String drinking) {
                    this.drinking = drinking;
                }

                public void setExercise(String exercise) {
                    this.exercise = exercise;
                }

                public void setEat_fruits(String eat_fruits) {
                    this.eat_fruits = eat_fruits;
                }

                public void setEat_breakfast(String eat_breakfast) {
                    this.eat_breakfast = eat_breakfast;
                }

                public void setEat_vegetables(String eat_vegetables) {
                    this.eat_vegetables = eat_vegetables;
                }
            }

            /**
             * Two String fields that the sample leaves empty; any amount stored here needs parsing
             * by the caller before numeric use.
             */
            public static class BadHabitBean implements Serializable {
                /**
                 * smoke :
                 * tipsiness :
                 */

                private String smoke;
                private String tipsiness;

                public String getSmoke() {
                    return smoke;
                }

                public String getTipsiness() {
                    return tipsiness;
                }

                public void setSmoke(String smoke) {
                    this.smoke = smoke;
                }

                public void setTipsiness(String tipsiness) {
                    this.tipsiness = tipsiness;
                }
            }

            /**
             * Mixes types: tongfang is an int, while symptom and leukorrhea are Strings even when
             * they hold digits, as the sample's quoted "0" values show. Comparing those two needs
             * equals rather than ==.
             */
            public static class PhysicalRecordsBean implements Serializable {
                /**
                 * tongfang : 1
                 * symptom : 0
                 * leukorrhea : 0
                 */

                private int tongfang;
                /**
                 * As a String, a stored "0" and an unset null differ, so check for null before
                 * calling equals on the getter's result.
                 */
                private String symptom;
                private String leukorrhea;

                public int getTongfang() {
                    return tongfang;
                }

                public String getSymptom() {
                    return symptom;
                }

                public String getLeukorrhea() {
                    return leukorrhea;
                }

                public void setTongfang(int tongfang) {
                    this.tongfang = tongfang;
                }

                public void setSymptom(String symptom) {
                    this.symptom = symptom;
                }

                public void setLeukorrhea(String leukorrhea) {
                    this.leukorrhea = leukorrhea;
                }
            }

            /**
             * Two int levels that default to 0, matching the sample, so an absent level and a zero
             * level read the same.
             */
            public static class MenstruationLevelBean implements Serializable {
                /**
                 * dysmenorrhea : 0
                 * flow : 0
                 */

                private int dysmenorrhea;
                private int flow;

                public int getDysmenorrhea() {
                    return dysmenorrhea;
                }

                public int getFlow() {
                    return flow;
                }

                public void setDysmenorrhea(int dysmenorrhea) {
                    this.dysmenorrhea = dysmenorrhea;
                }

                /**
                 * Stores the value as given; negative or very large numbers are accepted without a
                 * check.
                 */
                public void setFlow(int flow) {
                    this.flow = flow;
                }
            }
        }
    }
}
