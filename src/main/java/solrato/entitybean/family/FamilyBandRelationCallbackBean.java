/*
 * Wraps a list of FamilyBandRelationBean entries in a DataBean beneath the code and msg fields.
 * Each entry is Serializable, so the list can travel with the outer bean through Java
 * serialization.
 */
package solrato.entitybean.family;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of ApiService#getRelationshipList: code, msg and data.
 */
public class FamilyBandRelationCallbackBean implements Serializable {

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

        private List<FamilyBandRelationBean> relationshipList;

        /**
         * Returns the stored list itself, not a copy, so setting select on an entry or adding to
         * the list changes this bean's state; null until set.
         */
        public List<FamilyBandRelationBean> getRelationshipList() {
            return relationshipList;
        }

        public void setRelationshipList(List<FamilyBandRelationBean> relationshipList) {
            this.relationshipList = relationshipList;
        }
    }
}
