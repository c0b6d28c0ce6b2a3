/*
 * Models a warning-center response as a tree of serializable value objects. A top-level code,
 * message, timestamp and success flag wrap a DataBean, whose single AlarmCenterDataVo carries five
 * lists: per-person header entries, a list of sort strings, and three kinds of alarm entries.
 * Every nested class is declared static, so nested objects can be built on their own without an
 * outer instance. No type computes, validates or links values: each getter returns what its setter
 * last stored, and unset fields read 0, false or null. No class declares serialVersionUID, so the
 * serialization runtime derives one from each class's shape, and adding, removing or retyping a
 * field changes it.
 */
package solrato.entitybean.warning;

import java.io.Serializable;
import java.util.List;

/**
 * 报警中心-实时报警数据，健康预警数据，患癌风险数据 Bean类
 */
public class WarningCenterCallbackBean implements Serializable {

    /**
     * code and success are two independent fields, and nothing here derives one from the other. A
     * caller that checks only one sees whatever the sender put there, and both default to 0 and
     * false when absent.
     */
    private int code;
    private DataBean data;
    private String msg;
    /**
     * Stored as a long exactly as received. The bean attaches no unit or zone and does no
     * conversion, so any formatting is up to the reader.
     */
    private long serviceTimestamp;
    private boolean success;

    public int getCode() {
        return code;
    }

    /**
     * Returns null until setData is called. Reaching any alarm list therefore takes two null
     * checks, on data and on its alarmCenterDataVo, before the list itself is read.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Kept unchanged, and it may be null or empty whatever the code is.
     */
    public String getMsg() {
        return msg;
    }

    public long getServiceTimestamp() {
        return serviceTimestamp;
    }

    /**
     * Named with the boolean getter convention, so JavaBeans introspection exposes a property
     * called success through this method.
     */
    public boolean isSuccess() {
        return success;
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

    public void setServiceTimestamp(long serviceTimestamp) {
        this.serviceTimestamp = serviceTimestamp;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * A single-field wrapper. The path to any alarm list is getData().getAlarmCenterDataVo()
     * followed by that list's getter.
     */
    public static class DataBean implements Serializable {

        private AlarmCenterDataVo alarmCenterDataVo;

        public AlarmCenterDataVo getAlarmCenterDataVo() {
            return alarmCenterDataVo;
        }

        public void setAlarmCenterDataVo(AlarmCenterDataVo alarmCenterDataVo) {
            this.alarmCenterDataVo = alarmCenterDataVo;
        }

        /**
         * Holds the five lists side by side. The setters store the caller's list reference, not a
         * copy, so later additions or removals on that list show through the getters. Java
         * serialization of the bean succeeds only if each list instance set here is itself
         * serializable, as ArrayList is.
         */
        public static class AlarmCenterDataVo implements Serializable {

            private List<AlarmCenterHeadData> alarmCenterHeadData;//报警中心头部数据信息
            /**
             * Nothing in this class checks that these strings match any list. A sort entry with no
             * matching list is left for the caller to handle.
             */
            private List<String> alarmSort;   //该数组中保存的是排序内容，取数据时可根据此数组的内容去取相应的数据
            private List<CancerRiskAlarmData> cancerRiskAlarmData;   //患癌风险预警
            /**
             * The field is named diseaseAlarmData, but its getter and setter use
             * RealTimeAlarmData. A mapper that reads fields sees the name diseaseAlarmData, while
             * one that uses JavaBeans properties sees realTimeAlarmData, so renaming either side
             * changes which name is matched.
             */
            private List<RealTimeAlarmData> diseaseAlarmData;   //实时报警表
            private List<XnRiskAlarmData> xnRiskAlarmData;   //健康稳定预警


            public List<AlarmCenterHeadData> getAlarmCenterHeadData() {
                return alarmCenterHeadData;
            }

            public List<String> getAlarmSort() {
                return alarmSort;
            }

            /**
             * Returns the stored list itself, so a caller that adds or removes elements changes
             * this bean's contents.
             */
            public List<CancerRiskAlarmData> getCancerRiskAlarmData() {
                return cancerRiskAlarmData;
            }

            public List<RealTimeAlarmData> getRealTimeAlarmData() {
                return diseaseAlarmData;
            }

            public List<XnRiskAlarmData> getXnRiskAlarmData() {
                return xnRiskAlarmData;
            }

            /**
             * Stores the list reference as given. Passing null makes later getAlarmCenterHeadData
             * calls return null.
             */
            public void setAlarmCenterHeadData(List<AlarmCenterHeadData> alarmCenterHeadData) {
                this.alarmCenterHeadData = alarmCenterHeadData;
            }

            public void setAlarmSort(List<String> alarmSort) {
                this.alarmSort = alarmSort;
            }

            public void setCancerRiskAlarmData(List<CancerRiskAlarmData> cancerRiskAlarmData) {
                this.cancerRiskAlarmData = cancerRiskAlarmData;
            }

            /**
             * The parameter keeps the field's name, so this.diseaseAlarmData is the target. null
             * is accepted and clears the list.
             */
            public void setRealTimeAlarmData(List<RealTimeAlarmData> diseaseAlarmData) {
                this.diseaseAlarmData = diseaseAlarmData;
            }

            public void setXnRiskAlarmData(List<XnRiskAlarmData> xnRiskAlarmData) {
                this.xnRiskAlarmData = xnRiskAlarmData;
            }

            /**
             * One entry per person in the header: identity fields, an alarm count, the AlarmCheck
             * flags, a CurrentAlarm and one MessageBeanBean, all held as given. The nested types
             * below, through MessageBeanBean, belong to this class.
             */
            public static class AlarmCenterHeadData implements Serializable {

                private AlarmCheck alarmCheck;
                /**
                 * Kept as its own int, not counted from any list, so it can differ from the sizes
                 * of the alarm lists. It defaults to 0.
                 */
                private int alarmCount;
                private CurrentAlarm currentAlarm;
                /**
                 * gender and woman are stored separately, and nothing here keeps them consistent.
                 * Code that needs one must not assume the other was filled in.
                 */
                private int gender;
                /**
                 * Passed through as text, with no check that it points anywhere usable.
                 */
                private String headImg;
                private MessageBeanBean messageBean;
                /**
                 * Held as a String here, while CurrentAlarm and the risk entries hold nickNameId
                 * as an int. Comparing them needs an explicit conversion such as Integer.parseInt,
                 * which throws on non-numeric text.
                 */
                private String nickNameId;
                private String nickname;
                /**
                 * selected and sort are plain values. The bean does not ensure that at most one
                 * entry is selected, or that sort numbers are unique or contiguous.
                 */
                private boolean selected;
                private int sort;
                /**
                 * Matches this entry to CurrentAlarm, the alarm entries and the messages only by
                 * equal string value. The bean never links them, so caller code must compare these
                 * strings itself.
                 */
                private String wearUserId;
                private boolean woman;

                public AlarmCheck getAlarmCheck() {
                    return alarmCheck;
                }

                public int getAlarmCount() {
                    return alarmCount;
                }

                /**
                 * Returns null when no current alarm was set, even when alarmCount is above 0,
                 * since the two are stored independently.
                 */
                public CurrentAlarm getCurrentAlarm() {
                    return currentAlarm;
                }

                public int getGender() {
                    return gender;
                }

                public String getHeadImg() {
                    return headImg;
                }

                public MessageBeanBean getMessageBean() {
                    return messageBean;
                }

                public String getNickNameId() {
                    return nickNameId;
                }

                public String getNickname() {
                    return nickname;
                }

                public int getSort() {
                    return sort;
                }

                public String getWearUserId() {
                    return wearUserId;
                }

                public boolean isSelected() {
                    return selected;
                }

                public boolean isWoman() {
                    return woman;
                }

                public void setAlarmCheck(AlarmCheck alarmCheck) {
                    this.alarmCheck = alarmCheck;
                }

                public void setAlarmCount(int alarmCount) {
                    this.alarmCount = alarmCount;
                }

                public void setCurrentAlarm(CurrentAlarm currentAlarm) {
                    this.currentAlarm = currentAlarm;
                }

                public void setGender(int gender) {
                    this.gender = gender;
                }

                public void setHeadImg(String headImg) {
                    this.headImg = headImg;
                }

                public void setMessageBean(MessageBeanBean messageBean) {
                    this.messageBean = messageBean;
                }

                public void setNickNameId(String nickNameId) {
                    this.nickNameId = nickNameId;
                }

                public void setNickname(String nickname) {
                    this.nickname = nickname;
                }

                public void setSelected(boolean selected) {
                    this.selected = selected;
                }

                public void setSort(int sort) {
                    this.sort = sort;
                }

                public void setWearUserId(String wearUserId) {
                    this.wearUserId = wearUserId;
                }

                public void setWoman(boolean woman) {
                    this.woman = woman;
                }

                /**
                 * Both flags are false when never set. If the whole AlarmCheck is absent,
                 * getAlarmCheck() returns null, which callers must test before reading either
                 * flag.
                 */
                public static class AlarmCheck implements Serializable {

                    private boolean alert;
                    private boolean wear;

                    public boolean isAlert() {
                        return alert;
                    }

                    public boolean isWear() {
                        return wear;
                    }

                    public void setAlert(boolean alert) {
                        this.alert = alert;
                    }

                    public void setWear(boolean wear) {
                        this.wear = wear;
                    }
                }

                /**
                 * Names the person and the serviceType the current alarm refers to. Its wearUserId
                 * is a separate value and is not checked against the enclosing entry's wearUserId.
                 */
                public static class CurrentAlarm  implements Serializable {

                    /**
                     * An int here, and it reads 0 when never set.
                     */
                    private int nickNameId;
                    private String serviceType;
                    private String wearUserId;

                    public int getNickNameId() {
                        return nickNameId;
                    }

                    public String getServiceType() {
                        return serviceType;
                    }

                    public String getWearUserId() {
                        return wearUserId;
                    }

                    public void setNickNameId(int nickNameId) {
                        this.nickNameId = nickNameId;
                    }

                    public void setServiceType(String serviceType) {
                        this.serviceType = serviceType;
                    }

                    public void setWearUserId(String wearUserId) {
                        this.wearUserId = wearUserId;
                    }
                }

            /**
             * Despite its indentation, this class is nested in AlarmCenterHeadData. It is a
             * different type from RealTimeAlarmData.MessageBeanBean even though both declare the
             * same fields, so an object of one cannot be assigned to the other and moving data
             * between them means copying field by field.
             */
            public static class MessageBeanBean  implements Serializable {

                    private String content;
                    /**
                     * Kept as text and never parsed here, so any date handling is up to the
                     * caller.
                     */
                    private String createTime;
                    private String fdsPath;
                    private int icon;
                    private String informationId;
                    private String interactionMsg;
                    /**
                     * isConsulting, isRead and logOffStatus are ints, not booleans. Any int value
                     * is accepted and stored, and the bean gives no meaning to particular numbers.
                     */
                    private int isConsulting;
                    private int isRead;
                    /**
                     * jumpParam, url and resourceId are strings passed through unchanged. Nothing
                     * here checks their format or whether they are present.
                     */
                    private String jumpParam;
                    private int logOffStatus;
                    private int managerId;
                    private String photo;
                    private String positions;
                    private String resourceId;
                    private String title;
                    private String type;
                    private String url;
                    private String uuid;
                    private String wearUserId;

                    public String getContent() {
                        return content;
                    }

                    public String getCreateTime() {
                        return createTime;
                    }

                    public String getFdsPath() {
                        return fdsPath;
                    }

                    public int getIcon() {
                        return icon;
                    }

                    public String getInformationId() {
                        return informationId;
                    }

                    public String getInteractionMsg() {
                        return interactionMsg;
                    }

                    public int getIsConsulting() {
                        return isConsulting;
                    }

                    public int getIsRead() {
                        return isRead;
                    }

                    public String getJumpParam() {
                        return jumpParam;
                    }

                    public int getLogOffStatus() {
                        return logOffStatus;
                    }

                    public int getManagerId() {
                        return managerId;
                    }

                    public String getPhoto() {
                        return photo;
                    }

                    public String getPositions() {
                        return positions;
                    }

                    public String getResourceId() {
                        return resourceId;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public String getType() {
                        return type;
                    }

                    public String getUrl() {
                        return url;
                    }

                    public String getUuid() {
                        return uuid;
                    }

                    public String getWearUserId() {
                        return wearUserId;
                    }

                    public void setContent(String content) {
                        this.content = content;
                    }

                    public void setCreateTime(String createTime) {
                        this.createTime = createTime;
                    }

                    public void setFdsPath(String fdsPath) {
                        this.fdsPath = fdsPath;
                    }

                    public void setIcon(int icon) {
                        this.icon = icon;
                    }

                    public void setInformationId(String informationId) {
                        this.informationId = informationId;
                    }

                    public void setInteractionMsg(String interactionMsg) {
                        this.interactionMsg = interactionMsg;
                    }

                    public void setIsConsulting(int isConsulting) {
                        this.isConsulting = isConsulting;
                    }

                    public void setIsRead(int isRead) {
                        this.isRead = isRead;
                    }

                    public void setJumpParam(String jumpParam) {
                        this.jumpParam = jumpParam;
                    }

                    public void setLogOffStatus(int logOffStatus) {
                        this.logOffStatus = logOffStatus;
                    }

                    public void setManagerId(int managerId) {
                        this.managerId = managerId;
                    }

                    public void setPhoto(String photo) {
                        this.photo = photo;
                    }

                    public void setPositions(String positions) {
                        this.positions = positions;
                    }

                    public void setResourceId(String resourceId) {
                        this.resourceId = resourceId;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }

                    public void setUrl(String url) {
                        this.url = url;
                    }

                    public void setUuid(String uuid) {
                        this.uuid = uuid;
                    }

                    public void setWearUserId(String wearUserId) {
                        this.wearUserId = wearUserId;
                    }
                }
            }
            /**
             * Declares the same fields as XnRiskAlarmData, yet the two are separate types. A list
             * of one cannot hold the other, so shared handling needs code written against each.
             */
            public static class CancerRiskAlarmData implements  Serializable {

                private String alarmName;
                /**
                 * alarmTime and dangerLevel are strings stored without parsing or range checks.
                 * Comparing times or danger levels needs the caller to convert them first.
                 */
                private String alarmTime;
                private String dangerLevel;
                private int gender;
                private String headImg;
                /**
                 * Reads 0 when never set, which cannot be told apart from a real value of 0.
                 */
                private int nickNameId;
                private String nickname;
                private String serviceType;
                private String userName;
                /**
                 * Links back to a header entry only by equal string value. Nothing ensures that a
                 * matching AlarmCenterHeadData exists.
                 */
                private String wearUserId;
                /**
                 * woman and gender are independent here, as in the header entry, and neither is
                 * derived from the other.
                 */
                private boolean woman;

                public String getAlarmName() {
                    return alarmName;
                }

                public String getAlarmTime() {
                    return alarmTime;
                }

                public String getDangerLevel() {
                    return dangerLevel;
                }

                public int getGender() {
                    return gender;
                }

                public String getHeadImg() {
                    return headImg;
                }

                public int getNickNameId() {
                    return nickNameId;
                }

                public String getNickname() {
                    return nickname;
                }

                public String getServiceType() {
                    return serviceType;
                }

                public String getUserName() {
                    return userName;
                }

                public String getWearUserId() {
                    return wearUserId;
                }

                public boolean isWoman() {
                    return woman;
                }

                public void setAlarmName(String alarmName) {
                    this.alarmName = alarmName;
                }

                public void setAlarmTime(String alarmTime) {
                    this.alarmTime = alarmTime;
                }

                public void setDangerLevel(String dangerLevel) {
                    this.dangerLevel = dangerLevel;
                }

                public void setGender(int gender) {
                    this.gender = gender;
                }

                public void setHeadImg(String headImg) {
                    this.headImg = headImg;
                }

                public void setNickNameId(int nickNameId) {
                    this.nickNameId = nickNameId;
                }

                public void setNickname(String nickname) {
                    this.nickname = nickname;
                }

                public void setServiceType(String serviceType) {
                    this.serviceType = serviceType;
                }

                public void setUserName(String userName) {
                    this.userName = userName;
                }

                public void setWearUserId(String wearUserId) {
                    this.wearUserId = wearUserId;
                }

                public void setWoman(boolean woman) {
                    this.woman = woman;
                }
            }

            /**
             * Unlike the two risk types, it has an alarmId and its own MessageBeanBean but no
             * alarmTime, nickNameId or woman field. Code shared across alarm kinds cannot rely on
             * those fields.
             */
            public static class RealTimeAlarmData implements  Serializable {

                /**
                 * A String, and the bean does not check that it is unique within the list.
                 */
                private String alarmId;
                private String alarmName;
                private String dangerLevel;
                private int gender;
                private String headImg;
                /**
                 * Resolves to the MessageBeanBean declared inside RealTimeAlarmData below, because
                 * that is the only one in scope by its simple name here.
                 */
                private MessageBeanBean messageBean;
                private String nickname;
                private String serviceType;
                /**
                 * userName and nickname are both kept, and nothing here chooses between them.
                 */
                private String userName;
                private String wearUserId;

                public String getAlarmId() {
                    return alarmId;
                }

                public String getAlarmName() {
                    return alarmName;
                }

                public String getDangerLevel() {
                    return dangerLevel;
                }

                public int getGender() {
                    return gender;
                }

                public String getHeadImg() {
                    return headImg;
                }

                public MessageBeanBean getMessageBean() {
                    return messageBean;
                }

                public String getNickname() {
                    return nickname;
                }

                public String getServiceType() {
                    return serviceType;
                }

                public String getUserName() {
                    return userName;
                }

                public String getWearUserId() {
                    return wearUserId;
                }

                public void setAlarmId(String alarmId) {
                    this.alarmId = alarmId;
                }

                public void setAlarmName(String alarmName) {
                    this.alarmName = alarmName;
                }

                public void setDangerLevel(String dangerLevel) {
                    this.dangerLevel = dangerLevel;
                }

                public void setGender(int gender) {
                    this.gender = gender;
                }

                public void setHeadImg(String headImg) {
                    this.headImg = headImg;
                }

                public void setMessageBean(MessageBeanBean messageBean) {
                    this.messageBean = messageBean;
                }

                public void setNickname(String nickname) {
                    this.nickname = nickname;
                }

                public void setServiceType(String serviceType) {
                    this.serviceType = serviceType;
                }

                public void setUserName(String userName) {
                    this.userName = userName;
                }

                public void setWearUserId(String wearUserId) {
                    this.wearUserId = wearUserId;
                }

                /**
                 * Field for field the same as AlarmCenterHeadData.MessageBeanBean. A change to one
                 * does not carry to the other, so if both must hold a new field it has to be added
                 * to each.
                 */
                public static class MessageBeanBean implements Serializable {

                    private String content;
                    private String createTime;
                    private String fdsPath;
                    private int icon;
                    private String informationId;
                    private String interactionMsg;
                    private int isConsulting;
                    /**
                     * Whatever number is supplied is kept as-is, and an unset value reads 0.
                     */
                    private int isRead;
                    private String jumpParam;
                    private int logOffStatus;
                    private int managerId;
                    private String photo;
                    private String positions;
                    private String resourceId;
                    /**
                     * A String, so any value is accepted. The bean does not restrict it to known
                     * kinds.
                     */
                    private String title;
                    private String type;
                    private String url;
                    private String uuid;
                    /**
                     * Independent of the enclosing RealTimeAlarmData's wearUserId, and nothing
                     * checks that the two agree.
                     */
                    private String wearUserId;

                    public String getContent() {
                        return content;
                    }

                    public String getCreateTime() {
                        return createTime;
                    }

                    public String getFdsPath() {
                        return fdsPath;
                    }

                    public int getIcon() {
                        return icon;
                    }

                    public String getInformationId() {
                        return informationId;
                    }

                    public String getInteractionMsg() {
                        return interactionMsg;
                    }

                    public int getIsConsulting() {
                        return isConsulting;
                    }

                    public int getIsRead() {
                        return isRead;
                    }

                    public String getJumpParam() {
                        return jumpParam;
                    }

                    public int getLogOffStatus() {
                        return logOffStatus;
                    }

                    public int getManagerId() {
                        return managerId;
                    }

                    public String getPhoto() {
                        return photo;
                    }

                    public String getPositions() {
                        return positions;
                    }

                    public String getResourceId() {
                        return resourceId;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public String getType() {
                        return type;
                    }

                    public String getUrl() {
                        return url;
                    }

                    public String getUuid() {
                        return uuid;
                    }

                    public String getWearUserId() {
                        return wearUserId;
                    }

                    public void setContent(String content) {
                        this.content = content;
                    }

                    public void setCreateTime(String createTime) {
                        this.createTime = createTime;
                    }

                    public void setFdsPath(String fdsPath) {
                        this.fdsPath = fdsPath;
                    }

                    public void setIcon(int icon) {
                        this.icon = icon;
                    }

                    public void setInformationId(String informationId) {
                        this.informationId = informationId;
                    }

                    public void setInteractionMsg(String interactionMsg) {
                        this.interactionMsg = interactionMsg;
                    }

                    public void setIsConsulting(int isConsulting) {
                        this.isConsulting = isConsulting;
                    }

                    public void setIsRead(int isRead) {
                        this.isRead = isRead;
                    }

                    public void setJumpParam(String jumpParam) {
                        this.jumpParam = jumpParam;
                    }

                    public void setLogOffStatus(int logOffStatus) {
                        this.logOffStatus = logOffStatus;
                    }

                    public void setManagerId(int managerId) {
                        this.managerId = managerId;
                    }

                    public void setPhoto(String photo) {
                        this.photo = photo;
                    }

                    public void setPositions(String positions) {
                        this.positions = positions;
                    }

                    public void setResourceId(String resourceId) {
                        this.resourceId = resourceId;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }

                    public void setUrl(String url) {
                        this.url = url;
                    }

                    public void setUuid(String uuid) {
                        this.uuid = uuid;
                    }

                    public void setWearUserId(String wearUserId) {
                        this.wearUserId = wearUserId;
                    }
                }
            }

            /**
             * Same shape as CancerRiskAlarmData, reached through the xnRiskAlarmData list. A null
             * list, an empty list and a list of default-valued entries are all possible, and the
             * bean treats none of them specially.
             */
            public static class XnRiskAlarmData implements  Serializable {

                private String alarmName;
                private String alarmTime;
                private String dangerLevel;
                private int gender;
                private String headImg;
                /**
                 * An int, like the one in CancerRiskAlarmData, so the two risk types can be
                 * matched on it directly. Matching against AlarmCenterHeadData needs its String
                 * form parsed first.
                 */
                private int nickNameId;
                private String nickname;
                /**
                 * Free text, with no fixed set of values enforced here.
                 */
                private String serviceType;
                private String userName;
                private String wearUserId;
                /**
                 * Defaults to false, so an entry whose flag was never set reads the same as one
                 * explicitly set to false.
                 */
                private boolean woman;

                public String getAlarmName() {
                    return alarmName;
                }

                public String getAlarmTime() {
                    return alarmTime;
                }

                public String getDangerLevel() {
                    return dangerLevel;
                }

                public int getGender() {
                    return gender;
                }

                public String getHeadImg() {
                    return headImg;
                }

                public int getNickNameId() {
                    return nickNameId;
                }

                public String getNickname() {
                    return nickname;
                }

                public String getServiceType() {
                    return serviceType;
                }

                public String getUserName() {
                    return userName;
                }

                public String getWearUserId() {
                    return wearUserId;
                }

                public boolean isWoman() {
                    return woman;
                }

                public void setAlarmName(String alarmName) {
                    this.alarmName = alarmName;
                }

                public void setAlarmTime(String alarmTime) {
                    this.alarmTime = alarmTime;
                }

                public void setDangerLevel(String dangerLevel) {
                    this.dangerLevel = dangerLevel;
                }

                public void setGender(int gender) {
                    this.gender = gender;
                }

                public void setHeadImg(String headImg) {
                    this.headImg = headImg;
                }

                public void setNickNameId(int nickNameId) {
                    this.nickNameId = nickNameId;
                }

                public void setNickname(String nickname) {
                    this.nickname = nickname;
                }

                public void setServiceType(String serviceType) {
                    this.serviceType = serviceType;
                }

                public void setUserName(String userName) {
                    this.userName = userName;
                }

                public void setWearUserId(String wearUserId) {
                    this.wearUserId = wearUserId;
                }

                public void setWoman(boolean woman) {
                    this.woman = woman;
                }
            }
        }
    }
}
