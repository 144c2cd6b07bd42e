package unnamed;

/**
 * The SDK's own view delegate: no view of the host app replaces the SDK's.
 */
public class DefaultViewDelegate {
}
