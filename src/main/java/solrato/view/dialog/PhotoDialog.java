/*
 * Shows a full-screen dialog that displays an image loaded from a URL and sized by the bitmap's
 * aspect ratio, while a second image view slides vertically in an endless loop. showImage first
 * fetches the bitmap only to read its width and height. It picks a square, landscape or portrait
 * size for the target view, then loads the same URL again with rounded corners through GlideUtils.
 * Before the bitmap arrives, showImage calls onWindowFocusChanged(true) itself, which builds the
 * repeating translate animation from the container's bounds; later focus changes rebuild it.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import app.model.AppResources;
import app.model.AppResources.ViewIds;
import solrato.glide.ImageLoader;
import app.log.AppLog2;
import solrato.utilpackage.DisplayUtil;
import solrato.utilpackage.GlideUtils;
import solrato.view.roundCorner.RoundCornerImageViewMotion;

/** 图片展示弹框 */
public class PhotoDialog extends Dialog implements View.OnClickListener {
  private Context context;
  /**
   * The view that carries the looping vertical animation.
   */
  private ImageView imageView;
  /**
   * Rounded target view whose size is set from the fetched bitmap's proportions.
   */
  private RoundCornerImageViewMotion image;
  /**
   * Supplies the top and bottom bounds used by the animation in onWindowFocusChanged.
   */
  private RelativeLayout container;

  public PhotoDialog(Context context) {
    super(context, AppResources.StyleIds.common_dialog);
    this.context = context;
    setCanceledOnTouchOutside(false);
    setContentView(AppResources.LayoutIds.dialog_photo);
    Window window = this.getWindow();
    window.getAttributes().gravity = Gravity.CENTER;
    // Both window dimensions are set to match the parent so the container can fill the screen.
    WindowManager.LayoutParams params = window.getAttributes();
    params.width = WindowManager.LayoutParams.MATCH_PARENT;
    params.height = WindowManager.LayoutParams.MATCH_PARENT;
    window.setAttributes(params);
    image = findViewById(ViewIds.iv_photo);
    imageView = findViewById(ViewIds.iv_scan);
    container = findViewById(ViewIds.rl_photo_container);
    container
        .getViewTreeObserver()
        .addOnGlobalLayoutListener(
            new ViewTreeObserver.OnGlobalLayoutListener() {
              @Override
              public void onGlobalLayout() {
                // The listener removes itself on its first call, so it runs for a single layout
                // pass only.
                container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int width = container.getWidth();
                int height = container.getHeight();
                int bottomPadding = DisplayUtil.dpToPxWithContext(context, 8f);
              }
            });
  }

  private void playEntryAnimation() {
    // The set built here is replaced on the same view when onWindowFocusChanged, called at the
    // end, attaches its own animation.
    AnimationSet set = new AnimationSet(true);

    // 移动动画
    TranslateAnimation translateAnimation =
        new TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0, // fromXValue
            Animation.RELATIVE_TO_SELF, 0, // toXValue
            Animation.RELATIVE_TO_SELF, 0, // fromYValue
            Animation.RELATIVE_TO_SELF, 0); // toYValue

    // 添加动画到集合
    set.addAnimation(translateAnimation);

    // 应用到图片
    imageView.setAnimation(set);

    // 手动触发焦点回调以启动动画
    onWindowFocusChanged(true);
  }

  public void showImage(final String image_Url) {
    // Returns early while showing, so repeated calls neither reload the image nor restart the
    // animation.
    if (this.isShowing()) {
      return;
    }

    AppLog2.log("---图片地址：" + image_Url);
    // The load is asynchronous: playEntryAnimation and show below run first, and the size is
    // applied after the dialog is already on screen.
    ImageLoader.with(context)
        .asBitmap()
        .load(image_Url)
        .into(
            new SimpleTarget<Bitmap>() {

              @Override
              public void onResourceReady(
                  @NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // This bitmap is used only for its dimensions; GlideUtils then loads the URL again
                // into the sized view.
                int intrinsicWidth = resource.getWidth();
                int intrinsicHeight = resource.getHeight();

                AppLog2.log("图片宽：" + intrinsicWidth + "---高：" + intrinsicHeight);

                if (intrinsicWidth == intrinsicHeight) {
                  AppLog2.log("正方形");
                  ViewGroup.LayoutParams layoutParams = image.getLayoutParams();

                  // Square images get 171dp on both sides.
                  layoutParams.width = DisplayUtil.dpToPxWithContext(context, 171f);
                  layoutParams.height = DisplayUtil.dpToPxWithContext(context, 171f);

                  image.setLayoutParams(layoutParams);
                  // 加载图片并设置圆角
                  GlideUtils.loadRoundedImage(context, image_Url, image, 10, 0, 0);
                } else if (intrinsicWidth > intrinsicHeight) {
                  int width = container.getWidth();
                  int height = container.getHeight();
                  int bottomPadding = DisplayUtil.dpToPxWithContext(context, 8f);
                  AppLog2.log("横向图片---父布局宽度：" + width);
                  AppLog2.log("横向图片---父布局高度：" + height);
                  AppLog2.log("横向图片");
                  ViewGroup.LayoutParams layoutParams = image.getLayoutParams();
                  // Landscape images get 300dp minus 16dp by 179dp minus 16dp, which is 284dp by
                  // 163dp; the container size above is only logged.
                  layoutParams.width =
                      DisplayUtil.dpToPxWithContext(context, 300f)
                          - DisplayUtil.dpToPxWithContext(context, 16f);
                  layoutParams.height =
                      DisplayUtil.dpToPxWithContext(context, 179f)
                          - DisplayUtil.dpToPxWithContext(context, 16f);

                  image.setLayoutParams(layoutParams);
                  // 加载图片并设置圆角
                  GlideUtils.loadRoundedImage(context, image_Url, image, 10, 0, 0);
                } else {
                  if (intrinsicWidth < intrinsicHeight) {
                    ViewGroup.LayoutParams layoutParams = image.getLayoutParams();
                    // Portrait images get 150dp by 163dp (179dp minus 16dp). The other two cases
                    // are already excluded, so this check always holds here.
                    layoutParams.width = DisplayUtil.dpToPxWithContext(context, 150f);
                    layoutParams.height =
                        DisplayUtil.dpToPxWithContext(context, 179f)
                            - DisplayUtil.dpToPxWithContext(context, 16f);

                    image.setLayoutParams(layoutParams);
                    // 加载图片并设置圆角
                    GlideUtils.loadRoundedImage(context, image_Url, image, 10, 0, 0);
                  }
                }
              }

              @Override
              public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // A failed load only logs; the dialog is already shown, with the image view at its
                // layout size.
                super.onLoadFailed(errorDrawable);
                AppLog2.log("-----------加载失败：");
              }
            });
    playEntryAnimation();
    show();
  }

  @Override
  public void onBackPressed() {

    // Does not call super, so the back key never closes this dialog, and outside taps are disabled
    // in the constructor.
    AppLog2.log("返回键已屏蔽");
  }

  @Override
  public void onClick(View view) {
    // Dismisses for any view this listener is registered on, with no id check.
    dismiss();
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    // Runs on both gaining and losing focus because hasFocus is not checked, and each call
    // replaces the running animation.
    super.onWindowFocusChanged(hasFocus);

    // 获取父布局在窗口中的位置
    int[] parentWindowPosition = new int[2];
    container.getLocationInWindow(parentWindowPosition);

    // 相对父视图的边界值
    int startX = container.getLeft(); // 父布局左边界
    int endX = container.getRight(); // 父布局右边界
    int top = container.getTop(); // 父布局上边界
    int bottom = container.getBottom(); // 父布局下边界

    // Deltas are absolute pixels measured from the view's own position. Example: top 200 and
    // bottom 1800 give a move from -312 to 1700. If the container has not been laid out yet, both
    // bounds are 0, giving -512 to -100.
    int fromYDelta = top;
    int toYDelta = bottom;

    AppLog2.log("top:" + top);
    AppLog2.log("bottom:" + bottom);
    fromYDelta = fromYDelta - 512;
    toYDelta = toYDelta - 100;
    // 创建动画
    Animation animation =
        new TranslateAnimation(
            Animation.ABSOLUTE, 0,
            Animation.ABSOLUTE, 0,
            Animation.ABSOLUTE, fromYDelta,
            Animation.ABSOLUTE, toYDelta);

    // Each pass takes 2000 ms and repeats forever until the view or the dialog goes away.
    animation.setDuration(2000);
    animation.setRepeatCount(Animation.INFINITE);
    imageView.setAnimation(animation);
    animation.startNow();
  }
}
