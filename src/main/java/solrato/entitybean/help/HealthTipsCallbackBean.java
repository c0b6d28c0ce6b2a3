/*
 * Carries a tips reply in three layers. The outer object holds a code, a msg and a DataDTO.
 * DataDTO holds a list of day entries, and each day entry holds a date, an icon URL, a today flag
 * and its own list of HealthTipsBean tips. A reader goes getData().getHealthTipsList() and then
 * calls each entry's getHealthTipsList(), null-checking every level, since nothing here creates
 * the lists. All classes are Serializable but declare no serialVersionUID, so Java derives one
 * from each class's shape. Adding or removing fields changes it and breaks reading of data
 * serialized earlier.
 */
package solrato.entitybean.help;

import java.io.Serializable;
import java.util.List;

/**
 * 描述   健康小贴士回调实体类
 */
public class HealthTipsCallbackBean implements Serializable {

    /**
     * Starts at 0 when never set. The class itself never inspects it.
     */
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

    public static class DataDTO implements Serializable {
        /**
         * Holds the per-day groups. The getter returns this list itself, so adding to it changes
         * this object. Serializing the tree also needs the actual List instance to be
         * serializable, as ArrayList is.
         */
        private List<HealthTipsListDTO> healthTipsList;

        public List<HealthTipsListDTO> getHealthTipsList() {
            return healthTipsList;
        }

        public void setHealthTipsList(List<HealthTipsListDTO> healthTipsList) {
            this.healthTipsList = healthTipsList;
        }

        public static class HealthTipsListDTO implements Serializable {

            /**
             * Kept as text. Nothing here parses or orders the entries by this date.
             */
            private String date;
            private String iconUrl;
            /**
             * Defaults to false. Its accessor is isToday, following the JavaBeans pattern for
             * boolean getters.
             */
            private boolean today;
            /**
             * Has the same name as DataDTO's list but holds individual tips, not day groups, so
             * the two getHealthTipsList calls return different element types.
             */
            private List<HealthTipsBean> healthTipsList;

            public String getDate() {
                return date;
            }

            public List<HealthTipsBean> getHealthTipsList() {
                return healthTipsList;
            }

            public String getIconUrl() {
                return iconUrl;
            }

            public boolean isToday() {
                return today;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public void setHealthTipsList(List<HealthTipsBean> healthTipsList) {
                this.healthTipsList = healthTipsList;
            }

            public void setIconUrl(String iconUrl) {
                this.iconUrl = iconUrl;
            }

            public void setToday(boolean today) {
                this.today = today;
            }

            public static class HealthTipsBean implements Serializable {

                private String createDate;
                /**
                 * Typed Object, while createDate is a String. A reader must check the runtime type
                 * before casting.
                 */
                private Object createTime;
                /**
                 * An int that reads 0 when unset, so a missing id and an id of 0 look the same.
                 */
                private int id;
                private String pageSign;
                private int receiveStatus;
                private String tipsContent;
                private String tipsTitle;
                private int tipsType;
                private String updateTime;
                private String wearUserId;

                public String getCreateDate() {
                    return createDate;
                }

                public Object getCreateTime() {
                    return createTime;
                }

                public int getId() {
                    return id;
                }

                public int getReceiveStatus() {
                    return receiveStatus;
                }

                public String getTipsContent() {
                    return tipsContent;
                }

                public String getTipsTitle() {
                    return tipsTitle;
                }

                public int getTipsType() {
                    return tipsType;
                }

                public String getUpdateTime() {
                    return updateTime;
                }

                public String getWearUserId() {
                    return wearUserId;
                }

                public void setCreateDate(String createDate) {
                    this.createDate = createDate;
                }

                public void setCreateTime(Object createTime) {
                    this.createTime = createTime;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setReceiveStatus(int receiveStatus) {
                    this.receiveStatus = receiveStatus;
                }

                public void setTipsContent(String tipsContent) {
                    this.tipsContent = tipsContent;
                }

                public void setTipsTitle(String tipsTitle) {
                    this.tipsTitle = tipsTitle;
                }

                public void setTipsType(int tipsType) {
                    this.tipsType = tipsType;
                }

                public void setUpdateTime(String updateTime) {
                    this.updateTime = updateTime;
                }

                public void setWearUserId(String wearUserId) {
                    this.wearUserId = wearUserId;
                }
            }
        }
    }
}
