package solrato.utilpackage;

/**
 * 智能体语音返回的类型（VoiceInteractionParam.type）
 */
public enum IntelligentVoiceType {
    /** 一次返回 */
    ONCE("once"),
    /** 流式返回 */
    STREAM_CONTENT("stream_content"),
    /** 流式返回完毕 */
    DONE("done"),
    /** 防止断连 */
    KEEP_ALIVE("keep_alive");

    private final String type;

    IntelligentVoiceType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    /** 未知或为空时返回 null */
    public static IntelligentVoiceType fromType(String type) {
        if (type == null) {
            return null;
        }
        for (IntelligentVoiceType value : values()) {
            if (value.type.equals(type)) {
                return value;
            }
        }
        return null;
    }
}
