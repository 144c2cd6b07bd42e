package unnamed;

/**
 * A screen or window that can be captured.
 */
public interface CapturerSource {
}
