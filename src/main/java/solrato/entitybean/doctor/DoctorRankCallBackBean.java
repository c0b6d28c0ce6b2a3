/*
 * Wraps a list of position titles as plain strings inside DataBean, beside the outer code and msg.
 */
package solrato.entitybean.doctor;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of ApiService#getDoctorPositions: code, msg and data.
 */
public class DoctorRankCallBackBean implements Serializable {

    private int code;
    private String msg;
    /**
     * Null until setData runs, so reaching positionsList needs a check on this first.
     */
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
         * Null until set, and the getter hands back the stored list itself, so changes made
         * through it show in the bean.
         */
        private List<String> positionsList;

        public List<String> getPositionsList() {
            return positionsList;
        }

        public void setPositionsList(List<String> positionsList) {
            this.positionsList = positionsList;
        }
    }
}
