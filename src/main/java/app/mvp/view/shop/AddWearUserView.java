package app.mvp.view.shop;

public interface AddWearUserView {

}
