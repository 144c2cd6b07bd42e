/*
 * Carries one optional customer id in field 1. parse reads it with readOptionalString, and
 * serialize writes field 1 only when the id is non-null, so a null id leaves no field 1 in the
 * output.
 */
package unnamed;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

public class StopOnlineHelp extends TupleBase {

    public String customerId;

    public static StopOnlineHelp fromBytes(byte[] data) throws IOException {
        return MessageParser.parseFromBytes(new StopOnlineHelp(), data);
    }

    @Override
    public void parse(ProtoReader reader) throws UnsupportedEncodingException, ParseException2 {
        customerId = reader.readOptionalString(1);
    }

    @Override
    public void serialize(ProtoWriter writer) {
        if (customerId != null) {
            writer.writeString(1, customerId);
        }
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder("tuple StopOnlineHelpForCustomer{");
        result.append("}");
        return result.toString();
    }
}
