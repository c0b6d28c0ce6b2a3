package address.view;

public interface LeftRightChoiceCallback {
    /**
     * Receives a selected index.
     */
    void onLeftRightChosen(int index);
}
