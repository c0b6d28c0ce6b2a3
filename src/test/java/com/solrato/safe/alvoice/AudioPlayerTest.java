/*
 * Drives AudioPlayer with small silent buffers and records which listener callbacks arrive. The
 * first test queues data, starts playback, queues more and marks the data finished, then waits for
 * exactly a start followed by an over. The second queues data and stops at once, and expects no
 * callback at all.
 */
package com.solrato.safe.alvoice;

import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The synthesized speech stream is played as it arrives: the start is reported once when playback
 * begins and the end only after the engine marked the data finished and the queue ran dry.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AudioPlayerTest {

    @Test
    public void startThenOverAfterDataFinished() throws InterruptedException {
        final List<String> events = new ArrayList<>();
        AudioPlayer player = new AudioPlayer(new AudioPlayerListener() {
            @Override
            public void onPlayStart() {
                events.add("start");
            }

            @Override
            public void onPlayOver() {
                events.add("over");
            }
        });
        // 320 zero bytes make a short silent chunk; the second chunk is queued after play() while
        // playback is already running.
        player.setAudioData(new byte[320]);
        player.play();
        player.setAudioData(new byte[320]);
        player.setDataFinished(true);

        // Polls every 20 ms, running tasks posted to the main looper, until two events are
        // recorded or 3000 ms pass, so a missing callback fails the count check instead of hanging
        // the test.
        long deadline = System.currentTimeMillis() + 3000;
        while (events.size() < 2 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        player.release();

        assertEquals(2, events.size());
        assertEquals("start", events.get(0));
        assertEquals("over", events.get(1));
    }

    @Test
    public void stopDropsQueuedDataWithoutOver() throws InterruptedException {
        final List<String> events = new ArrayList<>();
        AudioPlayer player = new AudioPlayer(new VoiceStateListener() {
            @Override
            public void onStart() {
                events.add("over");
            }

            @Override
            public void onFinish() {
                events.add("start");
            }
        });
        player.setAudioData(new byte[320]);
        player.stop();
        // Waits 100 ms and drains the main looper so that any late callback would be recorded
        // before the assertion.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        player.release();

        assertEquals(0, events.size());
    }
}
