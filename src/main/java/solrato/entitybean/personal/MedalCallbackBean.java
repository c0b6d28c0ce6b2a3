/*
 * Holds a two-level result: an int code and String msg around a DataBean, which carries six String
 * values and one SharePojoBean holding four share strings. Each class only stores and returns
 * values; nothing is validated or derived, unset Strings stay null, and code stays 0 if never set.
 * None of the three classes implements Serializable, so writing an instance with Java object
 * streams throws NotSerializableException. No call order is needed.
 */
package solrato.entitybean.personal;

public class MedalCallbackBean {
    /**
     * 0 both by default and as a possible stored value, so its absence cannot be detected from
     * getCode.
     */
    private int code;
    private String msg;
    /**
     * Null until setData is called; getData().getSharePojo() needs a null check at each step.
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
     * Static nested, so it can be built without an outer instance and set in with setData
     * afterwards.
     */
    public static class DataBean {
        private String medalActivity;
        private String medalActivityExplain;
        private String medalDetails;
        private String medalExplain;
        /**
         * A single String, not a collection; this class does no parsing of its content.
         */
        private String medalList;
        private String medalShare;
        /**
         * Null until set, in which case getSharePojo().getDetailUrl() throws a
         * NullPointerException.
         */
        private SharePojoBean sharePojo;

        public String getMedalActivity() {
            return medalActivity;
        }

        public String getMedalActivityExplain() {
            return medalActivityExplain;
        }

        public String getMedalDetails() {
            return medalDetails;
        }

        public String getMedalExplain() {
            return medalExplain;
        }

        public String getMedalList() {
            return medalList;
        }

        public String getMedalShare() {
            return medalShare;
        }

        public SharePojoBean getSharePojo() {
            return sharePojo;
        }

        public void setMedalActivity(String medalActivity) {
            this.medalActivity = medalActivity;
        }

        public void setMedalActivityExplain(String medalActivityExplain) {
            this.medalActivityExplain = medalActivityExplain;
        }

        public void setMedalDetails(String medalDetails) {
            this.medalDetails = medalDetails;
        }

        public void setMedalExplain(String medalExplain) {
            this.medalExplain = medalExplain;
        }

        public void setMedalList(String medalList) {
            this.medalList = medalList;
        }

        public void setMedalShare(String medalShare) {
            this.medalShare = medalShare;
        }

        public void setSharePojo(SharePojoBean sharePojo) {
            this.sharePojo = sharePojo;
        }

        /**
         * Four plain Strings for sharing; like its enclosing types it is not Serializable, and it
         * is static, so it needs no DataBean to exist.
         */
        public static class SharePojoBean {
            private String detailUrl;
            private String shareIcon;
            private String shareInfo;
            private String shareTitle;

            public String getDetailUrl() {
                return detailUrl;
            }

            public String getShareIcon() {
                return shareIcon;
            }

            public String getShareInfo() {
                return shareInfo;
            }

            public String getShareTitle() {
                return shareTitle;
            }

            public void setDetailUrl(String detailUrl) {
                this.detailUrl = detailUrl;
            }

            public void setShareIcon(String shareIcon) {
                this.shareIcon = shareIcon;
            }

            public void setShareInfo(String shareInfo) {
                this.shareInfo = shareInfo;
            }

            public void setShareTitle(String shareTitle) {
                this.shareTitle = shareTitle;
            }
        }
    }
}
