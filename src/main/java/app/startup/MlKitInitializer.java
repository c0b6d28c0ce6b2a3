package app.startup;

import android.content.Context;

import androidx.annotation.m0_2;

import com.google.mlkit.common.sdkinternal.j_2;

/**
 * Google ML Kit 启动初始化工具类。
 */
public class MlKitInitializer {

    /**
     * Private constructor, so the static helper cannot be instantiated from outside the class.
     */
    private MlKitInitializer() {
    }

    public static void initialize(@m0_2 Context context) {
        j_2.f(context);
    }
}
