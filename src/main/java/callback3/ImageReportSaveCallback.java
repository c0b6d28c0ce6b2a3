/*
 * Callback covering two steps, loading an image report and saving it, each with a success method
 * and a NotDataResponseBean error method.
 */
package callback3;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.help.ElectronidSavedSuccessfully;
import solrato.entitybean.help.ImageReportBean;

/**
 * des:图片报告保存信息回调
 */

public interface ImageReportSaveCallback {

    void onImageReport(ImageReportBean bean);

    void onImageReportError(NotDataResponseBean baseException);

    void onSavedSuccess(ElectronidSavedSuccessfully callbackBean);

    void onSaveError(NotDataResponseBean baseException);
}
