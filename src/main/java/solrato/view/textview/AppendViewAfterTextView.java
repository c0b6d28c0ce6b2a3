/*
 * Places an image just after the last character of a wrapped text block, inside a FrameLayout that
 * holds a full-width TextView and an ImageView. setText stores the string, gives it to the text
 * view and registers this view as a global layout listener. After layout, onGlobalLayout calls
 * adjustImagePosition, which reads the text Layout and sets the image's left and top margins. If
 * the last line has no room for the image plus spacing, the last two characters are moved onto a
 * new line, and setText starts the cycle again. The image can also be resized, hidden, or filled
 * with an image chosen by level through GifLoadManager.
 */
package solrato.view.textview;

import android.content.Context;
import android.os.Build;
import android.text.Layout;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.example.gifloadlibrary.GifLoadManager;

import app.model.AppResources;

import app.log.AppLog2;
import solrato.utilpackage.DensityUtil;

/**
 * @说明: 自定义ImageView显示在TextView最后一行末尾，可以设置显示图片的控件
 */
public class AppendViewAfterTextView extends FrameLayout implements ViewTreeObserver.OnGlobalLayoutListener {

    private ImageView imageView;
    private FrameLayout.LayoutParams imageParams;
    private TextView mainTextView;
    private TextView specialTextView;
    private String text;
    private int spacing;//ImageView与TextView末尾的间距
    private Context context;

    public AppendViewAfterTextView(@NonNull Context ctx) {
        super(ctx);
        this.context = ctx;
        initViews();
    }

    public AppendViewAfterTextView(@NonNull Context ctx, @Nullable AttributeSet attrs) {
        super(ctx, attrs);
        this.context = ctx;
        initViews();
    }

    public AppendViewAfterTextView(@NonNull Context ctx, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(ctx, attrs, defStyleAttr);
        this.context = ctx;
        initViews();
    }

    private void initViews() {
        // 10 dp converted to pixels; it is used only in the room check in adjustImagePosition,
        // while the left margin adds its own fixed 10 pixels.
        spacing = DensityUtil.dip2px(context, 10.0F);

        mainTextView = new TextView(getContext());
        mainTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,13);
        specialTextView =new TextView(getContext());

        imageView = new ImageView(getContext());
        imageParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        imageView.setLayoutParams(imageParams);

        addView(mainTextView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(imageView);
        // These sizes are raw pixels, not dp, and they default the image to 80 by 80 until
        // setImageSize changes them.
        imageView.getLayoutParams().width = 80;
        imageView.getLayoutParams().height = 80;
    }

    /**
     * 调整图片位置在textview最后一行末尾
     */
    private void adjustImagePosition() {
        // The Layout is null until the text view has been laid out, and in that case nothing is
        // positioned.
        Layout textLayout = mainTextView.getLayout();

        if (null == textLayout) {
            return;
        }

        int lastLine = textLayout.getLineCount() - 1;
        float lastLineWidth = textLayout.getLineWidth(lastLine);
        int lineEnd = textLayout.getLineEnd(lastLine);

        //判断最后一行是否能放图片，不能放图片，把最后两个字符换到下一行
        float lastLineWidth1 = lastLineWidth + imageView.getMeasuredWidth() + spacing - (getWidth() - getPaddingRight() - getPaddingLeft());
        if (lastLineWidth1 > 0) {
            AppLog2.debug("------------------------最后一行显示不下");
            // Only text longer than two characters that already spans several lines is rewrapped;
            // other text falls through and is positioned on the current last line. setText
            // registers the listener again, and the early return leaves positioning to that later
            // pass.
            if (text.length() > 2 && textLayout.getLineCount() > 1) {
                text = text.subSequence(0, text.length() - 2) + "\n" + text.subSequence(text.length() - 2, text.length());
                setText(text);
                AppLog2.debug("------------------------分两个字符到imageView那一行，更协调");
                return;
            }
        }

        // This is the average line height, for example a layout 120 high with 3 lines gives 40.
        int lineHeight = textLayout.getHeight() / textLayout.getLineCount();
        // The x position of the end of the last line, so the image starts right after the final
        // character.
        int lineOffsetX = (int) textLayout.getSecondaryHorizontal(lineEnd);
        // Centres the image on the last line: total height minus bottom padding minus half a line
        // minus half the image. Example: 120 - 0 - 20 - 40 = 60.
        int lineOffsetY = textLayout.getHeight() - mainTextView.getPaddingBottom() - lineHeight / 2 - imageView.getHeight() / 2;

        imageParams.leftMargin = lineOffsetX + 10;
        imageParams.topMargin = lineOffsetY + 6;

        // Re-applying the params requests a new layout, so the changed margins take effect.
        imageView.setLayoutParams(imageParams);
    }

    public void setImageSize(int width, int height) {
        // The image is detached and re-added around the size change, so the new width and height
        // pass through a fresh add and layout.
        removeView(imageView);
        imageView.getLayoutParams().width = width;
        imageView.getLayoutParams().height = height;
        addView(imageView);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onGlobalLayout() {
        adjustImagePosition();
        // Removing the listener after one run stops the image from being repositioned on every
        // later layout pass.
        mainTextView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    /**
     * Only the values -1 to 3 are handled. Any other value leaves the image as it is. The -1
     * branch only hides the image; a level from 0 to 3 makes it visible again.
     */
    public void setImageViewbackground(int levelBackground) {
        if (levelBackground >= 0 && levelBackground <= 3) {
            imageView.setVisibility(VISIBLE);
        }
        // Each level from 0 to 3 loads its own resource into the same ImageView.
        if (levelBackground == 1) {
            GifLoadManager.getInstance().with(context).load(AppResources.BackgroundIds.level1Background).into(imageView);
        } else if (levelBackground == 2) {
            GifLoadManager.getInstance().with(context).load(AppResources.BackgroundIds.level2Background).into(imageView);
        } else if (levelBackground == 3) {
            GifLoadManager.getInstance().with(context).load(AppResources.BackgroundIds.level3Background).into(imageView);
        } else if (levelBackground == 0) {
            GifLoadManager.getInstance().with(context).load(AppResources.BackgroundIds.level0Background).into(imageView);
        } else if (levelBackground == -1) {
            imageView.setVisibility(GONE);
        }
    }

    public void setSpecialViewText(String unit) {
        specialTextView.setText(unit);
    }

    public void setText(String substring) {
        // The stored string is what adjustImagePosition splits when it moves the last two
        // characters down, so it must be set before the layout pass.
        text = substring;
        mainTextView.setText(substring);
        //设置注册监听  必须等View绘制完成以后，就是说必须是View的宽高具体确定了以后才能来进行添加，在onCreate()\onStart()\onResume()方法中是获取不到的
        mainTextView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void setTextColor(int textColor) {
        mainTextView.setTextColor(textColor);
    }

    public void setTextSize(int i) {
        // This overload uses TextView's default unit of sp, unlike the 13 dip size set during
        // initialisation.
        mainTextView.setTextSize(i);
    }
}
