/*
 * Abstract base whose subclasses each report an integer view type.
 */
package unnamed;

public abstract class TypedItem {

    public abstract int getViewType();

}
