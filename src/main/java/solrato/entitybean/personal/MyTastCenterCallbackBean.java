/*
 * Holds a nested data tree that only stores and returns values: the top level carries an integer
 * code, a message string and one DataBean. That DataBean carries credit and sign-in counters, two
 * URL strings, one SevenDaysTaskBean and four lists of task beans. Every task class repeats the
 * same nine fields and differs only in the type of its params object, which is a member class of
 * that task class. No method computes, validates or copies anything, so unset references read as
 * null and unset ints as 0. Every class implements Serializable, so the whole tree can go through
 * Java serialization as long as each list placed in it is itself serializable.
 */
package solrato.entitybean.personal;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable without its own version field, so Java computes the serial version from
 * the class shape. Adding, removing or retyping a field therefore makes bytes written by the
 * earlier shape unreadable. The same holds for every nested class below.
 */
public class MyTastCenterCallbackBean implements Serializable {

    /**
     * Stored and returned unchanged; no method reads or interprets it. An instance that was never
     * given a code reports 0.
     */
    private int code;
    /**
     * Stays null until setData is called, so a chain such as getData().getCredits() throws
     * NullPointerException on a bean whose data was never set.
     */
    private DataBean data;
    /**
     * Kept independent of code; nothing here links a message to a particular code value.
     */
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
     * A different class from PersonalCenterCallbackBean.DataBean despite the same simple name.
     * Code that imports both must qualify at least one by its outer class.
     */
    public static class DataBean implements Serializable {

        private int credits;//当前积分
        private String creditsRecordsURL;//流水服务地址
        private String creditsRuleURL;//积分规则地址
        /**
         * An int rather than a boolean, so any value can be stored. Because the default is 0, a
         * bean whose flag was never set reads the same as an explicit "not signed in today".
         */
        private int isSignToday;//是否打卡 0：未打卡  1：已打卡
        /**
         * Separate from SevenDaysTaskBean's own signInDays field. Nothing here keeps the two
         * counts equal, so setting one leaves the other unchanged.
         */
        private int signInDays;//已打卡天数
        private SevenDaysTaskBean sevenDaysTask;//连续打卡
        /**
         * The four task lists and sevenDaysTask each use their own element class. Those classes
         * declare the same nine task fields but share no supertype or interface beyond
         * Serializable, so generic handling needs a branch per type.
         */
        private List<DailyTaskBean> dailyTask;//每日任务列表
        /**
         * Declared as the List interface, which is not Serializable itself. Java serialization of
         * the tree succeeds only if the list object actually stored here is serializable, as
         * ArrayList is.
         */
        private List<FirstUseTaskBean> firstUseTask;//首次任务列表
        private List<InviteNewUserTaskBean> inviteNewUserTask;//邀请新用户任务列表
        private List<InviteTaskBean> inviteTask;//邀请任务列表

        public int getCredits() {
            return credits;
        }

        public String getCreditsRecordsURL() {
            return creditsRecordsURL;
        }

        public String getCreditsRuleURL() {
            return creditsRuleURL;
        }

        /**
         * Returns the stored list itself rather than a copy, so adding or removing elements
         * through the result changes this bean's contents.
         */
        public List<DailyTaskBean> getDailyTask() {
            return dailyTask;
        }

        public List<FirstUseTaskBean> getFirstUseTask() {
            return firstUseTask;
        }

        public List<InviteNewUserTaskBean> getInviteNewUserTask() {
            return inviteNewUserTask;
        }

        public List<InviteTaskBean> getInviteTask() {
            return inviteTask;
        }

        /**
         * The accessor keeps the "get" prefix because the field is an int, so bean-property tools
         * see a property named isSignToday.
         */
        public int getIsSignToday() {
            return isSignToday;
        }

        public SevenDaysTaskBean getSevenDaysTask() {
            return sevenDaysTask;
        }

        public int getSignInDays() {
            return signInDays;
        }

        public void setCredits(int credits) {
            this.credits = credits;
        }

        public void setCreditsRecordsURL(String creditsRecordsURL) {
            this.creditsRecordsURL = creditsRecordsURL;
        }

        public void setCreditsRuleURL(String creditsRuleURL) {
            this.creditsRuleURL = creditsRuleURL;
        }

        /**
         * Keeps the caller's list reference as is. Later changes the caller makes to that list
         * show up through getDailyTask, and passing null clears the field.
         */
        public void setDailyTask(List<DailyTaskBean> dailyTask) {
            this.dailyTask = dailyTask;
        }

        public void setFirstUseTask(List<FirstUseTaskBean> firstUseTask) {
            this.firstUseTask = firstUseTask;
        }

        public void setInviteNewUserTask(List<InviteNewUserTaskBean> inviteNewUserTask) {
            this.inviteNewUserTask = inviteNewUserTask;
        }

        public void setInviteTask(List<InviteTaskBean> inviteTask) {
            this.inviteTask = inviteTask;
        }

        public void setIsSignToday(int isSignToday) {
            this.isSignToday = isSignToday;
        }

        public void setSevenDaysTask(SevenDaysTaskBean sevenDaysTask) {
            this.sevenDaysTask = sevenDaysTask;
        }

        public void setSignInDays(int signInDays) {
            this.signInDays = signInDays;
        }

        /**
         * Held as one object rather than a list. Its params field uses the ParamsBean member class
         * declared inside it, not any of the sibling params classes.
         */
        public static class SevenDaysTaskBean implements Serializable {

            /**
             * Holds whatever int is given. The 0, 1 and 2 meanings exist only in the comment, and
             * the default 0 matches the "not reached" state. The same field and rule recur in
             * every task class below.
             */
            private int accomplish;//任务是否达成 0:未达标 1:达标 2:其它原因无法达标
            private int addCredits;//可领取积分
            /**
             * Not cleared or set when accomplish changes. A caller must check accomplish before
             * deciding whether this prompt applies.
             */
            private String cannotAccomplishPrompt;//其它原因无法达标
            private String pageUrl;//跳转地址
            private ParamsBean params;//调到页面需要的字段
            private int signInDays;//已打卡天数
            private String taskDescribe;//描述
            private String taskId;//任务id
            private String taskTitle;//任务标题

            public int getAccomplish() {
                return accomplish;
            }

            public int getAddCredits() {
                return addCredits;
            }

            public String getCannotAccomplishPrompt() {
                return cannotAccomplishPrompt;
            }

            public String getPageUrl() {
                return pageUrl;
            }

            public ParamsBean getParams() {
                return params;
            }

            public int getSignInDays() {
                return signInDays;
            }

            public String getTaskDescribe() {
                return taskDescribe;
            }

            public String getTaskId() {
                return taskId;
            }

            public String getTaskTitle() {
                return taskTitle;
            }

            /**
             * Accepts any int, including values outside 0 to 2, with no check or clamping.
             */
            public void setAccomplish(int accomplish) {
                this.accomplish = accomplish;
            }

            public void setAddCredits(int addCredits) {
                this.addCredits = addCredits;
            }

            public void setCannotAccomplishPrompt(String cannotAccomplishPrompt) {
                this.cannotAccomplishPrompt = cannotAccomplishPrompt;
            }

            public void setPageUrl(String pageUrl) {
                this.pageUrl = pageUrl;
            }

            public void setParams(ParamsBean params) {
                this.params = params;
            }

            public void setSignInDays(int signInDays) {
                this.signInDays = signInDays;
            }

            public void setTaskDescribe(String taskDescribe) {
                this.taskDescribe = taskDescribe;
            }

            public void setTaskId(String taskId) {
                this.taskId = taskId;
            }

            public void setTaskTitle(String taskTitle) {
                this.taskTitle = taskTitle;
            }

            /**
             * Shares four fields with FirstUseTaskBean.ParamsBeanXX: nickName, nickNameId,
             * userName and wearUserId. The two classes have no common type, so moving data between
             * them needs field-by-field copying.
             */
            public static class ParamsBean implements Serializable {

                private String coreId;
                private String deviceId;
                /**
                 * The field is all lower case after "is", so its accessors are getIsshowmsign and
                 * setIsshowmsign. Renaming the field without renaming both accessors breaks the
                 * match that bean-property tools rely on.
                 */
                private int isshowmsign;
                private String nickName;
                private int nickNameId;
                private String userName;
                private String wearUserId;

                public String getCoreId() {
                    return coreId;
                }

                public String getDeviceId() {
                    return deviceId;
                }

                public int getIsshowmsign() {
                    return isshowmsign;
                }

                public String getNickName() {
                    return nickName;
                }

                public int getNickNameId() {
                    return nickNameId;
                }

                public String getUserName() {
                    return userName;
                }

                public String getWearUserId() {
                    return wearUserId;
                }

                public void setCoreId(String coreId) {
                    this.coreId = coreId;
                }

                public void setDeviceId(String deviceId) {
                    this.deviceId = deviceId;
                }

                public void setIsshowmsign(int isshowmsign) {
                    this.isshowmsign = isshowmsign;
                }

                public void setNickName(String nickName) {
                    this.nickName = nickName;
                }

                public void setNickNameId(int nickNameId) {
                    this.nickNameId = nickNameId;
                }

                public void setUserName(String userName) {
                    this.userName = userName;
                }

                public void setWearUserId(String wearUserId) {
                    this.wearUserId = wearUserId;
                }
            }
        }

        /**
         * Carries the same nine task fields as the other task classes. Its params field is typed
         * ParamsBeanXXX, the member class declared inside it.
         */
        public static class InviteTaskBean implements Serializable {

            private int accomplish;//任务是否达成 0:未达标 1:达标 2:其它原因无法达标
            private int addCredits;//可领取积分
            private String cannotAccomplishPrompt;//其它原因无法达标
            private String pageUrl;//跳转地址
            private ParamsBeanXXX params;//调到页面需要的字段
            private int signInDays;//已打卡天数
            private String taskDescribe;//描述
            private String taskId;//任务id
            private String taskTitle;//任务标题

            public int getAccomplish() {
                return accomplish;
            }

            public int getAddCredits() {
                return addCredits;
            }

            public String getCannotAccomplishPrompt() {
                return cannotAccomplishPrompt;
            }

            public String getPageUrl() {
                return pageUrl;
            }

            public ParamsBeanXXX getParams() {
                return params;
            }

            public int getSignInDays() {
                return signInDays;
            }

            public String getTaskDescribe() {
                return taskDescribe;
            }

            public String getTaskId() {
                return taskId;
            }

            public String getTaskTitle() {
                return taskTitle;
            }

            public void setAccomplish(int accomplish) {
                this.accomplish = accomplish;
            }

            public void setAddCredits(int addCredits) {
                this.addCredits = addCredits;
            }

            public void setCannotAccomplishPrompt(String cannotAccomplishPrompt) {
                this.cannotAccomplishPrompt = cannotAccomplishPrompt;
            }

            public void setPageUrl(String pageUrl) {
                this.pageUrl = pageUrl;
            }

            public void setParams(ParamsBeanXXX params) {
                this.params = params;
            }

            public void setSignInDays(int signInDays) {
                this.signInDays = signInDays;
            }

            public void setTaskDescribe(String taskDescribe) {
                this.taskDescribe = taskDescribe;
            }

            public void setTaskId(String taskId) {
                this.taskId = taskId;
            }

            public void setTaskTitle(String taskTitle) {
                this.taskTitle = taskTitle;
            }

            /**
             * Holds six fields, the same names and types as DailyTaskBean.ParamsBeanXX except that
             * it has no goodsAppIncer. Despite this, neither class can be assigned to the other.
             */
            public static class ParamsBeanXXX implements Serializable {

                private String goodsHeaderImg;
                private String goodsInfo;
                private String goodsName;
                /**
                 * An int, unlike the String-typed id and inviteCode beside it. An unset pledge
                 * reads as 0.
                 */
                private int goodsPledge;
                private String id;
                private String inviteCode;

                public String getGoodsHeaderImg() {
                    return goodsHeaderImg;
                }

                public String getGoodsInfo() {
                    return goodsInfo;
                }

                public String getGoodsName() {
                    return goodsName;
                }

                public int getGoodsPledge() {
                    return goodsPledge;
                }

                public String getId() {
                    return id;
                }

                public String getInviteCode() {
                    return inviteCode;
                }

                public void setGoodsHeaderImg(String goodsHeaderImg) {
                    this.goodsHeaderImg = goodsHeaderImg;
                }

                public void setGoodsInfo(String goodsInfo) {
                    this.goodsInfo = goodsInfo;
                }

                public void setGoodsName(String goodsName) {
                    this.goodsName = goodsName;
                }

                public void setGoodsPledge(int goodsPledge) {
                    this.goodsPledge = goodsPledge;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setInviteCode(String inviteCode) {
                    this.inviteCode = inviteCode;
                }
            }
        }

        /**
         * Its params field is typed by its own member class ParamsBeanXX. That class is unrelated
         * to the member class of the same name inside DailyTaskBean.
         */
        public static class FirstUseTaskBean implements Serializable {

            private int accomplish;//任务是否达成 0:未达标 1:达标 2:其它原因无法达标
            private int addCredits;//可领取积分
            private String cannotAccomplishPrompt;//其它原因无法达标
            private String pageUrl;//跳转地址
            /**
             * Inside FirstUseTaskBean the simple name ParamsBeanXX resolves to
             * FirstUseTaskBean.ParamsBeanXX. Code outside must write the enclosing class to pick
             * the right one.
             */
            private ParamsBeanXX params;//调到页面需要的字段
            private int signInDays;//已打卡天数
            private String taskDescribe;//描述
            private String taskId;//任务id
            private String taskTitle;//任务标题

            public int getAccomplish() {
                return accomplish;
            }

            public int getAddCredits() {
                return addCredits;
            }

            public String getCannotAccomplishPrompt() {
                return cannotAccomplishPrompt;
            }

            public String getPageUrl() {
                return pageUrl;
            }

            public ParamsBeanXX getParams() {
                return params;
            }

            public int getSignInDays() {
                return signInDays;
            }

            public String getTaskDescribe() {
                return taskDescribe;
            }

            public String getTaskId() {
                return taskId;
            }

            public String getTaskTitle() {
                return taskTitle;
            }

            public void setAccomplish(int accomplish) {
                this.accomplish = accomplish;
            }

            public void setAddCredits(int addCredits) {
                this.addCredits = addCredits;
            }

            public void setCannotAccomplishPrompt(String cannotAccomplishPrompt) {
                this.cannotAccomplishPrompt = cannotAccomplishPrompt;
            }

            public void setPageUrl(String pageUrl) {
                this.pageUrl = pageUrl;
            }

            public void setParams(ParamsBeanXX params) {
                this.params = params;
            }

            public void setSignInDays(int signInDays) {
                this.signInDays = signInDays;
            }

            public void setTaskDescribe(String taskDescribe) {
                this.taskDescribe = taskDescribe;
            }

            public void setTaskId(String taskId) {
                this.taskId = taskId;
            }

            public void setTaskTitle(String taskTitle) {
                this.taskTitle = taskTitle;
            }

            /**
             * Holds country, nickName, nickNameId, userName and wearUserId. The last four match
             * SevenDaysTaskBean.ParamsBean by name and type.
             */
            public static class ParamsBeanXX implements Serializable {

                /**
                 * An int with default 0, so an unset country cannot be told apart from an explicit
                 * 0.
                 */
                private int country;
                private String nickName;
                private int nickNameId;
                private String userName;
                private String wearUserId;

                public int getCountry() {
                    return country;
                }

                public String getNickName() {
                    return nickName;
                }

                public int getNickNameId() {
                    return nickNameId;
                }

                public String getUserName() {
                    return userName;
                }

                public String getWearUserId() {
                    return wearUserId;
                }

                public void setCountry(int country) {
                    this.country = country;
                }

                public void setNickName(String nickName) {
                    this.nickName = nickName;
                }

                public void setNickNameId(int nickNameId) {
                    this.nickNameId = nickNameId;
                }

                public void setUserName(String userName) {
                    this.userName = userName;
                }

                public void setWearUserId(String wearUserId) {
                    this.wearUserId = wearUserId;
                }
            }
        }

        /**
         * Has the same nine task fields as FirstUseTaskBean, and even the same simple name for its
         * params type. The params types are still two separate classes with different fields.
         */
        public static class DailyTaskBean implements Serializable {

            private int accomplish;//任务是否达成 0:未达标 1:达标 2:其它原因无法达标
            private int addCredits;//可领取积分
            private String cannotAccomplishPrompt;//其它原因无法达标
            private String pageUrl;//跳转地址
            /**
             * Resolves to DailyTaskBean.ParamsBeanXX, the member class declared just below. It
             * does not refer to the one inside FirstUseTaskBean.
             */
            private ParamsBeanXX params;//调到页面需要的字段
            private int signInDays;//已打卡天数
            private String taskDescribe;//描述
            private String taskId;//任务id
            private String taskTitle;//任务标题

            public int getAccomplish() {
                return accomplish;
            }

            public int getAddCredits() {
                return addCredits;
            }

            public String getCannotAccomplishPrompt() {
                return cannotAccomplishPrompt;
            }

            public String getPageUrl() {
                return pageUrl;
            }

            public ParamsBeanXX getParams() {
                return params;
            }

            public int getSignInDays() {
                return signInDays;
            }

            public String getTaskDescribe() {
                return taskDescribe;
            }

            public String getTaskId() {
                return taskId;
            }

            public String getTaskTitle() {
                return taskTitle;
            }

            public void setAccomplish(int accomplish) {
                this.accomplish = accomplish;
            }

            public void setAddCredits(int addCredits) {
                this.addCredits = addCredits;
            }

            public void setCannotAccomplishPrompt(String cannotAccomplishPrompt) {
                this.cannotAccomplishPrompt = cannotAccomplishPrompt;
            }

            public void setPageUrl(String pageUrl) {
                this.pageUrl = pageUrl;
            }

            public void setParams(ParamsBeanXX params) {
                this.params = params;
            }

            public void setSignInDays(int signInDays) {
                this.signInDays = signInDays;
            }

            public void setTaskDescribe(String taskDescribe) {
                this.taskDescribe = taskDescribe;
            }

            public void setTaskId(String taskId) {
                this.taskId = taskId;
            }

            public void setTaskTitle(String taskTitle) {
                this.taskTitle = taskTitle;
            }

            /**
             * Holds the seven goods and invite fields. It is the only params class with
             * goodsAppIncer; the other six fields mirror InviteTaskBean.ParamsBeanXXX.
             */
            public static class ParamsBeanXX implements Serializable {

                /**
                 * The one field this class has beyond InviteTaskBean.ParamsBeanXXX. It defaults to
                 * 0 when unset.
                 */
                private int goodsAppIncer;
                private String goodsHeaderImg;
                private String goodsInfo;
                private String goodsName;
                private int goodsPledge;
                private String id;
                private String inviteCode;

                public int getGoodsAppIncer() {
                    return goodsAppIncer;
                }

                public String getGoodsHeaderImg() {
                    return goodsHeaderImg;
                }

                public String getGoodsInfo() {
                    return goodsInfo;
                }

                public String getGoodsName() {
                    return goodsName;
                }

                public int getGoodsPledge() {
                    return goodsPledge;
                }

                public String getId() {
                    return id;
                }

                public String getInviteCode() {
                    return inviteCode;
                }

                public void setGoodsAppIncer(int goodsAppIncer) {
                    this.goodsAppIncer = goodsAppIncer;
                }

                public void setGoodsHeaderImg(String goodsHeaderImg) {
                    this.goodsHeaderImg = goodsHeaderImg;
                }

                public void setGoodsInfo(String goodsInfo) {
                    this.goodsInfo = goodsInfo;
                }

                public void setGoodsName(String goodsName) {
                    this.goodsName = goodsName;
                }

                public void setGoodsPledge(int goodsPledge) {
                    this.goodsPledge = goodsPledge;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setInviteCode(String inviteCode) {
                    this.inviteCode = inviteCode;
                }
            }
        }

        /**
         * Uses ParamsBeanX, the largest params class, for its params field. Otherwise it repeats
         * the same task fields and accessor pairs as its siblings.
         */
        public static class InviteNewUserTaskBean implements Serializable {

            private int accomplish;//任务是否达成 0:未达标 1:达标 2:其它原因无法达标
            private int addCredits;//可领取积分
            private String cannotAccomplishPrompt;//其它原因无法达标
            private String pageUrl;//跳转地址
            private ParamsBeanX params;//调到页面需要的字段
            private int signInDays;//已打卡天数
            private String taskDescribe;//描述
            private String taskId;//任务id
            private String taskTitle;//任务标题

            public int getAccomplish() {
                return accomplish;
            }

            public int getAddCredits() {
                return addCredits;
            }

            public String getCannotAccomplishPrompt() {
                return cannotAccomplishPrompt;
            }

            public String getPageUrl() {
                return pageUrl;
            }

            public ParamsBeanX getParams() {
                return params;
            }

            public int getSignInDays() {
                return signInDays;
            }

            public String getTaskDescribe() {
                return taskDescribe;
            }

            public String getTaskId() {
                return taskId;
            }

            public String getTaskTitle() {
                return taskTitle;
            }

            public void setAccomplish(int accomplish) {
                this.accomplish = accomplish;
            }

            public void setAddCredits(int addCredits) {
                this.addCredits = addCredits;
            }

            public void setCannotAccomplishPrompt(String cannotAccomplishPrompt) {
                this.cannotAccomplishPrompt = cannotAccomplishPrompt;
            }

            public void setPageUrl(String pageUrl) {
                this.pageUrl = pageUrl;
            }

            public void setParams(ParamsBeanX params) {
                this.params = params;
            }

            public void setSignInDays(int signInDays) {
                this.signInDays = signInDays;
            }

            public void setTaskDescribe(String taskDescribe) {
                this.taskDescribe = taskDescribe;
            }

            public void setTaskId(String taskId) {
                this.taskId = taskId;
            }

            public void setTaskTitle(String taskTitle) {
                this.taskTitle = taskTitle;
            }

            /**
             * Holds eleven fields mixing int ids and types with String ids, a date string and
             * share texts. None of them is checked or converted.
             */
            public static class ParamsBeanX implements Serializable {

                private int informationId;
                private String nickName;
                private int nickNameId;
                /**
                 * Kept as a String and never parsed here, so any format passed in is stored
                 * unchanged.
                 */
                private String organDate;
                private int proType;
                private String reportId;
                private int reportType;
                /**
                 * These three share fields use the same names as those in
                 * PersonalCenterCallbackBean's Shuffling and PartnerShareInfo. The classes are
                 * still unrelated types.
                 */
                private String shareIcon;
                private String shareInfo;
                private String shareTitle;
                /**
                 * Also appears as a String in SevenDaysTaskBean.ParamsBean and
                 * FirstUseTaskBean.ParamsBeanXX. Nothing keeps the copies in different task params
                 * equal.
                 */
                private String wearUserId;

                public int getInformationId() {
                    return informationId;
                }

                public String getNickName() {
                    return nickName;
                }

                public int getNickNameId() {
                    return nickNameId;
                }

                public String getOrganDate() {
                    return organDate;
                }

                public int getProType() {
                    return proType;
                }

                public String getReportId() {
                    return reportId;
                }

                public int getReportType() {
                    return reportType;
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

                public String getWearUserId() {
                    return wearUserId;
                }

                public void setInformationId(int informationId) {
                    this.informationId = informationId;
                }

                public void setNickName(String nickName) {
                    this.nickName = nickName;
                }

                public void setNickNameId(int nickNameId) {
                    this.nickNameId = nickNameId;
                }

                public void setOrganDate(String organDate) {
                    this.organDate = organDate;
                }

                public void setProType(int proType) {
                    this.proType = proType;
                }

                public void setReportId(String reportId) {
                    this.reportId = reportId;
                }

                public void setReportType(int reportType) {
                    this.reportType = reportType;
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

                public void setWearUserId(String wearUserId) {
                    this.wearUserId = wearUserId;
                }
            }
        }
    }
}
