package unnamed;

/**
 * Bus event with no data.
 */
public class ReconnectEvent extends BusEvent {
}
