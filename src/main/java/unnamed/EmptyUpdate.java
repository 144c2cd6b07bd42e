/*
 * Update subtype that adds no fields or behavior to its base.
 */
package unnamed;

public class EmptyUpdate extends BaseUpdate {
}
