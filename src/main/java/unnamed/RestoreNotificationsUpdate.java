/*
 * Update with no payload, identified only by header 167. parse and serialize do nothing, so
 * fromBytes yields a blank instance and the string form is just the type name.
 */
package unnamed;

import java.io.IOException;

public class RestoreNotificationsUpdate extends SerializableUpdate {
    public RestoreNotificationsUpdate() {
    }

    public static RestoreNotificationsUpdate fromBytes(byte[] data) throws IOException {
        return StructParser.parse(new RestoreNotificationsUpdate(), data);
    }

    @Override
    public int getHeader() {
        return 167;
    }

    @Override
    public void parse(ValueParser _valueParser) {
    }

    @Override
    public void serialize(ValueSerializer _valueSerializer) {
    }

    @Override
    public String toString() {
        String _s = "update RestoreNotifications{";
        return _s + "}";
    }
}
