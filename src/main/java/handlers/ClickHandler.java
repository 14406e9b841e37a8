package handlers;

/**
 * Handler of a clickable image (pop_up_health_rules).
 */
public interface ClickHandler {
    void handleClick();
}
