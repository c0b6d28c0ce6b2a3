/*
 * Delivers the ShareDialog.SharePlatformType entry chosen as the share platform.
 */
package address.view;

import solrato.view.dialog.ShareDialog;

/**
 * 选择的分享平台
 */
public interface SharePlatformCallback {
    void onSharePlatformSelected(ShareDialog.SharePlatformType sharePlatformType);
}
