package unnamed;

import java.util.ArrayList;

/**
 * Tracking of service events, kept on the device in the order they were tracked.
 */
public class TrackingModule {

    public static class Events {
        private final ArrayList<String> services = new ArrayList<>();
        private final ArrayList<TrackingEvent> events = new ArrayList<>();

        public synchronized void track(String serviceUid, TrackingEvent trackingEvent) {
            services.add(serviceUid);
            events.add(trackingEvent);
        }
    }

    private final Events events = new Events();

    public Events events() {
        return events;
    }
}
