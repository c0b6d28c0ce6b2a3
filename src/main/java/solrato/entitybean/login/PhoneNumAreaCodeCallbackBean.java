/*
 * Holds the area-code list reply: a status code, a message and a list of Serializable DataDTO
 * entries. Unlike the nested replies nearby, data is the list itself, not a wrapper bean.
 */
package solrato.entitybean.login;

import java.io.Serializable;
import java.util.List;

/**
 * Phone area codes; DataDTO is one area name and its dialling code.
 */
public class PhoneNumAreaCodeCallbackBean implements Serializable {

    private int code;
    private String msg;
    private List<DataDTO> data;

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

    /**
     * Returns the stored list, not a copy, or null when no list was set; duplicates and ordering
     * are kept as given.
     */
    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO implements Serializable {

        private String areaCode;
        private String areaName;

        public String getAreaCode() {
            return areaCode;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }
    }
}
