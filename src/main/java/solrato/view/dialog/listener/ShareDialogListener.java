package solrato.view.dialog.listener;

import address.view.SharePlatformCallback;

/**
 * 分享弹窗的监听：ShareDialog 把用户点的分享平台报给 onSharePlatformSelected。
 */
public interface ShareDialogListener extends SharePlatformCallback {
}
