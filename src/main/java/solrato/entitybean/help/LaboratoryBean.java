/*
 * Holds a response that wraps an int code, a String msg and a DataBean. The DataBean carries four
 * String URL fields plus a list of ArchivesboBean entries, each with cid, count, name and subType.
 * All members are plain getter and setter pairs with no logic, and every level implements
 * Serializable, so the tree serializes as one graph.
 */
package solrato.entitybean.help;

import java.io.Serializable;
import java.util.List;

/**
 * 化验单结果
 */
public class LaboratoryBean implements Serializable {

    /**
     * code is a primitive and reads 0 when unset.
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
     * This DataBean has the same fields as the one in LaboratoryPregnantBean but is a separate
     * type. Values cannot be assigned or cast between the two and must be copied field by field.
     */
    public static class DataBean implements Serializable {

        private String allUrl;
        private String emptyReportUrl;
        private String reportUrl;
        private String url;
        /**
         * The list is stored and returned by reference without copying, and is null until set.
         * Mutating the returned list changes this bean's contents.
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

        public static class ArchivesboBean implements Serializable {

            private int cid;
            /**
             * count is an int and starts at 0 if never set, which looks the same as an explicit
             * zero.
             */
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
