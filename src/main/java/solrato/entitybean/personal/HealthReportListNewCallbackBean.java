/*
 * Holds a three-level tree of plain values. The outer object keeps an int code, a String msg and
 * one DataBean; DataBean keeps a list of ShareMonthBeanBean entries; each entry keeps its own list
 * of ReportVoBean entries, whose reportVo list is untyped. Every class only stores what its
 * setters receive and returns it from its getters, with no check, copy or default beyond Java's,
 * so unset references read as null and unset ints as 0. No method calls another, and no call order
 * is needed. All classes implement Serializable, so a filled tree goes through Java serialization
 * only if the list instances placed in it are serializable too.
 */
package solrato.entitybean.personal;

import java.io.Serializable;
import java.util.List;

public class HealthReportListNewCallbackBean implements Serializable {
    /**
     * Defaults to 0 when never set, so getCode cannot tell a missing code from a code of 0.
     */
    private int code;
    private String msg;
    /**
     * Stays null until setData is called, so reaching the entries through getData().getReportVos()
     * needs a null check on both links.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Holds only the entry list; it implements Serializable because the outer class keeps an
     * instance of it and serializing the outer object writes this one as well.
     */
    public static class DataBean implements Serializable {
        /**
         * Null until set. getReportVos returns this same list instance, so adding or removing
         * through the returned list changes what the bean holds.
         */
        private List<ShareMonthBeanBean> reportVos;

        public List<ShareMonthBeanBean> getReportVos() {
            return reportVos;
        }

        public void setReportVos(List<ShareMonthBeanBean> reportVos) {
            this.reportVos = reportVos;
        }

        /**
         * One entry of the first level. Its fields match ReportVoBean's except analysisTimeRange,
         * which only this level carries, and its reportVo list is typed to ReportVoBean.
         */
        public static class ShareMonthBeanBean implements Serializable {
            private String createTime;
            private String describe;
            private String healthReportId;
            private String healthType;
            private String id;
            private String nickname;
            private String ownerName;
            /**
             * Any int is stored, and 0 is both the default and a possible stored value.
             */
            private int readState;
            private String reportTime;
            private String shareIcon;
            private String title;
            private String url;
            /**
             * No range is enforced; whatever int the setter gets is what the getter returns.
             */
            private int yearOrMonth;
            /**
             * Present only on this level; a ReportVoBean has no field for it, so the value is lost
             * if an entry is turned into a ReportVoBean field by field.
             */
            private String analysisTimeRange;
            /**
             * Second-level list; like reportVos, it is null until set and shared by reference with
             * whoever set or read it.
             */
            private List<ReportVoBean> reportVo;

            public String getCreateTime() {
                return createTime;
            }

            public String getDescribe() {
                return describe;
            }

            public String getHealthReportId() {
                return healthReportId;
            }

            public String getHealthType() {
                return healthType;
            }

            public String getId() {
                return id;
            }

            public String getNickname() {
                return nickname;
            }

            public String getOwnerName() {
                return ownerName;
            }

            public int getReadState() {
                return readState;
            }

            public String getReportTime() {
                return reportTime;
            }

            public String getShareIcon() {
                return shareIcon;
            }

            public String getTitle() {
                return title;
            }

            public String getUrl() {
                return url;
            }

            public int getYearOrMonth() {
                return yearOrMonth;
            }

            public String getAnalysisTimeRange() {
                return analysisTimeRange;
            }

            /**
             * Returns the stored reference itself, not a copy, so callers that sort or filter the
             * result change this entry's list.
             */
            public List<ReportVoBean> getReportVo() {
                return reportVo;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setDescribe(String describe) {
                this.describe = describe;
            }

            public void setHealthReportId(String healthReportId) {
                this.healthReportId = healthReportId;
            }

            public void setHealthType(String healthType) {
                this.healthType = healthType;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setOwnerName(String ownerName) {
                this.ownerName = ownerName;
            }

            public void setReadState(int readState) {
                this.readState = readState;
            }

            public void setReportTime(String reportTime) {
                this.reportTime = reportTime;
            }

            public void setShareIcon(String shareIcon) {
                this.shareIcon = shareIcon;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setYearOrMonth(int yearOrMonth) {
                this.yearOrMonth = yearOrMonth;
            }

            public void setAnalysisTimeRange(String analysisTimeRange) {
                this.analysisTimeRange = analysisTimeRange;
            }

            public void setReportVo(List<ReportVoBean> reportVo) {
                this.reportVo = reportVo;
            }

            /**
             * Second-level entry with the same fields as its parent minus analysisTimeRange. Its
             * own reportVo is List<?>, so any deeper level has no element type.
             */
            public static class ReportVoBean implements Serializable {
                private String createTime;
                private String describe;
                private String healthReportId;
                private String healthType;
                private String id;
                private String nickname;
                private String ownerName;
                /**
                 * Same meaning and default as the parent's readState; the two levels are not kept
                 * in step by any code here.
                 */
                private int readState;
                private String reportTime;
                private String shareIcon;
                private String title;
                private String url;
                private int yearOrMonth;
                /**
                 * Declared with a wildcard, so the setter accepts a list of any element type and
                 * elements read from it come out as Object and need a cast.
                 */
                private List<?> reportVo;

                public String getCreateTime() {
                    return createTime;
                }

                public String getDescribe() {
                    return describe;
                }

                public String getHealthReportId() {
                    return healthReportId;
                }

                public String getHealthType() {
                    return healthType;
                }

                public String getId() {
                    return id;
                }

                public String getNickname() {
                    return nickname;
                }

                public String getOwnerName() {
                    return ownerName;
                }

                public int getReadState() {
                    return readState;
                }

                public String getReportTime() {
                    return reportTime;
                }

                public String getShareIcon() {
                    return shareIcon;
                }

                public String getTitle() {
                    return title;
                }

                public String getUrl() {
                    return url;
                }

                public int getYearOrMonth() {
                    return yearOrMonth;
                }

                /**
                 * Hands back the stored wildcard list unchanged; nothing can be added to it
                 * through this type except null.
                 */
                public List<?> getReportVo() {
                    return reportVo;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public void setDescribe(String describe) {
                    this.describe = describe;
                }

                public void setHealthReportId(String healthReportId) {
                    this.healthReportId = healthReportId;
                }

                public void setHealthType(String healthType) {
                    this.healthType = healthType;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setNickname(String nickname) {
                    this.nickname = nickname;
                }

                public void setOwnerName(String ownerName) {
                    this.ownerName = ownerName;
                }

                public void setReadState(int readState) {
                    this.readState = readState;
                }

                public void setReportTime(String reportTime) {
                    this.reportTime = reportTime;
                }

                public void setShareIcon(String shareIcon) {
                    this.shareIcon = shareIcon;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                public void setYearOrMonth(int yearOrMonth) {
                    this.yearOrMonth = yearOrMonth;
                }

                /**
                 * Stores the given list as is, including null; no element type is checked.
                 */
                public void setReportVo(List<?> reportVo) {
                    this.reportVo = reportVo;
                }
            }
        }
    }
}
