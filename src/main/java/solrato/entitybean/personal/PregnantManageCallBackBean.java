/*
 * Holds a reply whose data carries a List of PregnantConfigListBean entries, each with four string
 * fields and an int status. Callers reach the entries through getData().getPregnantConfigList(),
 * and either step is null when unset. Each level implements Serializable, and serializing the list
 * needs a List instance that is serializable.
 */
package solrato.entitybean.personal;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of ApiService#getPregnantConfigList: code, msg and data.
 */
public class PregnantManageCallBackBean implements Serializable {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private List<PregnantConfigListBean> pregnantConfigList;

        public List<PregnantConfigListBean> getPregnantConfigList() {
            return pregnantConfigList;
        }

        public void setPregnantConfigList(List<PregnantConfigListBean> pregnantConfigList) {
            this.pregnantConfigList = pregnantConfigList;
        }

        public static class PregnantConfigListBean implements Serializable {

            /**
             * headImg is held only as a string; nothing here loads it or checks it.
             */
            private String headImg;
            private String nickname;
            /**
             * status is an int with no range checked here and reads 0 when unset.
             */
            private int status;
            private String username;
            /**
             * wearUserId is a String rather than a number, so ids are compared as text.
             */
            private String wearUserId;

            public String getHeadImg() {
                return headImg;
            }

            public void setHeadImg(String headImg) {
                this.headImg = headImg;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getWearUserId() {
                return wearUserId;
            }

            public void setWearUserId(String wearUserId) {
                this.wearUserId = wearUserId;
            }

        }
    }
}
