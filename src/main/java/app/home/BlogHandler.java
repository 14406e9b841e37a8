package app.home;

/**
 * Handler variable of the home blog row layout; the layout calls nothing on it.
 */
public interface BlogHandler {
}
