/*
 * Holds a data tree whose methods only store and return values: the top level carries an integer
 * code, a message and one DataBean. That DataBean holds a credit total, two strings, a coupon
 * count, two booleans, two share-info objects and a medal list. Every class implements
 * Serializable, and no method checks, derives or copies a value. As a result, unset references
 * read as null, ints as 0 and booleans as false.
 */
package solrato.entitybean.personal;

import java.io.Serializable;
import java.util.List;

/**
 * Has the same code, data and msg shape as MyTastCenterCallbackBean but shares no supertype with
 * it. Code handling both needs a branch per class.
 */
public class PersonalCenterCallbackBean implements Serializable {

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
     * Separate from MyTastCenterCallbackBean.DataBean. Its credit string fields are named
     * creditsRecords and creditsRule, without the URL suffix the other class uses.
     */
    public static class DataBean implements Serializable {

        private int credits;
        private String creditsRecords;
        private String creditsRule;
        private int unusedCouponCount;
        /**
         * The accessors are isPlusUser and setPlusUser, so bean-property tools see a property
         * named plusUser. Tools that read fields directly see isPlusUser instead.
         */
        private boolean isPlusUser;
        private Shuffling shuffling;
        private PartnerShareInfo partnerShareInfo;
        private boolean scanQrCodeSwitch;
        /**
         * Stored by reference through setMedalList and returned as the same list object. For Java
         * serialization to succeed, the stored list must itself be serializable.
         */
        private List<MedalListBean> medalList;//我的勋章

        public int getCredits() {
            return credits;
        }

        public String getCreditsRecords() {
            return creditsRecords;
        }

        public String getCreditsRule() {
            return creditsRule;
        }

        public List<MedalListBean> getMedalList() {
            return medalList;
        }

        public PartnerShareInfo getPartnerShareInfo() {
            return partnerShareInfo;
        }

        public Shuffling getShuffling() {
            return shuffling;
        }

        public int getUnusedCouponCount() {
            return unusedCouponCount;
        }

        public boolean isPlusUser() {
            return isPlusUser;
        }

        public boolean isScanQrCodeSwitch() {
            return scanQrCodeSwitch;
        }

        public void setCredits(int credits) {
            this.credits = credits;
        }

        public void setCreditsRecords(String creditsRecords) {
            this.creditsRecords = creditsRecords;
        }

        public void setCreditsRule(String creditsRule) {
            this.creditsRule = creditsRule;
        }

        public void setMedalList(List<MedalListBean> medalList) {
            this.medalList = medalList;
        }

        public void setPartnerShareInfo(PartnerShareInfo partnerShareInfo) {
            this.partnerShareInfo = partnerShareInfo;
        }

        /**
         * The parameter is named plusUser, so the plain assignment reaches the field without this;
         * renaming the parameter to isPlusUser would make the assignment a no-op on the field.
         */
        public void setPlusUser(boolean plusUser) {
            isPlusUser = plusUser;
        }

        public void setScanQrCodeSwitch(boolean scanQrCodeSwitch) {
            this.scanQrCodeSwitch = scanQrCodeSwitch;
        }

        public void setShuffling(Shuffling shuffling) {
            this.shuffling = shuffling;
        }

        public void setUnusedCouponCount(int unusedCouponCount) {
            this.unusedCouponCount = unusedCouponCount;
        }

        /**
         * Declares the same four String fields as PartnerShareInfo. Because the two are separate
         * classes, values must be copied field by field to move between them.
         */
        public static class Shuffling implements Serializable {

            private String detailUrl;//详情地址
            private String shareIcon;//分享图标
            private String shareInfo;//分享简介
            private String shareTitle;//分享标题

            public String getDetailUrl() {
                return detailUrl;
            }

            public String getShareIcon() {
                return shareIcon;
            }

            public String getShareInfo() {
                return shareInfo;
            }

            public String getShareTitle() {
                return shareTitle;
            }

            public void setDetailUrl(String detailUrl) {
                this.detailUrl = detailUrl;
            }

            public void setShareIcon(String shareIcon) {
                this.shareIcon = shareIcon;
            }

            public void setShareInfo(String shareInfo) {
                this.shareInfo = shareInfo;
            }

            public void setShareTitle(String shareTitle) {
                this.shareTitle = shareTitle;
            }
        }

        public static class PartnerShareInfo implements Serializable {

            private String detailUrl;//详情地址
            private String shareIcon;//分享图标
            private String shareInfo;//分享简介
            private String shareTitle;//分享标题

            public String getDetailUrl() {
                return detailUrl;
            }

            public String getShareIcon() {
                return shareIcon;
            }

            public String getShareInfo() {
                return shareInfo;
            }

            public String getShareTitle() {
                return shareTitle;
            }

            public void setDetailUrl(String detailUrl) {
                this.detailUrl = detailUrl;
            }

            public void setShareIcon(String shareIcon) {
                this.shareIcon = shareIcon;
            }

            public void setShareInfo(String shareInfo) {
                this.shareInfo = shareInfo;
            }

            public void setShareTitle(String shareTitle) {
                this.shareTitle = shareTitle;
            }
        }

        /**
         * Each medal holds its progress counts, flags, texts and image strings as given, with
         * nothing derived from one another.
         */
        public static class MedalListBean implements Serializable {

            private int finishSchedule;//已完成进度
            /**
             * A String that is stored as given and never parsed into a date.
             */
            private String finishTime;//达成时间
            /**
             * Defaults to 0 when unset. Any ratio a caller forms, such as finishSchedule /
             * goalSchedule with ints, throws ArithmeticException on such a bean.
             */
            private int goalSchedule;//达成目标
            /**
             * Not tied to the counts: a bean with finishSchedule 7, goalSchedule 7 and isFinish 0
             * is stored as is. Any int is accepted, not just 0 or 1.
             */
            private int isFinish;//是否已达成  0否  1是
            /**
             * An int flag with default 0, so an unset medal reads as "do not remind".
             */
            private int isRemind;//是否提醒  0否  1是
            private String medalDescribe;//勋章描述
            private String medalId;//勋章id
            private String medalImgFinish;//达成图片
            private String medalImgNoFinish;//未达成图片
            private String medalName;//勋章名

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
