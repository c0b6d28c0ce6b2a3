package address.view;

public interface ActionCallback5 {
    /**
     * A single action with no data passed.
     */
    void onAction2();
}
