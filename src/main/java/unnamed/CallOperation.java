package unnamed;

/**
 * One named value of an operation sent to, or received from, the other side of a call.
 */
public class CallOperation {
    public String key;
    public String value;

    public CallOperation() {
    }

    public CallOperation(String key, String value) {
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
