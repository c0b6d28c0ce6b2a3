package common.contract.view.message;

public interface MessageSecondLevelView {

}
