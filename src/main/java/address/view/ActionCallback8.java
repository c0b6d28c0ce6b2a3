package address.view;

public interface ActionCallback8 {
    /**
     * A single action with no data passed.
     */
    void onAction();
}
