package unnamed;

/**
 * What an engine delegate offers instead of one of the SDK's own screens.
 */
public abstract class DelegateTarget {
}
