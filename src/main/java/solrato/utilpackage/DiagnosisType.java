package solrato.utilpackage;

/**
 * 诊断上传文件的类型（fileType）
 */
public enum DiagnosisType {
    AUDI0_VOICE(1),

    AUDI0_COUGH(2),

    IMAGE_EAR_LEFT(3),

    IMAGE_EAR_RIGHT(4),

    INQUIRY(5),

    IMAGE_TONGUE_FRONT(6),

    IMAGE_TONGUE_BACK(7);

    private final int type;

    DiagnosisType(int type) {
        this.type = type;
    }

    public String getType() {
        return String.valueOf(type);
    }
}
