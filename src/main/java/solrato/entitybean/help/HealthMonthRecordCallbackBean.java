/*
 * Models a response envelope made of an int code, a msg text and a data object. The data object
 * nests a health model and a user daily-habits record, and the habits record nests a bad-habit
 * group and a good-habit group. Every class is a mutable holder with a no-argument constructor and
 * one getter and setter per field. A caller or a mapper fills it by calling setters, and reads it
 * by walking getData(), then getHealthModel() or getUserDailyHabitsVo(), then getBadHabit() or
 * getGoodHabit(). No class here validates, copies or computes anything: each getter returns the
 * stored reference or primitive as it is. Field names match the keys of the sample JSON kept above
 * each class, which ties each field to one key when the classes are edited.
 */
package solrato.entitybean.help;

/**
 * Each instance holds one response and shares no state with other instances; nested objects are
 * plain references set from outside.
 */
public class HealthMonthRecordCallbackBean {

    /**
     * code : 0
     * data : {"healthModel":{"icon":"","proportion":0,"shareTitle":"","time":""},"userDailyHabitsVo":{"badHabit":{"smoke":"日吸烟量","tipsiness":"日饮酒量"},"dailyHabitsTime":"记录日期","goodHabit":{"drinking":"","eat_breakfast":"","eat_fruits":"","eat_vegetables":"","exercise":""},"id":"","keepEarlyHours":0,"mood":0,"wearUserId":""}}
     * msg : 成功
     */

    private int code;
    /**
     * Stays null until setData is called, so a caller must check getData() before reading any
     * nested record.
     */
    private DataBean data;
    /**
     * Text paired with code; it is null on a fresh instance, while the sample pairs code 0 with a
     * message.
     */
    private String msg;

    /**
     * Returns 0 on a fresh instance because int fields default to zero, which is also the sample's
     * value, so an unset code and the sample's code read the same.
     */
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
     * Static nested, so it can be created without an outer instance; it only groups the two
     * records and keeps no link back to the envelope.
     */
    public static class DataBean  {
        /**
         * healthModel : {"icon":"","proportion":0,"shareTitle":"","time":""}
         * userDailyHabitsVo : {"badHabit":{"smoke":"日吸烟量","tipsiness":"日饮酒量"},"dailyHabitsTime":"记录日期","goodHabit":{"drinking":"","eat_breakfast":"","eat_fruits":"","eat_vegetables":"","exercise":""},"id":"","keepEarlyHours":0,"mood":0,"wearUserId":""}
         */

        private HealthModelBean healthModel;
        /**
         * Either reference may be null on its own, so a chain such as
         * getUserDailyHabitsVo().getGoodHabit() needs a null check at each step.
         */
        private UserDailyHabitsVoBean userDailyHabitsVo;

        public HealthModelBean getHealthModel() {
            return healthModel;
        }

        public UserDailyHabitsVoBean getUserDailyHabitsVo() {
            return userDailyHabitsVo;
        }

        public void setHealthModel(HealthModelBean healthModel) {
            this.healthModel = healthModel;
        }

        public void setUserDailyHabitsVo(UserDailyHabitsVoBean userDailyHabitsVo) {
            this.userDailyHabitsVo = userDailyHabitsVo;
        }

        /**
         * Four flat values; proportion is an int here, so a fractional ratio such as 0.5 cannot be
         * stored, unlike the double proportion in HealthMotionData.
         */
        public static class HealthModelBean  {
            /**
             * icon :
             * proportion : 0
             * shareTitle :
             * time :
             */

            private String icon;
            private int proportion;
            private String shareTitle;
            /**
             * Kept as a String rather than a date type, so setTime does no parsing or format
             * check; the sample leaves it empty.
             */
            private String time;

            public String getIcon() {
                return icon;
            }

            public int getProportion() {
                return proportion;
            }

            public String getShareTitle() {
                return shareTitle;
            }

            public String getTime() {
                return time;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setProportion(int proportion) {
                this.proportion = proportion;
            }

            public void setShareTitle(String shareTitle) {
                this.shareTitle = shareTitle;
            }

            public void setTime(String time) {
                this.time = time;
            }
        }

        /**
         * Identified by the String id and wearUserId; the sample shows both empty, and nothing in
         * this class requires either to be set.
         */
        public static class UserDailyHabitsVoBean  {
            /**
             * badHabit : {"smoke":"日吸烟量","tipsiness":"日饮酒量"}
             * dailyHabitsTime : 记录日期
             * goodHabit : {"drinking":"","eat_breakfast":"","eat_fruits":"","eat_vegetables":"","exercise":""}
             * id :
             * keepEarlyHours : 0
             * mood : 0
             * wearUserId :
             */

            private BadHabitBean badHabit;
            /**
             * A plain String, so comparing or sorting records by date is left to the caller.
             */
            private String dailyHabitsTime;
            private GoodHabitBean goodHabit;
            private String id;
            /**
             * keepEarlyHours and mood default to 0, the same value the sample shows, so an unset
             * record and the sample read identically.
             */
            private int keepEarlyHours;
            private int mood;
            private String wearUserId;

            public BadHabitBean getBadHabit() {
                return badHabit;
            }

            public String getDailyHabitsTime() {
                return dailyHabitsTime;
            }

            public GoodHabitBean getGoodHabit() {
                return goodHabit;
            }

            public String getId() {
                return id;
            }

            public int getKeepEarlyHours() {
                return keepEarlyHours;
            }

            public int getMood() {
                return mood;
            }

            public String getWearUserId() {
                return wearUserId;
            }

            public void setBadHabit(BadHabitBean badHabit) {
                this.badHabit = badHabit;
            }

            public void setDailyHabitsTime(String dailyHabitsTime) {
                this.dailyHabitsTime = dailyHabitsTime;
            }

            public void setGoodHabit(GoodHabitBean goodHabit) {
                this.goodHabit = goodHabit;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setKeepEarlyHours(int keepEarlyHours) {
                this.keepEarlyHours = keepEarlyHours;
            }

            public void setMood(int mood) {
                this.mood = mood;
            }

            public void setWearUserId(String wearUserId) {
                this.wearUserId = wearUserId;
            }

            /**
             * Both fields are Strings, so any amount arrives as text and numeric use needs parsing
             * by the caller.
             */
            public static class BadHabitBean {
                /**
                 * smoke : 日吸烟量
                 * tipsiness : 日饮酒量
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
             * The five field names keep the underscores of the sample keys, which is why the
             * accessors read getEat_breakfast, getEat_fruits and so on.
             */
            public static class GoodHabitBean  {
                /**
                 * drinking :
                 * eat_breakfast :
                 * eat_fruits :
                 * eat_vegetables :
                 * exercise :
                 */

                private String drinking;
                private String eat_breakfast;
                private String eat_fruits;
                private String eat_vegetables;
                /**
                 * The five fields are independent, so setting one leaves the others null.
                 */
                private String exercise;

                public String getDrinking() {
                    return drinking;
                }

                public String getEat_breakfast() {
                    return eat_breakfast;
                }

                public String getEat_fruits() {
                    return eat_fruits;
                }

                public String getEat_vegetables() {
                    return eat_vegetables;
                }

                public String getExercise() {
                    return exercise;
                }

                public void setDrinking(String drinking) {
                    this.drinking = drinking;
                }

                public void setEat_breakfast(String eat_breakfast) {
                    this.eat_breakfast = eat_breakfast;
                }

                public void setEat_fruits(String eat_fruits) {
                    this.eat_fruits = eat_fruits;
                }

                public void setEat_vegetables(String eat_vegetables) {
                    this.eat_vegetables = eat_vegetables;
                }

                public void setExercise(String exercise) {
                    this.exercise = exercise;
                }
            }
        }
    }
}
