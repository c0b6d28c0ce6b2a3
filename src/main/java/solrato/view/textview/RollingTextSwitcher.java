/*
 * Rolls through a list of strings one at a time, each sliding upward in a single-line, ellipsized
 * TextView with an icon on each side. setTexts copies the list, resets the index to 0 and shows
 * the first entry. startScrolling posts a runnable on a main-thread handler that shows the next
 * entry and reposts itself every interval milliseconds; stopScrolling removes it.
 */
package solrato.view.textview;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.util.ArrayList;
import java.util.List;

import app.model.AppResources;

/**
 * RollingTextSwitcher
 */

public class RollingTextSwitcher extends TextSwitcher {

    /**
     * An internal copy, so later changes to the caller's list do not affect what is shown.
     */
    private List<String> texts = new ArrayList<>();
    private int index;
    /**
     * Milliseconds between switches. It is read on each repost, so setInterval applies from the
     * next post.
     */
    private int interval = 4000;

    private Handler handler;
    private Runnable scrollRunnable;

    public RollingTextSwitcher(Context context) {
        this(context, null);
    }


    public RollingTextSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSwitcher();
    }

    private void initSwitcher() {
        // The main looper makes the runnable run on the UI thread, where it can change the child
        // views.
        handler = new Handler(Looper.getMainLooper());
        // TextSwitcher asks the factory for its two child views, so both get the same icons, size,
        // colour and single-line ellipsizing.
        this.setFactory(new ViewSwitcher.ViewFactory() {

            @Override
            public View makeView() {
                TextView textView = new TextView(getContext());
                //设置左右两侧图标
                textView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(AppResources.DrawableIds.rollingLeftDrawable), null, getResources().getDrawable(AppResources.DrawableIds.rollingRightDrawable), null);
                //图标与文字的间距
                textView.setCompoundDrawablePadding(5);
                textView.setTextSize(14);
                textView.setTextColor(Color.parseColor("#333333"));
                //设置为单行
                textView.setSingleLine(true);
                //设置后面...
                textView.setEllipsize(TextUtils.TruncateAt.END);
                //单行设置
                textView.setSingleLine();
                return textView;
            }
        });

        this.setInAnimation(createInAnimation());
        this.setOutAnimation(createOutAnimation());
    }

    private Animation createInAnimation() {

        // The incoming view starts one of its own heights below and slides into place over 500 ms.
        Animation mInAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        mInAnimation.setDuration(500);
        return mInAnimation;
    }

    private Animation createOutAnimation() {

        // The outgoing view slides up by its own height, so the text appears to roll upward.
        Animation mOutAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f);
        mOutAnimation.setDuration(500);
        return mOutAnimation;
    }

    private void showNextText() {
        if (texts.isEmpty()) {
            return;
        }
        // The index wraps around; with three texts it goes 1, 2, 0, 1 and so on.
        index++;
        if (index >= texts.size()) {
            index = 0;
        }
        // The hidden child gets the new text before showNext swaps it in with the animations.
        TextView view = (TextView) getNextView();
        view.setText(texts.get(index));
        showNext();
    }

    public void startScrolling() {
        // Stopping first keeps repeated calls from stacking several loops.
        stopScrolling();
        // With zero or one text no loop starts.
        if (texts.size() > 1) {
            scrollRunnable = new Runnable() {
                @Override
                public void run() {
                    showNextText();
                    // Reposting itself keeps the loop going until stopScrolling removes it.
                    handler.postDelayed(this, interval);
                }
            };

            handler.postDelayed(scrollRunnable, interval);
        }
    }

    public void stopScrolling() {
        // removeCallbacks drops any pending post of the runnable.
        if (scrollRunnable != null) {
            handler.removeCallbacks(scrollRunnable);
        }
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public void setTexts(List<String> texts) {
        this.texts.clear();
        // addAll throws a NullPointerException for a null list, after the old texts have already
        // been cleared.
        this.texts.addAll(texts);
        index = 0;
        if (this.texts.size() > 0) {
            // The first text is shown through showNext with the animations; a running loop keeps
            // going from index 0.
            TextView view = (TextView) getNextView();
            view.setText(this.texts.get(index));
            showNext();
        }
    }

}
