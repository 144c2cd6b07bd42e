/*
 * A BaseItem subtype with no state or behaviour of its own.
 */
package unnamed;

public class PlaceholderItem extends BaseItem
{
    public PlaceholderItem() {
    }
}
