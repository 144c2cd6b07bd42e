/*
 * Callback that the event bus calls with each delivered BusEvent.
 */
package unnamed;

public interface BusListener {
    void onEvent(BusEvent event);
}
