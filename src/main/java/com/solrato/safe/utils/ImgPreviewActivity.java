/*
 * Shows a full-screen, swipeable preview of a list of image sources handed in by the caller,
 * starting at a chosen index. onCreate reads the list and the start index from the launching
 * intent. initView binds the header views and writes the "n/total" counter. setupPager then
 * attaches the adapter, keeps currentPosition and the counter in step with swipes, and jumps to
 * the start page. Each page loads its image through ImageLoader, and tapping an image returns the
 * list to the caller as the activity result and closes the screen.
 */
package com.solrato.safe.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.solrato.safe.R;

import java.util.ArrayList;
import java.util.List;

import solrato.glide.ImageLoader;

public class ImgPreviewActivity extends AppCompatActivity {
    ViewPager viewPager;
    LayoutInflater inflater;
    ImagePagerAdapter adapter;
    TextView positionText;
    ImageView deleteButton;
    ImageView backButton;

    /**
     * The counter, the adapter and the result intent all use this list; it is the same object read
     * from the launch extras.
     */
    ArrayList<String> imageList;
    /**
     * Zero-based index of the page on screen; the counter shows it plus one.
     */
    int currentPosition;

    /**
     * Must run after initView, because the page listener writes to positionText.
     */
    private void setupPager() {
        adapter = new ImagePagerAdapter(imageList);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the index and the counter in step with swipes; for example, moving to
                // index 2 of 5 images shows "3/5".
                currentPosition = position;
                positionText.setText((currentPosition+1)+"/"+imageList.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Jumps to the start page only after the adapter is attached. initView has already set the
        // counter, so it is right even when this move fires no page-selected event.
        viewPager.setCurrentItem(currentPosition);
    }

    /**
     * Inflates one page per image on demand and removes it when the ViewPager drops it; the page
     * view itself serves as the key object for its position.
     */
    private class ImagePagerAdapter extends PagerAdapter {

        private List<String> images;
        private LayoutInflater inflater;

        ImagePagerAdapter(List<String> images) {
            this.images = images;
            inflater = getLayoutInflater();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public Object instantiateItem(ViewGroup view, final int position) {
            // Inflated with attach set to false, because the page is added to the container
            // explicitly below.
            View imageLayout = inflater.inflate(R.layout.item_pager_image, view, false);
            ImageView imageView = imageLayout.findViewById(R.id.image);
            // Reads from the outer list, which is the same list the adapter holds;
            // DiskCacheStrategy.ALL caches both the fetched data and the decoded result.
            ImageLoader.with(ImgPreviewActivity.this)
                    .load(imageList.get(position))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .listener(new RequestListener<Drawable>() {
                        // Returning false in both callbacks lets Glide continue its normal
                        // handling, so the image or the error is still placed into the view.
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(imageView);
            // Tapping the picture hands the list back as RESULT_OK under the "result" extra and
            // closes the preview.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.putStringArrayListExtra("result", imageList);
                    setResult(Activity.RESULT_OK,intent);
                    finish();
                }
            });
            // The page must be both added and returned so that isViewFromObject and destroyItem
            // can match it later.
            view.addView(imageLayout, 0);
            return imageLayout;
        }


        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Pages are matched by equality with the object returned from instantiateItem.
            return view.equals(object);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the ViewPager rebuild every page on notifyDataSetChanged instead
            // of keeping the old ones.
            return POSITION_NONE;
        }
    }

    /**
     * Needs imageList and currentPosition already set, since it builds the first counter text from
     * them.
     */
    private void initView(){
        viewPager = findViewById(R.id.vp);
        positionText = findViewById(R.id.tv_position);
        backButton = findViewById(R.id.back);
        deleteButton = findViewById(R.id.music_delete);
        positionText.setText((currentPosition+1)+"/"+imageList.size());
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes without setting a result, unlike tapping an image.
                finish();
            }
        });

        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_img_page);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The launching intent must carry a bundle under "b" holding "imglist" and "position";
        // without it b1 is null and the next line throws.
        Bundle b1 = getIntent().getBundleExtra("b");
        imageList = b1.getStringArrayList("imglist");
        currentPosition = b1.getInt("position");
        inflater = LayoutInflater.from(this);
        // initView runs before setupPager so the counter view exists before the pager listener can
        // update it.
        initView();
        setupPager();
    }
}
