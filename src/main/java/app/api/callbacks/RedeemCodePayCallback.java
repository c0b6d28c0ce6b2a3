package app.api.callbacks;

public interface RedeemCodePayCallback {
    void onRedeemPayResult(solrato.entitybean.shop.RedeemCoodPayBean p0);
}
