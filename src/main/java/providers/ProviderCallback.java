package providers;

/**
 * Callback variable of the provider row layout; the layout calls nothing on it.
 */
public interface ProviderCallback {
}
