package unnamed;

/**
 * Told of the frames of a screen capture.
 */
public interface CapturerObserver {
}
