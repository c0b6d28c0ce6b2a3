/*
 * Describes a doctor search result: an outer code and msg, and a DataBean with a list of
 * DocListBean entries plus a followUrl string, each entry carrying an inquiry fee, a manager id, a
 * name, a photo and a tag.
 */
package solrato.entitybean.doctor;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of ApiService#searchDoctorList: code, msg and data.
 */
public class DoctorSearchCallbackbean implements Serializable {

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
         * Null until set; the getter returns the stored list, so callers that add or remove
         * entries change the bean itself.
         */
        private List<DocListBean> docList;
        private String followUrl;

        public List<DocListBean> getDocList() {
            return docList;
        }

        public void setDocList(List<DocListBean> docList) {
            this.docList = docList;
        }

        public String getFollowUrl() {
            return followUrl;
        }

        public void setFollowUrl(String followUrl) {
            this.followUrl = followUrl;
        }

        public static class DocListBean implements Serializable {

            /**
             * The fee is a String, so numeric use needs parsing; for example new
             * BigDecimal("12.50") gives 12.50 exactly, while a non-numeric value throws
             * NumberFormatException.
             */
            private String inquiryFee;
            /**
             * An int id defaulting to 0 when the setter never runs.
             */
            private int managerId;
            private String name;
            private String photo;
            /**
             * Plain int with no range check in the setter.
             */
            private int tag;

            public String getInquiryFee() {
                return inquiryFee;
            }

            public void setInquiryFee(String inquiryFee) {
                this.inquiryFee = inquiryFee;
            }

            public int getManagerId() {
                return managerId;
            }

            public void setManagerId(int managerId) {
                this.managerId = managerId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPhoto() {
                return photo;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }

            public int getTag() {
                return tag;
            }

            public void setTag(int tag) {
                this.tag = tag;
            }

        }
    }
}
