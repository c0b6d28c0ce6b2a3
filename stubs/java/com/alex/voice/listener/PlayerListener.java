// Stand-in for the com.alex.voice audio player library: playback events of VoicePlayerManager.play.
package com.alex.voice.listener;

import com.alex.voice.player.SMediaPlayer;

public interface PlayerListener {
    void onCompletion(SMediaPlayer mp);

    /** The player is prepared; call start() on it to play. */
    void onPrepared(SMediaPlayer mp);

    void onBufferingUpdate(SMediaPlayer mp, int percent);

    void onError(Exception e);
}
