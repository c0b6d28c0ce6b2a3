// Stand-in for ZoomPreviewPicture (com.previewlibrary): the full-screen image preview, built in code: a ViewPager of
// zoomable images loaded with Glide and a "n/total" counter; a tap closes it.
package com.previewlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import uk.co.senab2.photoview2.PhotoView;

public class GPreviewActivity extends Activity {
    static final String KEY_URLS = "imagePaths";
    static final String KEY_POSITION = "position";
    static final String KEY_DRAG = "isDrag";

    private ArrayList<String> urls;
    private TextView counter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the URL list and the position are read here: the drag flag and each image's
        // thumbnail bounds are ignored, so this stub has neither the library's zoom-in from the
        // thumbnail nor its drag-down-to-close.
        urls = getIntent().getStringArrayListExtra(KEY_URLS);
        if (urls == null) {
            urls = new ArrayList<>();
        }
        int position = Math.max(0, Math.min(getIntent().getIntExtra(KEY_POSITION, 0), Math.max(0, urls.size() - 1)));

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(this);
        pager.setId(View.generateViewId());
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        counter = new TextView(this);
        counter.setTextColor(Color.WHITE);
        counter.setTextSize(16);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        lp.topMargin = (int) (40 * getResources().getDisplayMetrics().density);
        root.addView(counter, lp);
        setContentView(root);

        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int index) {
                PhotoView image = new PhotoView(container.getContext());
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                Glide.with(GPreviewActivity.this).load(urls.get(index)).into(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int index, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int index) {
                showCounter(index);
            }
        });
        pager.setCurrentItem(position, false);
        showCounter(position);
    }

    private void showCounter(int index) {
        counter.setVisibility(urls.size() > 1 ? View.VISIBLE : View.GONE);
        counter.setText((index + 1) + "/" + urls.size());
    }
}
