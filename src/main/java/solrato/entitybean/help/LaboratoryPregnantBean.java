/*
 * Holds a response that wraps an int code, a String msg and a DataBean. The DataBean has four
 * String URL fields and a list of ArchivesboBean entries with cid, count, name and subType.
 * Accessors only store and return fields, and each nested level implements Serializable, so the
 * response can be serialized whole.
 */
package solrato.entitybean.help;

import java.io.Serializable;
import java.util.List;

/**
 * 孕妇检测档案
 */
public class LaboratoryPregnantBean implements Serializable {

    /**
     * Reads 0 when never set, because it is a primitive int.
     */
    private int code;
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Same field layout as LaboratoryBean.DataBean, but the two are unrelated types. Converting
     * between them needs a field-by-field copy.
     */
    public static class DataBean implements Serializable {

        private String allUrl;
        private String emptyReportUrl;
        private String reportUrl;
        private String url;
        /**
         * Held by reference: the getter hands out the same list the setter received, so changes
         * made through either side show in this bean. It is null until assigned.
         */
        private List<ArchivesboBean> archivesbo;

        public String getAllUrl() {
            return allUrl;
        }

        public List<ArchivesboBean> getArchivesbo() {
            return archivesbo;
        }

        public String getEmptyReportUrl() {
            return emptyReportUrl;
        }

        public String getReportUrl() {
            return reportUrl;
        }

        public String getUrl() {
            return url;
        }

        public void setAllUrl(String allUrl) {
            this.allUrl = allUrl;
        }

        public void setArchivesbo(List<ArchivesboBean> archivesbo) {
            this.archivesbo = archivesbo;
        }

        public void setEmptyReportUrl(String emptyReportUrl) {
            this.emptyReportUrl = emptyReportUrl;
        }

        public void setReportUrl(String reportUrl) {
            this.reportUrl = reportUrl;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * Implements Serializable like its enclosing classes. Without that, serializing a DataBean
         * whose list held entries of this type would fail.
         */
        public static class ArchivesboBean implements Serializable{

            private int cid;
            private int count;
            private String name;
            private int subType;

            public int getCid() {
                return cid;
            }

            public int getCount() {
                return count;
            }

            public String getName() {
                return name;
            }

            public int getSubType() {
                return subType;
            }

            public void setCid(int cid) {
                this.cid = cid;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setSubType(int subType) {
                this.subType = subType;
            }
        }
    }
}
