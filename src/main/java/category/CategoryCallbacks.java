package category;

/**
 * Callbacks of the offer category row layout.
 */
public class CategoryCallbacks {

    public interface CategoryListener {
    }
}
