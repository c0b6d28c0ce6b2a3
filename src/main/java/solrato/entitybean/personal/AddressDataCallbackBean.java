/*
 * Holds a reply whose data wraps a flat list of AreaBean entries, and each entry has a String id,
 * a name and a parent id. The classes only store and return values. None of them builds a tree
 * from the parent ids or checks that a parent exists in the list.
 */
package solrato.entitybean.personal;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of ApiService#getArea: code, msg and data.
 */
public class AddressDataCallbackBean implements Serializable {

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
         * getArea returns this list itself, not a copy, and the list is null until set.
         */
        private List<AreaBean> area;

        public List<AreaBean> getArea() {
            return area;
        }

        public void setArea(List<AreaBean> area) {
            this.area = area;
        }

        public static class AreaBean implements Serializable {

            private String areaName;
            /**
             * areaParentId and id are both Strings, so a parent match is a String equality.
             * Nothing here checks for cycles or duplicate ids.
             */
            private String areaParentId;
            private String id;

            public String getAreaName() {
                return areaName;
            }

            public void setAreaName(String areaName) {
                this.areaName = areaName;
            }

            public String getAreaParentId() {
                return areaParentId;
            }

            public void setAreaParentId(String areaParentId) {
                this.areaParentId = areaParentId;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

        }
    }
}
