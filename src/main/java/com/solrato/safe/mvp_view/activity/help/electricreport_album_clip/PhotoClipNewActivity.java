/*
 * The same crop screen, but it uses image type 2 when the "reportType" extra is 2, and 1
 * otherwise.
 */
package com.solrato.safe.mvp_view.activity.help.electricreport_album_clip;

/**
 * 相册图片裁剪（化验单与影像报告）："reportType" 1 化验单，2 影像报告
 */
public class PhotoClipNewActivity extends PhotoClipActivity {

    @Override
    protected int imageType() {
        return getIntent().getIntExtra("reportType", 1) == 2 ? 2 : 1;
    }
}
