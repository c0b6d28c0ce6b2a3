package photoprocess;

public class PhotoPreprocessor {
    public static java.lang.String process(java.lang.String p0) {
        return null;
    }
}
