package address.view;

public interface ActionCallback10 {
    /**
     * A single action with no data passed.
     */
    void onAction();
}
