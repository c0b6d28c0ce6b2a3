// Stand-in for the com.alex.voice audio player library: the MediaPlayer handed to PlayerListener callbacks.
package com.alex.voice.player;

import android.media.MediaPlayer;

public class SMediaPlayer extends MediaPlayer {
}
