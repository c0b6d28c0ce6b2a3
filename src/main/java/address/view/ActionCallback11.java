package address.view;

public interface ActionCallback11 {
    /**
     * A single action with no data passed.
     */
    void onAction();
}
