package app.contract.view.register;

public interface RegisterView {

}
