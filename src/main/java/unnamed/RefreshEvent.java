package unnamed;

/**
 * Bus event with no data.
 */
public class RefreshEvent extends BusEvent {
}
