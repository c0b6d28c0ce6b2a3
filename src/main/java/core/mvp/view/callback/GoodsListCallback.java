package core.mvp.view.callback;

public interface GoodsListCallback {

}
