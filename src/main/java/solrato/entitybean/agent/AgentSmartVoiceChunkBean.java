/*
 * Plain holder of five string values, each with one getter and one setter; nothing is checked,
 * trimmed or derived, so every field stays null until its setter is called.
 */
package solrato.entitybean.agent;

import java.io.Serializable;

/**
 * Serializable without a declared serialVersionUID, so the JVM computes one from the class shape,
 * and adding or renaming a field stops older serialized copies from being read.
 */
public class AgentSmartVoiceChunkBean implements Serializable {
    private String messages;
    private String conversationId;
    private String type;
    private String businessData;
    private String nextAction;

    public String getMessages() {
        return messages;
    }

    public String getConversationId() {
        return conversationId;
    }

    public String getType() {
        return type;
    }

    public String getBusinessData() {
        return businessData;
    }

    public String getNextAction() {
        return nextAction;
    }

    public void setMessages(String messages) {
        this.messages = messages;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setBusinessData(String businessData) {
        this.businessData = businessData;
    }

    public void setNextAction(String nextAction) {
        this.nextAction = nextAction;
    }
}
