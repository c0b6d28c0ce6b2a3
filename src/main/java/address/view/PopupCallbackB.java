/*
 * Click hook for a popup entry, passing only the clicked PopupListBean, without a flag.
 */
package address.view;

import solrato.entitybean.personal.CouponSpringFrameCallbackBean;

public interface PopupCallbackB {
    /**
     * 弹框的点击回调
     */
    void onPopupSelected(CouponSpringFrameCallbackBean.DataBean.PopupListBean listBean);
}
