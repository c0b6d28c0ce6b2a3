/*
 * Sets up a blurred overlay whose radius a seek bar controls. initView finds the blur view, seek
 * bar and root layout, and clips the blur view to its background's outline. setupBlur then makes
 * the top blur view blur the root layout, using an algorithm chosen by API level, and ties the
 * seek bar to the radius.
 */
package com.solrato.safe.mvp_view.activity.new_personal;

import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.ui.listener.SimpleSeekBarListener;

import eightbitlab.com.blurview.BlurAlgorithm;
import eightbitlab.com.blurview.BlurView;
import eightbitlab.com.blurview.RenderEffectBlur;
import eightbitlab.com.blurview.RenderScriptBlur;

import common.log.LogUtil;

import solrato.view.dialog.DialogType;

public class MyTestActivity2 extends BaseActivity implements View.OnClickListener {
    private ViewPager viewPager;
    private BlurView topBlurView;
    private BlurView bottomBlurView;
    private SeekBar radiusSeekBar;
    private ViewGroup rootView;


    @NonNull
    private BlurAlgorithm createBlurAlgorithm() {
        // Android 12 (S) and later use RenderEffectBlur; older versions use RenderScriptBlur,
        // which needs this context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return new RenderEffectBlur();
        } else {
            return new RenderScriptBlur(this);
        }
    }

    private void setupBlur() {
        // The window background is passed as the drawable the blur frame is cleared with before
        // content is drawn into it.
        Drawable windowBackground = getWindow().getDecorView()
                .getBackground();

        BlurAlgorithm blurAlgorithm = createBlurAlgorithm();

        topBlurView.setupWith(rootView, blurAlgorithm)
                .setFrameClearDrawable(windowBackground)
                .setBlurRadius(25f);

        // Set before the listener is attached, so it triggers no callback; the radius stays 25,
        // which is also what progress 100 maps to (100 / 4).
        radiusSeekBar.setProgress(100);
        radiusSeekBar.setOnSeekBarChangeListener(new SimpleSeekBarListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Radius is progress / 4 with a floor of 4. For example, progress 10 gives 2.5,
                // raised to 4, and progress 60 gives 15.
                float blurRadius = Math.max(progress / 4f, 4f);
                LogUtil.log("设置半径：" + blurRadius);
                topBlurView.setBlurRadius(blurRadius);
            }
        });
    }


    private void initView() {
        topBlurView = findViewById(R.id.topBlurView);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            topBlurView.setClipToOutline(true);
            topBlurView.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    // Relies on topBlurView having a background drawable, since the outline is
                    // copied from it.
                    topBlurView.getBackground().getOutline(outline);
                    outline.setAlpha(1f);
                }
            });
        }
        radiusSeekBar = findViewById(R.id.radiusSeekBar);
        rootView = findViewById(R.id.root);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test2);

        // Must precede setupBlur, which uses the views found here.
        initView();


        setupBlur();

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void handleDialogResult(DialogType dialogType, String s, Object o) {

    }
}
