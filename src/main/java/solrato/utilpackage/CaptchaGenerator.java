package solrato.utilpackage;

public class CaptchaGenerator {
    public static java.lang.Object getInstance() {
        return null;
    }
}
