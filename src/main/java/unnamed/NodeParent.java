package unnamed;

/**
 * The value a successful Result2 holds.
 */
public interface NodeParent {
}
