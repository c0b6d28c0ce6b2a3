package address.view;

public interface ActionCallback3 {
    /**
     * A single action with no data passed.
     */
    void onAction();
}
