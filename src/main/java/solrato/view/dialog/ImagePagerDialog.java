/*
 * A centered, non-cancelable dialog that pages through a list of image strings loaded by
 * GlideUtils into a ViewPager, with two indicator dots managed for exactly two images. showImages
 * rebuilds the page views into the pages list shared with the adapter, notifies the adapter and
 * shows the dialog. PageChangeListener keeps the dots in step with the current page. Each of the
 * three buttons reports one of two callback actions and then closes the dialog.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import resources.R;
import address.view.TwoActionCallback;
import solrato.utilpackage.GlideUtils;
import solrato.utilpackage.ScreenSize;
import solrato.view.dialog.adapter.ViewPagerAdapter;

/**
 * 页面名称:对话框：图片翻页展示
 */
public class ImagePagerDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private LinearLayout backButton;
    private RelativeLayout closeButton;
    private RelativeLayout confirmButton;
    private ViewPager viewPager;
    private ViewPagerAdapter pagerAdapter;
    /**
     * The same list object is handed to the adapter, so its contents are what the pager displays
     * after notifyDataSetChanged.
     */
    private List<View> pages;
    private final TwoActionCallback callback;
    private ImageView firstDot;
    private ImageView secondDot;

    public ImagePagerDialog(@NonNull Context context, TwoActionCallback callback) {
        super(context, R.style.dialogTheme);
        this.context = context;
        this.callback = callback;
        setCanceledOnTouchOutside(false);
        // Back-key cancel and outside taps are both disabled, so only the three buttons close it.
        setCancelable(false);
        setContentView(R.layout.imagePagerLayout);
        Window dialogWindow = getWindow();
        dialogWindow.getAttributes().gravity = Gravity.CENTER;
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Width is 85% of the screen width, truncated to an int; for example, 1080 px gives 918
        // px. Height wraps the content.
        lp.width = (int) (ScreenSize.getScreenWidth(context) * 0.85);
        lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        backButton = findViewById(R.id.pagerBack);
        backButton.setOnClickListener(this);
        closeButton = findViewById(R.id.pagerClose);
        closeButton.setOnClickListener(this);
        confirmButton = findViewById(R.id.pagerConfirm);
        confirmButton.setOnClickListener(this);
        viewPager = findViewById(R.id.pagerViewPager);
        pages = new ArrayList<>();
        pagerAdapter = new ViewPagerAdapter(pages, context);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new PageChangeListener());
        firstDot = findViewById(R.id.pagerFirstDot);
        secondDot = findViewById(R.id.pagerSecondDot);
    }

    public void showImages(List<String> images) {
        // Empties the list and notifies the adapter before removing the pager's child views, so
        // the old pages are gone before new ones are built.
        pages.clear();
        pagerAdapter.notifyDataSetChanged();
        viewPager.removeAllViews();
        for (String image : images) {
            ImageView imageView = new ImageView(context);
            ViewGroup.LayoutParams lp = new ViewPager.LayoutParams();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            imageView.setLayoutParams(lp);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Each image is loaded with a corner-radius argument of 20. An empty list builds no
            // pages at all.
            GlideUtils.loadRoundedImage(context, image, imageView, 20.0F,0, 0);
            pages.add(imageView);
        }
        pagerAdapter.notifyDataSetChanged();
        // Resets to the first page without animation, then, when there is any page, moves to the
        // last one, so two images open on the second.
        viewPager.setCurrentItem(0, false);
        if (pages.size() > 0) {
            viewPager.setCurrentItem(pages.size() - 1);
        }
        // The dots change only for one or two pages. For zero, or for three or more, they keep
        // whatever visibility and background they had before.
        if (pages.size() == 1) {
            firstDot.setVisibility(View.GONE);
            secondDot.setVisibility(View.GONE);
        } else if (pages.size() == 2) {
            firstDot.setVisibility(View.VISIBLE);
            secondDot.setVisibility(View.VISIBLE);
            // The second dot is marked as selected to match the last page chosen above.
            secondDot.setBackgroundResource(R.drawable.dotSelected);
            firstDot.setBackgroundResource(R.drawable.dotUnselected);
        }
        this.show();
    }

    @Override
    public void onClick(View v) {
        // Confirm maps to onPrimaryAction, while close and back both map to onSecondaryAction. A
        // null callback just skips the call.
        if (v.getId() == R.id.pagerConfirm) {
            if (callback != null) {
                callback.onPrimaryAction();
            }
        } else if (v.getId() == R.id.pagerClose) {
            if (callback != null) {
                callback.onSecondaryAction();
            }
        } else if (v.getId() == R.id.pagerBack) {
            if (callback != null) {
                callback.onSecondaryAction();
            }
        }
        // Every registered button closes the dialog after its callback runs.
        this.dismiss();
    }

    public class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageSelected(int position) {
            // Updates the dots only when there are exactly two pages: position 0 highlights the
            // first dot, and any other position highlights the second.
            if (pages.size() == 2) {
                if (position == 0) {
                    firstDot.setBackgroundResource(R.drawable.dotSelected);
                    secondDot.setBackgroundResource(R.drawable.dotUnselected);
                } else {
                    firstDot.setBackgroundResource(R.drawable.dotUnselected);
                    secondDot.setBackgroundResource(R.drawable.dotSelected);
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset,
                                   int positionOffsetPixels) {
        }
    }
}
