/*
 * Carries one enabled flag as boolean field 1; fromBytes fills a new instance through
 * MessageParser, and parse and serialize read and write that field.
 */
package unnamed;

import java.io.IOException;

public class UpdateDialogInfoMessageSettingsTuple extends TupleBase {
    public boolean enabled;

    public static UpdateDialogInfoMessageSettingsTuple fromBytes(byte[] bytes) throws IOException {
        return MessageParser.parseFromBytes(new UpdateDialogInfoMessageSettingsTuple(), bytes);
    }

    @Override
    public void parse(ProtoReader reader) throws ParseException2 {
        this.enabled = reader.getBool(1);
    }

    @Override
    public void serialize(ProtoWriter writer) {
        writer.writeBool(1, this.enabled);
    }

    @Override
    public String toString() {
        // The enabled flag is left out of toString, so the output shows only the tuple name.
        String result = "tuple UpdateDialogInfoMessageSettings";
        return result + "{" + "}";
    }
}
