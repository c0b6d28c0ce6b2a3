// Stand-in for Aliyun NUI speech SDK (com.alibaba.idst.nui.CommonUtils), which no registry serves. There are no
// speech model assets: the workspace directory is made and nothing is copied into it.
package com.alibaba.idst.nui;

import android.content.Context;

import java.io.File;

public class CommonUtils {
    public static String getModelPath(Context context) {
        return new File(context.getFilesDir(), "nui").getAbsolutePath();
    }

    public static boolean copyAssetsData(Context context) {
        File dir = new File(getModelPath(context));
        return dir.isDirectory() || dir.mkdirs();
    }
}
