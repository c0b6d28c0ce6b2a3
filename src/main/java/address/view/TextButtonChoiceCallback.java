package address.view;

public interface TextButtonChoiceCallback {
    /**
     * Receives a selected index.
     */
    void onTextButtonChosen(int index);
}
