/*
 * Holds a reply whose data wraps a List of ReportListBean. ReportListBean is declared directly in
 * this class, beside DataBean rather than inside it, so code names it
 * InspectionReportCallbackBean.ReportListBean. Every class here implements Serializable, so Java
 * serialization covers the tree when the stored List is serializable.
 */
package solrato.entitybean.personal;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of ApiService#getInspectionReportPage: code, msg and data.
 */
public class InspectionReportCallbackBean implements Serializable {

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
         * Null until set, and an empty list and an unset one differ, so a caller has to check for
         * both.
         */
        private List<ReportListBean> list;

        public List<ReportListBean> getList() {
            return list;
        }

        public void setList(List<ReportListBean> list) {
            this.list = list;
        }
    }

    public static class ReportListBean implements Serializable {

        private String createTime;
        /**
         * fileUrl and picPrefix are two separate strings that are not joined here, and reportId
         * reads 0 when unset.
         */
        private String fileUrl;
        private String picPrefix;
        private int reportId;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public String getPicPrefix() {
            return picPrefix;
        }

        public void setPicPrefix(String picPrefix) {
            this.picPrefix = picPrefix;
        }

        public int getReportId() {
            return reportId;
        }

        public void setReportId(int reportId) {
            this.reportId = reportId;
        }
    }
}
