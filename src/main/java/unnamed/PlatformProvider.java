package unnamed;

/**
 * The platform services handed to the messenger configuration.
 */
public class PlatformProvider {
}
