/*
 * Holds one conversation reply as plain fields with getters and setters and no checks. Any field
 * that is never set keeps its Java default, 0 or null. Both classes implement Serializable, so the
 * whole reply, including its messages, can go through Java serialization.
 */
package solrato.entitybean.agent;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of ApiService#conversationDetail: code, msg and the conversation's messages (data), oldest first.
 */
public class ConversationDetailCallbackBean implements Serializable {

    private int code;
    private String msg;
    /**
     * Null until set, so callers must check it before iterating.
     */
    private List<MessageBean> data;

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

    public List<MessageBean> getData() {
        return data;
    }

    public void setData(List<MessageBean> data) {
        this.data = data;
    }

    /**
     * 会话中的一条消息：messageType 取 ChatMessageBean 的 TYPE_ 值；就诊卡带 consultUserName 与 inspectionId，
     * 报告卡带 reportMetadata。
     */
    public static class MessageBean implements Serializable {
        private int messageType;
        /**
         * Text and image fields are independent; nothing here requires a message to carry one, the
         * other, or either.
         */
        private String content;
        private String imageUrl;
        /**
         * Kept as a raw string; no parsing or time zone is applied here.
         */
        private String createTime;
        private String consultUserName;
        private String inspectionId;
        /**
         * Serializing a message whose metadata is non-null fails unless ReportCardMetadataBean is
         * Serializable too.
         */
        private ReportCardMetadataBean reportMetadata;

        public int getMessageType() {
            return messageType;
        }

        public void setMessageType(int messageType) {
            this.messageType = messageType;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getConsultUserName() {
            return consultUserName;
        }

        public void setConsultUserName(String consultUserName) {
            this.consultUserName = consultUserName;
        }

        public String getInspectionId() {
            return inspectionId;
        }

        public void setInspectionId(String inspectionId) {
            this.inspectionId = inspectionId;
        }

        public ReportCardMetadataBean getReportMetadata() {
            return reportMetadata;
        }

        public void setReportMetadata(ReportCardMetadataBean reportMetadata) {
            this.reportMetadata = reportMetadata;
        }
    }
}
