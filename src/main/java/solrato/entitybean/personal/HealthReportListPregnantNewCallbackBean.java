/*
 * Holds a report tree laid out like HealthReportListNewCallbackBean: an int code and String msg
 * beside a DataBean, whose healthReportList holds HealthReportListBean entries, each with a nested
 * list of ReportVoBean entries. Entries here carry state where that tree has readState, and they
 * add a dateTime field whose type differs by level: Object on the list entry, String on the nested
 * entry. Setters store and getters return values with no checks or copies, so unset references
 * stay null and unset ints stay 0, and calls may come in any order. Every class implements
 * Serializable, which holds for a whole instance only if the lists and the Object dateTime put
 * into it are serializable.
 */
package solrato.entitybean.personal;

import java.io.Serializable;
import java.util.List;

public class HealthReportListPregnantNewCallbackBean implements Serializable {
    /**
     * Defaults to 0 when never set, so a missing code and a code of 0 read the same.
     */
    private int code;
    private String msg;
    /**
     * Null until setData is called; callers walking to healthReportList must check it first.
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

    public static class DataBean implements Serializable {
        /**
         * Null until set, and returned by reference, so edits through getHealthReportList reach
         * this bean.
         */
        private List<HealthReportListBean> healthReportList;

        public List<HealthReportListBean> getHealthReportList() {
            return healthReportList;
        }

        public void setHealthReportList(List<HealthReportListBean> healthReportList) {
            this.healthReportList = healthReportList;
        }

        /**
         * First-level entry. Besides the fields shared with ReportVoBean, it alone carries
         * analysisTimeRange, and its dateTime is typed Object rather than String.
         */
        public static class HealthReportListBean implements Serializable{
            private String analysisTimeRange;
            private String createTime;
            /**
             * Typed Object, so any value is accepted. A String taken from a nested ReportVoBean
             * can be stored here directly, but moving this value down into a ReportVoBean needs a
             * check and a cast to String.
             */
            private Object dateTime;
            private String describe;
            private String healthReportId;
            private String healthType;
            private String id;
            private String nickname;
            private String ownerName;
            private String reportTime;
            private String shareIcon;
            /**
             * An int with default 0; no code here limits its values.
             */
            private int state;
            private String title;
            private String url;
            private int yearOrMonth;
            /**
             * Second-level list typed to ReportVoBean; null until set and shared by reference.
             */
            private List<ReportVoBean> reportVo;

            public String getAnalysisTimeRange() {
                return analysisTimeRange;
            }

            public String getCreateTime() {
                return createTime;
            }

            /**
             * Returns the value as Object; callers must test its runtime type before treating it
             * as text or a number.
             */
            public Object getDateTime() {
                return dateTime;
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

            public String getReportTime() {
                return reportTime;
            }

            public String getShareIcon() {
                return shareIcon;
            }

            public int getState() {
                return state;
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

            public List<ReportVoBean> getReportVo() {
                return reportVo;
            }

            public void setAnalysisTimeRange(String analysisTimeRange) {
                this.analysisTimeRange = analysisTimeRange;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            /**
             * Stores any object unchanged, including null; the object also decides whether this
             * entry can be serialized.
             */
            public void setDateTime(Object dateTime) {
                this.dateTime = dateTime;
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

            public void setReportTime(String reportTime) {
                this.reportTime = reportTime;
            }

            public void setShareIcon(String shareIcon) {
                this.shareIcon = shareIcon;
            }

            public void setState(int state) {
                this.state = state;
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

            public void setReportVo(List<ReportVoBean> reportVo) {
                this.reportVo = reportVo;
            }

            /**
             * Second-level entry. Same fields as its parent apart from analysisTimeRange, with
             * dateTime narrowed to String and an untyped reportVo list below it.
             */
            public static class ReportVoBean implements Serializable{
                private String createTime;
                /**
                 * String here, unlike the Object field of the same name one level up, so only text
                 * can be stored.
                 */
                private String dateTime;
                private String describe;
                private String healthReportId;
                private String healthType;
                private String id;
                private String nickname;
                private String ownerName;
                private String reportTime;
                private String shareIcon;
                /**
                 * Kept apart from the parent's state; setting one does not touch the other.
                 */
                private int state;
                private String title;
                private String url;
                private int yearOrMonth;
                /**
                 * Wildcard list: the setter takes a list of any element type, and elements read
                 * back are only known as Object.
                 */
                private List<?> reportVo;

                public String getCreateTime() {
                    return createTime;
                }

                public String getDateTime() {
                    return dateTime;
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

                public String getReportTime() {
                    return reportTime;
                }

                public String getShareIcon() {
                    return shareIcon;
                }

                public int getState() {
                    return state;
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

                public List<?> getReportVo() {
                    return reportVo;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public void setDateTime(String dateTime) {
                    this.dateTime = dateTime;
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

                public void setReportTime(String reportTime) {
                    this.reportTime = reportTime;
                }

                public void setShareIcon(String shareIcon) {
                    this.shareIcon = shareIcon;
                }

                public void setState(int state) {
                    this.state = state;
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
                 * Stores the list reference as given, with no element type check and no copy.
                 */
                public void setReportVo(List<?> reportVo) {
                    this.reportVo = reportVo;
                }
            }
        }
    }
}
