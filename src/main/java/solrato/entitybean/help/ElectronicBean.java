/*
 * Holds a list of record categories as nested objects: code and msg, a DataBean with erecordType,
 * and ErecordTypeBean entries of cid, name and a selected flag. Selection lives on each entry, so
 * marking one selected does not clear the others, and any single-choice rule has to be kept by the
 * caller.
 */
package solrato.entitybean.help;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of ApiService#getPregnantArchivesClassify, ApiService#getArchivesClassify: code, msg and
 * data.
 */
public class ElectronicBean implements Serializable {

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

        private List<ErecordTypeBean> erecordType;

        /**
         * Returns the stored list reference, which is null until set.
         */
        public List<ErecordTypeBean> getErecordType() {
            return erecordType;
        }

        public void setErecordType(List<ErecordTypeBean> erecordType) {
            this.erecordType = erecordType;
        }

        public static class ErecordTypeBean implements Serializable {

            /**
             * Integer key for the category; 0 is both the default and a possible value.
             */
            private int cid;
            private String name;
            private boolean selected;

            public int getCid() {
                return cid;
            }

            public void setCid(int cid) {
                this.cid = cid;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

        }
    }
}
