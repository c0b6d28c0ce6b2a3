/*
 * Click hook for a popup entry: passes its PopupListBean and an isLoadSH flag.
 */
package address.view;

import solrato.entitybean.personal.CouponSpringFrameCallbackBean;

public interface PopupCallback {
    /**
     * 弹框的点击回调
     */
    void onPopupResult(CouponSpringFrameCallbackBean.DataBean.PopupListBean listBean, boolean isLoadSH);
}
