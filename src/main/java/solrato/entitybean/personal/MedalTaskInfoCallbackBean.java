/*
 * Holds a result whose payload pairs two separate records. AppUserMedalBeanBean carries a user's
 * id, gender, head image, name and medal count; MedalInfoBeanBean carries the same ten medal
 * fields as the nested type in MedalGainCallbackBean. DataBean keeps one of each, and no field in
 * one is checked against or derived from the other, so medalCount is not computed from any medal
 * info. Setters and getters pass values through unchanged, leaving unset fields at null or 0.
 * Every class implements Serializable and holds only ints, Strings and these beans, so a filled
 * instance serializes directly.
 */
package solrato.entitybean.personal;

import java.io.Serializable;

public class MedalTaskInfoCallbackBean implements Serializable {
    /**
     * Defaults to 0, so a never-set code and a code of 0 look the same.
     */
    private int code;
    private String msg;
    /**
     * Null until setData is called; both inner beans are reached only through it.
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

    public static class DataBean implements Serializable {
        /**
         * Either of the two beans may be null on its own; setting one leaves the other untouched.
         */
        private AppUserMedalBeanBean appUserMedalBean;
        private MedalInfoBeanBean medalInfoBean;

        public AppUserMedalBeanBean getAppUserMedalBean() {
            return appUserMedalBean;
        }

        public MedalInfoBeanBean getMedalInfoBean() {
            return medalInfoBean;
        }

        public void setAppUserMedalBean(AppUserMedalBeanBean appUserMedalBean) {
            this.appUserMedalBean = appUserMedalBean;
        }

        public void setMedalInfoBean(MedalInfoBeanBean medalInfoBean) {
            this.medalInfoBean = medalInfoBean;
        }

        /**
         * Static nested and Serializable, so it can be built and serialized without a DataBean
         * around it.
         */
        public static class AppUserMedalBeanBean implements Serializable{
            private String appUserId;
            /**
             * An int taken as is; this class assigns no meaning to its values.
             */
            private int gender;
            private String headImg;
            /**
             * A stored count, not a tally: it does not change when medal info is set.
             */
            private int medalCount;
            private String username;

            public String getAppUserId() {
                return appUserId;
            }

            public int getGender() {
                return gender;
            }

            public String getHeadImg() {
                return headImg;
            }

            public int getMedalCount() {
                return medalCount;
            }

            public String getUsername() {
                return username;
            }

            public void setAppUserId(String appUserId) {
                this.appUserId = appUserId;
            }

            public void setGender(int gender) {
                this.gender = gender;
            }

            public void setHeadImg(String headImg) {
                this.headImg = headImg;
            }

            public void setMedalCount(int medalCount) {
                this.medalCount = medalCount;
            }

            public void setUsername(String username) {
                this.username = username;
            }
        }

        /**
         * Same field set as MedalGainCallbackBean.DataBean.MedalInfoBeanBean, but a distinct type,
         * so an instance of one cannot be assigned to a field of the other.
         */
        public static class MedalInfoBeanBean implements Serializable{
            /**
             * finishSchedule and goalSchedule are independent ints; no code here keeps one below
             * the other or updates isFinish when they meet, so progress such as 3 of 5 is left to
             * the caller, including the case of a goal of 0.
             */
            private int finishSchedule;
            private String finishTime;
            private int goalSchedule;
            /**
             * isFinish and isRemind are int flags that accept any value; neither is derived here.
             */
            private int isFinish;
            private int isRemind;
            private String medalDescribe;
            private String medalId;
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
