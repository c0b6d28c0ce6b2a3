package address.view;

public interface ActionCallback7 {
    /**
     * A single action with no data passed.
     */
    void onAction();
}
