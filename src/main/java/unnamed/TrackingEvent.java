package unnamed;

/**
 * An event handed to the tracking module.
 */
public class TrackingEvent {
}
