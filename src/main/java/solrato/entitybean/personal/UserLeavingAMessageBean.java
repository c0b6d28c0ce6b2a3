/*
 * Holds one response as an int code, a msg string and a DataBean. The DataBean carries a
 * HealthWearUserBean profile, a relationShip int, a canLeaveMsg flag, a long countDown, an
 * ossPrefix string and a list of LeaveMsgListBean entries. Every class is a plain mutable holder:
 * setters store exactly what they receive, getters return the stored reference, and nothing is
 * validated, copied or derived. Unset fields keep Java defaults, so ints read 0, booleans false,
 * and strings, lists and nested beans null until a setter runs. All nested classes are static and
 * Serializable, so Java serialization can write the whole object graph.
 */
package solrato.entitybean.personal;

import java.io.Serializable;
import java.util.List;

/**
 * Description:用户留言实体bean
 */

public class UserLeavingAMessageBean implements Serializable {

    /**
     * Kept as a raw int; nothing in this class compares it to any value, and it reads 0 if never
     * set.
     */
    private int code;
    /**
     * Null until setData is called; getData returns this same reference, so a change made through
     * it is seen by every holder of this bean.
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

    /**
     * A separate class from WithDrawalRecordCallBackBean.DataBean in the same package despite the
     * shared simple name, so code that uses both must qualify them by their enclosing classes.
     */
    public static class DataBean implements Serializable {

        private HealthWearUserBean healthWearUser;
        /**
         * Stored as a raw int with no range check; no meaning for its values is defined in this
         * class.
         */
        private int relationShip;
        /**
         * The accessor pair isCanLeaveMsg/setCanLeaveMsg forms a JavaBeans boolean property named
         * canLeaveMsg, which matches the field; it is false until set.
         */
        private boolean canLeaveMsg;
        /**
         * A long, so it can hold values beyond int range; no unit or sign rule is enforced, and
         * nothing in this class counts it down.
         */
        private long countDown;
        /**
         * Kept as a separate string; no method here joins it with headImg, photo or content
         * values.
         */
        private String ossPrefix;
        /**
         * Declared as the List interface, so Java serialization of this bean succeeds only if the
         * runtime list implementation is itself serializable; it is null rather than empty when
         * never set.
         */
        private List<LeaveMsgListBean> leaveMsgList;

        public long getCountDown() {
            return countDown;
        }

        public HealthWearUserBean getHealthWearUser() {
            return healthWearUser;
        }

        /**
         * Returns the field itself rather than a copy, so adding or removing entries through the
         * result changes this bean's contents.
         */
        public List<LeaveMsgListBean> getLeaveMsgList() {
            return leaveMsgList;
        }

        public String getOssPrefix() {
            return ossPrefix;
        }

        public int getRelationShip() {
            return relationShip;
        }

        public boolean isCanLeaveMsg() {
            return canLeaveMsg;
        }

        public void setCanLeaveMsg(boolean canLeaveMsg) {
            this.canLeaveMsg = canLeaveMsg;
        }

        public void setCountDown(long countDown) {
            this.countDown = countDown;
        }

        public void setHealthWearUser(HealthWearUserBean healthWearUser) {
            this.healthWearUser = healthWearUser;
        }

        public void setLeaveMsgList(List<LeaveMsgListBean> leaveMsgList) {
            this.leaveMsgList = leaveMsgList;
        }

        public void setOssPrefix(String ossPrefix) {
            this.ossPrefix = ossPrefix;
        }

        public void setRelationShip(int relationShip) {
            this.relationShip = relationShip;
        }

        //家人信息
        public static class HealthWearUserBean implements Serializable {

            /**
             * Profile fields are stored exactly as given. Numeric attributes such as weight, age
             * and stature are plain ints, while birthday, useDueTime, startTime and warningTime
             * stay strings, so no parsing or unit conversion happens in this class.
             */
            private int attemtonLevel;
            /**
             * A String here, while WearerInformationCallBackBean.DataBean declares a field of the
             * same name as int, so a value moved between the two types needs conversion.
             */
            private String nickNameId;
            private String useDueTime;
            private int weight;
            private String wearUserId;
            private int gender;
            /**
             * isSugar and isInsurance are ints rather than booleans, so their accessors are
             * getIsSugar/getIsInsurance, and any int can be stored, not only 0 or 1.
             */
            private int isSugar;
            private int isInsurance;
            private int alarmCount;
            private int age;
            private int stature;
            private int vip;
            private String headImg;
            private int icon;
            private String nickName;
            private String username;
            private String birthday;
            private String medicalHistory;
            /**
             * Stored with no format check; nothing here builds it from other fields.
             */
            private String healthDetailUrl;
            private int defaultVersion;
            private String startTime;
            /**
             * shareIcon, shareTitle and shareInfo are three independent strings; no method here
             * builds one from the others.
             */
            private String shareIcon;
            private String shareTitle;
            private String shareInfo;
            private String warningTime;

            public String getWarningTime() {
                return warningTime;
            }

            public void setWarningTime(String warningTime) {
                this.warningTime = warningTime;
            }

            public String getBirthday() {
                return birthday;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public String getMedicalHistory() {
                return medicalHistory;
            }

            public void setMedicalHistory(String medicalHistory) {
                this.medicalHistory = medicalHistory;
            }

            public String getHealthDetailUrl() {
                return healthDetailUrl;
            }

            public void setHealthDetailUrl(String healthDetailUrl) {
                this.healthDetailUrl = healthDetailUrl;
            }

            public int getDefaultVersion() {
                return defaultVersion;
            }

            public void setDefaultVersion(int defaultVersion) {
                this.defaultVersion = defaultVersion;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public String getShareIcon() {
                return shareIcon;
            }

            public void setShareIcon(String shareIcon) {
                this.shareIcon = shareIcon;
            }

            public String getShareTitle() {
                return shareTitle;
            }

            public void setShareTitle(String shareTitle) {
                this.shareTitle = shareTitle;
            }

            public String getShareInfo() {
                return shareInfo;
            }

            public void setShareInfo(String shareInfo) {
                this.shareInfo = shareInfo;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public int getAttemtonLevel() {
                return attemtonLevel;
            }

            public String getNickNameId() {
                return nickNameId;
            }

            public String getUseDueTime() {
                return useDueTime;
            }

            public int getWeight() {
                return weight;
            }

            public String getWearUserId() {
                return wearUserId;
            }

            public int getGender() {
                return gender;
            }

            public int getIsSugar() {
                return isSugar;
            }

            public int getIsInsurance() {
                return isInsurance;
            }

            public int getAlarmCount() {
                return alarmCount;
            }

            public int getAge() {
                return age;
            }

            public int getStature() {
                return stature;
            }

            public int getVip() {
                return vip;
            }

            public String getHeadImg() {
                return headImg;
            }

            public int getIcon() {
                return icon;
            }

            public String getNickName() {
                return nickName;
            }

            public void setAttemtonLevel(int attemtonLevel) {
                this.attemtonLevel = attemtonLevel;
            }

            public void setNickNameId(String nickNameId) {
                this.nickNameId = nickNameId;
            }

            public void setUseDueTime(String useDueTime) {
                this.useDueTime = useDueTime;
            }

            public void setWeight(int weight) {
                this.weight = weight;
            }

            public void setWearUserId(String wearUserId) {
                this.wearUserId = wearUserId;
            }

            public void setGender(int gender) {
                this.gender = gender;
            }

            public void setIsSugar(int isSugar) {
                this.isSugar = isSugar;
            }

            public void setIsInsurance(int isInsurance) {
                this.isInsurance = isInsurance;
            }

            public void setAlarmCount(int alarmCount) {
                this.alarmCount = alarmCount;
            }

            public void setAge(int age) {
                this.age = age;
            }

            public void setStature(int stature) {
                this.stature = stature;
            }

            public void setVip(int vip) {
                this.vip = vip;
            }

            public void setHeadImg(String headImg) {
                this.headImg = headImg;
            }

            public void setIcon(int icon) {
                this.icon = icon;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }
        }

        //留言信息
        public static class LeaveMsgListBean implements Serializable {

            /**
             * The field is named isPlay, but its accessors isPlay() and setPlay(boolean) form a
             * JavaBeans property named play. A tool that maps by property name sees play, while
             * one that maps by field name sees isPlay.
             */
            private boolean isPlay;
            private String name;
            /**
             * A String identifier. Because no equals is defined, two entries with the same
             * leaveMsgId are still unequal objects, and duplicates in the list are not detected
             * here.
             */
            private String leaveMsgId;
            /**
             * type and spokesmanStatus are raw ints whose meanings are not defined in this class.
             */
            private int type;
            private String photo;
            private String content;
            /**
             * Kept as a string, so any ordering by it is lexical rather than chronological unless
             * its format makes the two agree; for example, "9:00" sorts after "10:00".
             */
            private String time;
            private int spokesmanStatus;

            public String getContent() {
                return content;
            }

            public String getLeaveMsgId() {
                return leaveMsgId;
            }

            public String getName() {
                return name;
            }

            public String getPhoto() {
                return photo;
            }

            public int getSpokesmanStatus() {
                return spokesmanStatus;
            }

            public String getTime() {
                return time;
            }

            public int getType() {
                return type;
            }

            public boolean isPlay() {
                return isPlay;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setLeaveMsgId(String leaveMsgId) {
                this.leaveMsgId = leaveMsgId;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }

            /**
             * The parameter is named play, so the field needs no this. prefix because nothing
             * shadows it.
             */
            public void setPlay(boolean play) {
                isPlay = play;
            }

            public void setSpokesmanStatus(int spokesmanStatus) {
                this.spokesmanStatus = spokesmanStatus;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public void setType(int type) {
                this.type = type;
            }
        }
    }
}
