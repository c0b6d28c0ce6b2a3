package message;

public class PushPayload {
    public PushPayload(java.lang.String p0, java.lang.String p1) {
    }
}
