/*
 * Holds share details on three levels: code and msg, a DataBean, and a ShareBean with four strings
 * for a detail address, an icon, info text and a title. Each level may be null, so reading the
 * title means checking getData() and getShare() first.
 */
package solrato.entitybean.help;

import java.io.Serializable;

/**
 * Reply of ApiService#getThreeDayDisease: code, msg and data.
 */
public class HealthThreeDayDisease implements Serializable {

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
         * Null until setShare runs; callers check it before reaching any share string.
         */
        private ShareBean share;

        public ShareBean getShare() {
            return share;
        }

        public void setShare(ShareBean share) {
            this.share = share;
        }

        /**
         * All four fields are strings stored as given; none is checked for format or emptiness.
         */
        public static class ShareBean implements Serializable {

            /**
             * Held as a plain string, not a URL type, so a malformed address is accepted here and
             * only fails where a caller parses it.
             */
            private String detailUrl;
            private String shareIcon;
            private String shareInfo;
            private String shareTitle;

            public String getDetailUrl() {
                return detailUrl;
            }

            public void setDetailUrl(String detailUrl) {
                this.detailUrl = detailUrl;
            }

            public String getShareIcon() {
                return shareIcon;
            }

            public void setShareIcon(String shareIcon) {
                this.shareIcon = shareIcon;
            }

            public String getShareInfo() {
                return shareInfo;
            }

            public void setShareInfo(String shareInfo) {
                this.shareInfo = shareInfo;
            }

            public String getShareTitle() {
                return shareTitle;
            }

            public void setShareTitle(String shareTitle) {
                this.shareTitle = shareTitle;
            }

        }
    }
}
