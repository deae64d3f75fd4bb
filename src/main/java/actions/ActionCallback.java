package actions;

/**
 * An action run on request.
 */
public interface ActionCallback {
    void onAction();
}
