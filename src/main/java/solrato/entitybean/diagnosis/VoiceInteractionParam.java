/*
 * Carries request fields as strings for scene, request type, trace, user, inspection and message
 * text, a newUser flag, popup and next-action strings, and a nested DataBean. DataBean holds four
 * untyped Object slots plus a typed DiagnosisBean, which pairs an untyped content object with a
 * state string. Each setter only stores its argument and each getter only returns it; nothing
 * validates or links the fields, so unset strings and objects stay null and newUser stays false
 * until set. All three classes implement Serializable.
 */
package solrato.entitybean.diagnosis;

import java.io.Serializable;

/**
 * 语音交互请求参数
 */
public class VoiceInteractionParam implements Serializable {
    private String scene;
    private String requestType;
    private String traceId;
    private String userId;
    private String type;
    private String inspectionId;
    private String content;
    private String idCard;
    /**
     * messages, messagesUser and messagesAgent are three independent strings; setting one does not
     * fill or clear the others.
     */
    private String messages;
    private String messagesUser;
    private String messagesAgent;
    /**
     * Primitive, so it cannot be absent: a request that never calls setNewUser reports false.
     */
    private boolean newUser;
    private DataBean data;
    private String nextAction;
    private String popupNumber;

    public String getContent() {
        return content;
    }

    /**
     * Returns the same DataBean instance that was set, so edits made through it change this
     * request.
     */
    public DataBean getData() {
        return data;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getInspectionId() {
        return inspectionId;
    }

    public String getMessages() {
        return messages;
    }

    public String getMessagesAgent() {
        return messagesAgent;
    }

    public String getMessagesUser() {
        return messagesUser;
    }

    public String getNextAction() {
        return nextAction;
    }

    public String getPopupNumber() {
        return popupNumber;
    }

    public String getRequestType() {
        return requestType;
    }

    public String getScene() {
        return scene;
    }

    public String getTraceId() {
        return traceId;
    }

    public String getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isNewUser() {
        return newUser;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setInspectionId( String inspectionId ) {
        this.inspectionId = inspectionId;
    }

    public void setMessages(String messages) {
        this.messages = messages;
    }

    public void setMessagesAgent(String messagesAgent) {
        this.messagesAgent = messagesAgent;
    }

    public void setMessagesUser(String messagesUser) {
        this.messagesUser = messagesUser;
    }

    public void setNewUser(boolean newUser) {
        this.newUser = newUser;
    }

    public void setNextAction(String nextAction) {
        this.nextAction = nextAction;
    }

    public void setPopupNumber(String popupNumber) {
        this.popupNumber = popupNumber;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Static nested class, so instances can be built and serialized without an outer
     * VoiceInteractionParam.
     */
    public static class DataBean implements Serializable {
        /**
         * auth, basicInfo, complain and wake are typed Object, so any value can be stored; when
         * the bean goes through Java serialization each stored value must itself be Serializable
         * or writing fails with NotSerializableException.
         */
        private Object auth;
        private Object basicInfo;
        private Object complain;
        private DiagnosisBean diagnosis;
        private Object wake;

        public Object getAuth() {
            return auth;
        }

        public Object getBasicInfo() {
            return basicInfo;
        }

        public Object getComplain() {
            return complain;
        }

        public DiagnosisBean getDiagnosis() {
            return diagnosis;
        }

        public Object getWake() {
            return wake;
        }

        public void setAuth(Object auth) {
            this.auth = auth;
        }

        public void setBasicInfo(Object basicInfo) {
            this.basicInfo = basicInfo;
        }

        public void setComplain(Object complain) {
            this.complain = complain;
        }

        public void setDiagnosis(DiagnosisBean diagnosis) {
            this.diagnosis = diagnosis;
        }

        public void setWake(Object wake) {
            this.wake = wake;
        }

        /**
         * Only this slot of DataBean has a declared type; its content is again an Object and its
         * state a free string with no fixed set of values in this code.
         */
        public static class DiagnosisBean implements Serializable {
            private Object diagnosisContent;
            private String state;

            public Object getDiagnosisContent() {
                return diagnosisContent;
            }

            public String getState() {
                return state;
            }

            public void setDiagnosisContent(Object diagnosisContent) {
                this.diagnosisContent = diagnosisContent;
            }

            public void setState(String state) {
                this.state = state;
            }
        }
    }
}
