package item;

/**
 * Item variable of the plain frame layout; the layout binds nothing from it.
 */
public interface ItemModel {
}
