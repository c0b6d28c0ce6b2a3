package seeking;

public class ByteEncoding {
    public static void decode(java.lang.String p0) {
    }

    public static java.lang.String encode(byte[] p0) {
        return null;
    }
}
