/*
 * Taps on the health analysis, voice and image messages, and image load completion; all defaults
 * are empty.
 */
package callback;

import android.widget.ImageView;

public interface LeavingMessageListener {
    default void onHealthAnalysisClick() { }

    default void onVoiceMessageClick(int position, String url) { }

    default void onImageMessageClick(ImageView imageView, String url, int position) { }

    default void onImageLoaded() { }
}
