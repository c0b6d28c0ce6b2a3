package callback;

public interface LeavingMessageListener {
    default void onHealthAnalysisClick() { }

    default void onVoiceMessageClick(int p0, java.lang.String p1) { }

    default void onImageMessageClick(android.widget.ImageView p0, java.lang.String p1, int p2) { }

    default void onImageLoaded() { }
}
