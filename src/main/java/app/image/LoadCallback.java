package app.image;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

/**
 * 图像加载状态监听器
 */
public interface LoadCallback {
    //无参方法，用于触发加载开始事件
    void onLoadStarted();

    /**
     * 图像加载异常回调
     * @param errorDrawable 错误占位图
     */
    void onLoadFailed(@Nullable Drawable errorDrawable);
}
