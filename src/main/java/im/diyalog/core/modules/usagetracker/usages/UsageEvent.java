package im.diyalog.core.modules.usagetracker.usages;

/**
 * One usage of the SDK's screens that the host app may track, by name with its data.
 */
public class UsageEvent {
    private final String eventName;
    private final String eventData;

    public UsageEvent(String eventName, String eventData) {
        this.eventName = eventName;
        this.eventData = eventData;
    }

    public String getEventName() {
        return eventName;
    }

    public String getEventData() {
        return eventData;
    }
}
