package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The messenger's event bus: listeners subscribe to one event type and hear each event of it.
 */
public class EventBus {

    private final HashMap<String, ArrayList<BusListener>> listeners = new HashMap<>();

    public synchronized void subscribe(BusListener listener, String type) {
        ArrayList<BusListener> list = listeners.get(type);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(type, list);
        }
        if (!list.contains(listener)) {
            list.add(listener);
        }
    }

    public synchronized void unsubscribe(BusListener listener, String type) {
        ArrayList<BusListener> list = listeners.get(type);
        if (list != null) {
            list.remove(listener);
        }
    }

    public void post(BusEvent event) {
        ArrayList<BusListener> copy;
        synchronized (this) {
            ArrayList<BusListener> list = listeners.get(event.getType());
            if (list == null) {
                return;
            }
            copy = new ArrayList<>(list);
        }
        for (BusListener listener : copy) {
            listener.onEvent(event);
        }
    }
}
