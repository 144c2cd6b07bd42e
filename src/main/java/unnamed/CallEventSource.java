package unnamed;

import im.diyalog.core.entity.ManageCallEventData;
import im.diyalog.runtime.mvvm.ValueModel;

import java.util.ArrayList;

/**
 * The manage-call events of the calls module. The name of the current event is observable and
 * reads "NO_EVENT" between events; the event itself, with its items, is read from here.
 */
public class CallEventSource {

    private final ValueModel<String> eventName = new ValueModel<>("calls.event", "NO_EVENT");
    private volatile NamedItems currentEvent;

    public ValueModel<String> getEventName() {
        return eventName;
    }

    public NamedItems getCurrentEvent() {
        return currentEvent;
    }

    /**
     * Passes through "NO_EVENT" first, so two events of the same name in a row are both heard.
     */
    public void postEvent(NamedItems event) {
        currentEvent = event;
        eventName.change("NO_EVENT");
        eventName.change(event.getName());
    }

    public ArrayList<ManageCallEventData> getEventData() {
        ArrayList<ManageCallEventData> data = new ArrayList<>();
        NamedItems event = currentEvent;
        if (event != null && event.getItems() != null) {
            for (CallOperation item : event.getItems()) {
                data.add(new ManageCallEventData(item.getKey(), item.getValue()));
            }
        }
        return data;
    }
}
