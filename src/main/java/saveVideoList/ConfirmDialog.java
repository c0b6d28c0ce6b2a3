package saveVideoList;

public interface ConfirmDialog extends saveVideoList.RedeemCodePayView {
    default void onRedeemCodePayResult(int p0, java.lang.String p1, solrato.entitybean.shop.RedeemCoodPayBean p2) { }

    default void showRedeemPayResult(int p0, java.lang.String p1, solrato.entitybean.shop.RedeemCoodPayBean p2) {
        onRedeemCodePayResult(p0, p1, p2);
    }
}
