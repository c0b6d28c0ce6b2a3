package address.view;

public interface ActionCallback4 {
    /**
     * A single action with no data passed.
     */
    void onAction();
}
