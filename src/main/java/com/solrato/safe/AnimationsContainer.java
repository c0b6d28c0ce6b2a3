/*
 * Holds fixed lists of drawable resource ids and turns them into FramesSequenceAnimation objects
 * bound to a caller's ImageView. Callers get the one shared instance through getInstance and then
 * call a create method for each view. Each create method builds a new animation on every call, and
 * all of them read the frame arrays held by that shared instance.
 */
package com.solrato.safe;

import android.widget.ImageView;

public class AnimationsContainer {
    public int FPS = 30;  // animation FPS
    private static AnimationsContainer mInstance;

    /**
     * Holds the same five ids, in the same order, as mSplashAnimFrameszd below, so the progress
     * animation and the zd splash animation show the same frames.
     */
    private int[] mProgressAnimFrames = {
            R.drawable.zhadan0001, R.drawable.zhadan0042,
            R.drawable.zhadan0044, R.drawable.zhadan0047,
            R.drawable.zhadan0052,};
    private int[] mSplashAnimFrameszd = {
            R.drawable.zhadan0001, R.drawable.zhadan0042,
            R.drawable.zhadan0044, R.drawable.zhadan0047,
            R.drawable.zhadan0052,};
    private int[] mSplashAnimFramesxh = {
            R.drawable.hua0025, R.drawable.hua0034,
            R.drawable.hua0048, R.drawable.hua0061,
            R.drawable.hua0067,};
    private int[] mSplashAnimFramesxn = {
            R.drawable.haoxiangni20014, R.drawable.haoxiangni20027,
            R.drawable.haoxiangni20033, R.drawable.haoxiangni20041,
            R.drawable.haoxiangni20050,};
    private int[] mSplashAnimFramesps = {
            R.drawable.xinposhui10001, R.drawable.xinposhui10005,
            R.drawable.xinposhui10009, R.drawable.xinposhui10013,
            R.drawable.xinposhui10017, R.drawable.xinposhui10021,
            R.drawable.xinposhui10025, R.drawable.xinposhui10029,
            R.drawable.xinposhui10033, R.drawable.xinposhui10037,
            R.drawable.xinposhui10041, R.drawable.xinposhui10045,
            R.drawable.xinposhui10049, R.drawable.xinposhui10053,
            R.drawable.xinposhui10059,};

    private AnimationsContainer() {
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static AnimationsContainer getInstance() {
        if (mInstance == null)
            mInstance = new AnimationsContainer();
        return mInstance;
    }

    /**
     * Each create method passes a number equal to the length of its array: 5 for the five-frame
     * lists and 15 for the fifteen-frame list.
     */
    public FramesSequenceAnimation createProgressDialogAnim(ImageView imageView) {
        return new FramesSequenceAnimation(imageView, mProgressAnimFrames, 5);
    }

    public FramesSequenceAnimation createSplashAnimzd(ImageView imageView) {
        return new FramesSequenceAnimation(imageView, mSplashAnimFrameszd, 5);
    }

    public FramesSequenceAnimation createSplashAnimxh(ImageView imageView) {
        return new FramesSequenceAnimation(imageView, mSplashAnimFramesxh, 5);
    }

    public FramesSequenceAnimation createSplashAnimxn(ImageView imageView) {
        return new FramesSequenceAnimation(imageView, mSplashAnimFramesxn, 5);
    }

    public FramesSequenceAnimation createSplashAnimps(ImageView imageView) {
        return new FramesSequenceAnimation(imageView, mSplashAnimFramesps, 15);
    }
}
