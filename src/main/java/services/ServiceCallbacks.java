package services;

/**
 * Callbacks of the service row layout.
 */
public class ServiceCallbacks {

    public interface ServiceCallback {
    }
}
