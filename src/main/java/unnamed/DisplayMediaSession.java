package unnamed;

/**
 * A running capture of the screen.
 */
public interface DisplayMediaSession {
}
