package im.diyalog.core;

/**
 * One key/value pair attached to a call or an upload.
 */
public class AttachedData {
    private final String key;
    private final String value;

    public AttachedData(String key, String value) {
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
        return key + "=" + value;
    }
}
