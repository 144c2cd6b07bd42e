package unnamed;

import java.util.HashMap;

/**
 * The messenger's event bus. A sticky event is also kept, by type, and told to each listener
 * that subscribes to its type later.
 */
public class EventsModule extends EventBus {

    private final HashMap<String, BusEvent> sticky = new HashMap<>();

    public void postSticky(BusEvent event) {
        synchronized (sticky) {
            sticky.put(event.getType(), event);
        }
        post(event);
    }

    @Override
    public void subscribe(BusListener listener, String type) {
        super.subscribe(listener, type);
        BusEvent event;
        synchronized (sticky) {
            event = sticky.get(type);
        }
        if (event != null) {
            listener.onEvent(event);
        }
    }
}
