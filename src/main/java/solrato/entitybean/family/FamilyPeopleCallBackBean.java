/*
 * Models a result envelope of code, msg and a DataBean. The DataBean holds two int prompt/binding
 * values, a prompt text, a list of LocalRoleInfoEntity records and a NoBindInfoBean whose payload
 * is a HealthData object. The list elements and the payload use the realm bean types directly, so
 * no separate result-only types sit between them and the rest of the code.
 */
package solrato.entitybean.family;

import java.util.List;

import solrato.realm.bean.HealthData;
import solrato.realm.bean.LocalRoleInfoEntity;

/**
 * 家庭人员信息
 */

public class FamilyPeopleCallBackBean {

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

    public static class DataBean {
        private int isPrompt;
        private int binding;

        /**
         * The field is wearUserList, but its accessors are get/setLocalRoleObjList, so a
         * field-based mapper uses the key wearUserList and a property-based one uses
         * localRoleObjList. The same split applies to noBindInfo versus noBindHealthInfo.
         */
        private List<LocalRoleInfoEntity> wearUserList;
        private DataBean.NoBindInfoBean noBindInfo;
        private String promptContent;


        public int getIsPrompt() {
            return isPrompt;
        }

        public void setIsPrompt(int isPrompt) {
            this.isPrompt = isPrompt;
        }

        public int getBinding() {
            return binding;
        }

        public void setBinding(int binding) {
            this.binding = binding;
        }

        public List<LocalRoleInfoEntity> getLocalRoleObjList() {
            return wearUserList;
        }

        public void setLocalRoleObjList(List<LocalRoleInfoEntity> wearUserList) {
            this.wearUserList = wearUserList;
        }

        public DataBean.NoBindInfoBean getNoBindHealthInfo() {
            return noBindInfo;
        }

        public void setNoBindHealthInfo(DataBean.NoBindInfoBean noBindInfo) {
            this.noBindInfo = noBindInfo;
        }

        public String getPromptContent() {
            return promptContent;
        }

        public void setPromptContent(String promptContent) {
            this.promptContent = promptContent;
        }


        /**
         * Only data has accessors here. code and msg are private with no getter or setter, so only
         * reflection can read or write them.
         */
        public static class NoBindInfoBean {

            private int code;
            private String msg;
            private HealthData data;


            public HealthData getData() {
                return data;
            }

            public void setData(HealthData data) {
                this.data = data;
            }

        }
    }
}
