package solrato.utilpackage;

public class IntelligentVoiceType {
    public static solrato.utilpackage.IntelligentVoiceType fromType(java.lang.String p0) {
        return null;
    }
}
