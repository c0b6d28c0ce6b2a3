package com.solrato.safe;

import android.widget.ImageView;

/**
 * A frame sequence for one ImageView, made by AnimationsContainer. The view shows the first frame
 * as soon as the sequence is made.
 */
public class FramesSequenceAnimation {

    private final ImageView imageView;
    private final int[] frames;
    private final int frameCount;

    public FramesSequenceAnimation(ImageView imageView, int[] frames, int frameCount) {
        this.imageView = imageView;
        this.frames = frames;
        this.frameCount = frameCount;
        imageView.setImageResource(frames[0]);
    }
}
