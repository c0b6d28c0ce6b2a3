/*
 * Holds a reply's code, message and a DataBean listing wearers. Each wearer has an age, a gender
 * code, a name and a wearer id. A caller goes through getData() and then getWearUserList(), and
 * both can be null.
 */
package solrato.entitybean.shop;

import java.io.Serializable;
import java.util.List;

/**
 * Wearers to choose from for the pregnancy service.
 */
public class PregnantWearUserChoiceCallBackBean implements Serializable {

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

        /**
         * The list is null until set. Its order and any duplicates are kept as given.
         */
        private List<WearUserListBean> wearUserList;

        public List<WearUserListBean> getWearUserList() {
            return wearUserList;
        }

        public void setWearUserList(List<WearUserListBean> wearUserList) {
            this.wearUserList = wearUserList;
        }

        /**
         * This static nested class holds one selectable wearer.
         */
        public static class WearUserListBean implements Serializable {

            /**
             * The age is held as a string, so callers must parse it before comparing it as a
             * number.
             */
            private String age;
            /**
             * The gender is an int code. It reads 0 when unset, which cannot be told apart from a
             * real code of 0.
             */
            private int gender;
            private String username;
            private String wearUserId;

            public String getAge() {
                return age;
            }

            public void setAge(String age) {
                this.age = age;
            }

            public int getGender() {
                return gender;
            }

            public void setGender(int gender) {
                this.gender = gender;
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
