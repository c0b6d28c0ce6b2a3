package saveVideoList;

public interface RedeemCodePayView {
    default void showRedeemPayResult(int p0, java.lang.String p1, solrato.entitybean.shop.RedeemCoodPayBean p2) { }
}
