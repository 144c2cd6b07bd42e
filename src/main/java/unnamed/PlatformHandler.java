package unnamed;

/**
 * The platform hooks handed to the messenger configuration.
 */
public class PlatformHandler {
}
