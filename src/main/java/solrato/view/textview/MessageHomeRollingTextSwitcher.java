/*
 * Rolls through a list of strings one at a time, each sliding upward in a single-line, ellipsized
 * TextView with an icon on each side. setTexts copies the list, resets the index and shows the
 * first entry. startScrolling posts a self-reposting runnable on a main-thread handler that
 * advances the index every interval milliseconds until stopScrolling removes it. Each shown view
 * is tagged with the list index of its text.
 */
package solrato.view.textview;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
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
 * MessageHomeRollingTextSwitcher
 */

public class MessageHomeRollingTextSwitcher extends TextSwitcher {

    /**
     * An internal copy, so later changes to the caller's list do not affect what is shown.
     */
    private List<String> texts = new ArrayList<>();
    private int index;
    /**
     * Milliseconds between switches. It is read each time the runnable reposts, so setInterval
     * takes effect from the next post.
     */
    private int interval = 4000;

    private Handler handler;
    private Runnable scrollRunnable;

    public MessageHomeRollingTextSwitcher(Context context) {
        this(context, null);
    }


    public MessageHomeRollingTextSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSwitcher();
    }

    private void initSwitcher() {
        // The main looper makes the runnable run on the UI thread, where it can change the child
        // views.
        handler = new Handler(Looper.getMainLooper());
        // TextSwitcher asks the factory for its two child views, so both are styled alike.
        this.setFactory(new ViewSwitcher.ViewFactory() {

            @Override
            public View makeView() {
                TextView textView = new TextView(getContext());
                textView.setGravity(Gravity.CENTER_VERTICAL);//垂直居中显示
                int padding = 12;
                // The padding values are raw pixels.
                textView.setPadding(padding, 8, padding, 8);//内边距
                //设置左右两侧图标
                textView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(AppResources.DrawableIds.messageLeftDrawable), null, getResources().getDrawable(AppResources.DrawableIds.messageRightDrawable), null);
                //图标与文字的间距
                textView.setCompoundDrawablePadding(20);
                textView.setTextSize(15);
                textView.setTextColor(Color.parseColor("#1B74C4"));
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

        // The incoming view starts one of its own heights below and slides into place.
        Animation mInAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        mInAnimation.setDuration(500);
        return mInAnimation;
    }

    private Animation createOutAnimation() {

        // The outgoing view slides up by its own height; together with the in-animation the text
        // rolls upward over 500 ms.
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
        // getNextView is the hidden child; it is filled and tagged before showNext swaps it in
        // with the animations.
        TextView view = (TextView) getNextView();
        view.setText(texts.get(index));
        view.setTag(index);
        showNext();
    }

    public void startScrolling() {
        // Stopping first keeps repeated calls from stacking several loops.
        stopScrolling();
        // With zero or one text no loop is started, because there is nothing to roll to.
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
            // The first text is placed in the hidden child and shown with the animations; a
            // running loop keeps going but continues from index 0.
            TextView view = (TextView) getNextView();
            view.setTag(index);
            view.setText(this.texts.get(index));
            showNext();
        }
    }

}
