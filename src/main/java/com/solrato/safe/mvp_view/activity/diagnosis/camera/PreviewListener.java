package com.solrato.safe.mvp_view.activity.diagnosis.camera;

/**
 * 相机预览状态回调
 */
public interface PreviewListener {
    /**
     * 预览已绑定并开始出图
     */
    void onPreviewReady();
}
