package solrato.utilpackage;

public class DiagnosisType {
    public static final int AUDI0_VOICE = 1;

    public static final int AUDI0_COUGH = 2;

    public static final int IMAGE_EAR_LEFT = 3;

    public static final int IMAGE_EAR_RIGHT = 4;

    public static final int INQUIRY = 5;

    public static final int IMAGE_TONGUE_FRONT = 6;

    public static final int IMAGE_TONGUE_BACK = 7;
}
