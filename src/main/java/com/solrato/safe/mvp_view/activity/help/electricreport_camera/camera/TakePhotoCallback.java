package com.solrato.safe.mvp_view.activity.help.electricreport_camera.camera;

/**
 * 拍照结果回调
 */
public interface TakePhotoCallback {
    /**
     * @param isSuccess 是否拍照成功
     * @param picPath   成功时图片的绝对路径
     */
    void onPhotoResult(boolean isSuccess, String picPath);
}
