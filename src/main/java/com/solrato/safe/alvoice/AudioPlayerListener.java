/*
 * Callbacks that AudioPlayer posts on the main thread as an utterance starts and ends.
 */
package com.solrato.safe.alvoice;

/**
 * AudioPlayer 播放回调
 */
public interface AudioPlayerListener {

    void onPlayStart();

    void onPlayOver();
}
