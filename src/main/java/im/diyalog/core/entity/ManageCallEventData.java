package im.diyalog.core.entity;

/**
 * One key/value item of a manage-call event received from the remote side.
 */
public class ManageCallEventData {
    private final String key;
    private final String value;

    public ManageCallEventData(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return "ManageCallEventData{" + key + "=" + value + "}";
    }
}
