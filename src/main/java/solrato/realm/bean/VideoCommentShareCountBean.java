package solrato.realm.bean;

import java.io.Serializable;

/**
 * Response envelope for the latest comment and share counts of one short video, with msg and code
 * beside the payload in data.
 */
public class VideoCommentShareCountBean implements Serializable {

    private String msg;
    private DataBean data;
    /**
     * Primitive, so it reads 0 when never set.
     */
    private int code;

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

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * The two counts of the video.
     */
    public static class DataBean implements Serializable {

        private int commentCount;
        private int shareCount;

        public int getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        public int getShareCount() {
            return shareCount;
        }

        public void setShareCount(int shareCount) {
            this.shareCount = shareCount;
        }
    }
}
