/*
 * Holds a monthly reply for the pregnancy view as a code, a msg and a DataBean. The payload
 * carries summary texts and a list of DataListBean points, each with a time, an int state, an int
 * icon, a title and a display value. All three levels implement Serializable, so the whole tree
 * can be written with Java serialization, provided the list is itself a serializable List
 * implementation. Nothing is computed or checked.
 */
package solrato.entitybean.health;

import java.io.Serializable;
import java.util.List;

/**
 * Description: 孕期月分析详情数据(折线图数据)
 */

public class MonthlyAnalysisPregnantListCallbackBean implements Serializable {



    /**
     * code : 200
     * data : {"actual":"4","renewRemind":"温馨提示与建议:收缩压偏高<br>收缩压：110/mmHg<br>收缩压：110/mmHg<br>收缩压：110/mmHg","shareIcon":"图标","shareTitle":"分享标题","shareInfo":"分享内容","dataList":[{"time":"12:09","state":2,"icon":2,"shareTitle":"心率正常","valueString":"73bpm"},{"time":"12:09","state":3,"icon":3,"shareTitle":"心率正常","valueString":"73bpm"},{"time":"12:09","state":4,"icon":4,"shareTitle":"心率正常","valueString":"73bpm"}]}
     * msg : 请求成功!
     */

    private int code;
    /**
     * Null until set, so check getData before calling getDataList on it.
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
     * A static nested class, so it can be built without an enclosing reply instance.
     */
    public static class DataBean implements Serializable {
        /**
         * actual : 4
         * renewRemind : 温馨提示与建议:收缩压偏高<br>收缩压：110/mmHg<br>收缩压：110/mmHg<br>收缩压：110/mmHg
         * shareIcon : 图标
         * shareTitle : 分享标题
         * shareInfo : 分享内容
         * dataList : [{"time":"12:09","state":2,"icon":2,"shareTitle":"心率正常","valueString":"73bpm"},{"time":"12:09","state":3,"icon":3,"shareTitle":"心率正常","valueString":"73bpm"},{"time":"12:09","state":4,"icon":4,"shareTitle":"心率正常","valueString":"73bpm"}]
         */

        private String actual;
        /**
         * In the sample above this text holds <br> markers between lines. Shown as plain text,
         * they stay as literal characters unless the view turns them into line breaks.
         */
        private String renewRemind;
        private String shareIcon;
        private String shareTitle;
        private String shareInfo;
        /**
         * May be null or empty. The list is kept as passed in, so edits a caller makes to it show
         * through getDataList.
         */
        private List<DataListBean> dataList;

        public String getActual() {
            return actual;
        }

        public String getRenewRemind() {
            return renewRemind;
        }

        public String getShareIcon() {
            return shareIcon;
        }

        public String getShareTitle() {
            return shareTitle;
        }

        public String getShareInfo() {
            return shareInfo;
        }

        public List<DataListBean> getDataList() {
            return dataList;
        }

        public void setActual(String actual) {
            this.actual = actual;
        }

        public void setRenewRemind(String renewRemind) {
            this.renewRemind = renewRemind;
        }

        public void setShareIcon(String shareIcon) {
            this.shareIcon = shareIcon;
        }

        public void setShareTitle(String shareTitle) {
            this.shareTitle = shareTitle;
        }

        public void setShareInfo(String shareInfo) {
            this.shareInfo = shareInfo;
        }

        public void setDataList(List<DataListBean> dataList) {
            this.dataList = dataList;
        }

        /**
         * One chart point. It must be Serializable, because serializing a DataBean whose dataList
         * holds a non-serializable element fails with NotSerializableException.
         */
        public static class DataListBean implements Serializable{
            /**
             * time : 12:09
             * state : 2
             * icon : 2
             * shareTitle : 心率正常
             * valueString : 73bpm
             */

            private String time;
            /**
             * state and icon are separate ints even where the sample gives them the same value, so
             * code must read each one rather than derive one from the other.
             */
            private int state;
            private int icon;
            private String shareTitle;
            /**
             * Holds the number and its unit as one string, as the sample's 73bpm shows, so numeric
             * use needs the unit stripped and the rest parsed.
             */
            private String valueString;

            public String getTime() {
                return time;
            }

            public int getState() {
                return state;
            }

            public int getIcon() {
                return icon;
            }

            public String getShareTitle() {
                return shareTitle;
            }

            public String getValueString() {
                return valueString;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public void setState(int state) {
                this.state = state;
            }

            public void setIcon(int icon) {
                this.icon = icon;
            }

            public void setShareTitle(String shareTitle) {
                this.shareTitle = shareTitle;
            }

            public void setValueString(String valueString) {
                this.valueString = valueString;
            }
        }
    }
}
