/*
 * Holds a three-level response: an outer code and msg with a DataBean, which carries an isHelp int
 * and a SharePojoBean of four share strings. Each level is a plain mutable holder whose setters
 * store the given value as-is with no checks. A caller walks getData() and then getSharePojo(),
 * and either step returns null if that setter was never called.
 */
package solrato.entitybean.help;

public class SelfDiagnosisReportDetailCallbackBean {

    /**
     * Stays 0 until setCode is called, so an unset bean and a response carrying 0 read the same.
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

    public static class DataBean {

        private int isHelp;
        /**
         * Null until setSharePojo is called; the four share strings inside it also start as null.
         */
        private SharePojoBean sharePojo;

        public int getIsHelp() {
            return isHelp;
        }

        public SharePojoBean getSharePojo() {
            return sharePojo;
        }

        public void setIsHelp(int isHelp) {
            this.isHelp = isHelp;
        }

        public void setSharePojo(SharePojoBean sharePojo) {
            this.sharePojo = sharePojo;
        }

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
