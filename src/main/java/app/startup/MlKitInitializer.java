/*
 * Exposes one static call that initialises ML Kit's shared context for the given Android context
 * if it is not already set up. The private constructor keeps the class from being instantiated.
 */
package app.startup;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.mlkit.common.sdkinternal.MlKitContext;

/**
 * Google ML Kit 启动初始化工具类。
 */
public class MlKitInitializer {

    private MlKitInitializer() {
    }

    public static void initialize(@NonNull Context context) {
        MlKitContext.initializeIfNeeded(context);
    }
}
