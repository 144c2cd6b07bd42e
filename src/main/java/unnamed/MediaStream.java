package unnamed;

/**
 * Captured call media (audio and/or video tracks).
 */
public interface MediaStream {
}
