/*
 * Every method has an empty default body, so an implementer overrides only the calls its dialog
 * makes and the rest do nothing. The position arguments come in a different order in each method
 * (onStrapSelected puts strap first, onSubmitOrder puts colour first), so match them by name
 * rather than by place. The one-argument onServerTypeSelected is a separate overload, not the
 * four-argument one.
 */
package solrato.view.dialog.listener;

/**
 * 购买选项对话框的回调。两种购买对话框共用：ShoppingBuyDialog（颜色、服务类型、表带、碎屏险，提交订单）
 * 和 BuyDialog（服务类型、设备颜色）。页面只实现自己那种对话框会调用的方法。
 */
public interface BuyDialogListener {
    default void onColorSelected(int colorPosition) {
    }

    default void onServerTypeSelected(int serverTypePosition, int deviceColorPosition, int strapPosition, int brokenScreenPosition) {
    }

    default void onStrapSelected(int strapPosition, int deviceColorPosition, int serverTypePosition, int brokenScreenPosition) {
    }

    default void onBrokenScreenSelected(int brokenScreenPosition, int deviceColorPosition, int serverTypePosition, String serialType, int strapPosition) {
    }

    default void onBrokenScreenTermsClick() {
    }

    default void onSubmitOrder(int colorPosition, int strapPosition, int serverTypePosition, int brokenScreenPosition) {
    }

    default void onServerTypeSelected(int position) {
    }

    default void onDeviceColorSelected(int position) {
    }
}
