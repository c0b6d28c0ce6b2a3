package core.presenter.shop;

public class ShoppingPresenter {
    public ShoppingPresenter(android.content.Context p0, java.lang.Object p1) {
    }

    public void loadShoppingData() {
    }
}
