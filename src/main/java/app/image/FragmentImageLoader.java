package app.image;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * 图像加载器
 */
public interface FragmentImageLoader {

    /**
     * 清理指定Fragment的图像
     * @param context 目标Fragment
     */
    void clearFragment(@NonNull  Fragment       context);

    /**
     * 在指定上下文加载图像资源
     * @param context 目标上下文
     * @param imageSource 图像地址
     * @param targetView 目标显示控件
     * @param callback 加载状态通知器
     */
    void loadImageInFragment(
        @NonNull Fragment context,
            @NonNull String imageSource,
            ImageView targetView,
            @NonNull LoadCallback callback);

    /**
     * 清理指定上下文的图像
     * @param context 目标上下文
     */
    void clearContext(@NonNull Context context);


    /**
     * Same parameters as loadImageInFragment; targetView alone lacks NonNull, so implementations
     * must not assume it is set.
     */
    void loadImageInFragmentWithCallback(
    @NonNull Fragment context,
    @NonNull String imageSource,
    ImageView targetView,
    @NonNull LoadCallback callback);
}
