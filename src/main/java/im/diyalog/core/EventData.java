package im.diyalog.core;

/**
 * One named value sent to the remote side of a call.
 */
public class EventData {
    private final String dataName;
    private final String dataValue;

    public EventData(String dataName, String dataValue) {
        this.dataName = dataName;
        this.dataValue = dataValue;
    }

    public String getDataName() {
        return dataName;
    }

    public String getDataValue() {
        return dataValue;
    }

    @Override
    public String toString() {
        return dataName + "=" + dataValue;
    }
}
