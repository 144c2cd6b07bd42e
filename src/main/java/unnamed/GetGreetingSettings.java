/*
 * Holds greeting settings as six numbered fields: two flags, a delay, a text, a signature and a
 * mode. parse reads them and serialize writes them under the same field numbers 1 to 6. fromBytes
 * builds an empty instance and hands it with the bytes to MessageParser.parseFromBytes.
 */
package unnamed;

import java.io.IOException;

public class GetGreetingSettings extends TupleBase {

    public boolean onlineEnabled;

    public boolean offlineEnabled;

    public int delaySeconds;

    public String greetingText;

    public String greetingSignature;

    public int mode;

    public static GetGreetingSettings fromBytes(byte[] data) throws IOException {
        return MessageParser.parseFromBytes(new GetGreetingSettings(), data);
    }

    @Override
    public void parse(ProtoReader reader) throws IOException {
        onlineEnabled = reader.readBool(1);
        offlineEnabled = reader.readBool(2);
        delaySeconds = reader.readInt(3);
        greetingText = reader.readString(4);
        greetingSignature = reader.readString(5);
        mode = reader.readInt(6);
    }

    @Override
    public void serialize(ProtoWriter writer) throws IOException {
        writer.writeBool(1, onlineEnabled);
        writer.writeBool(2, offlineEnabled);
        writer.writeInt(3, delaySeconds);
        // serialize throws a bare IOException when either string is null, and by then fields 1 to
        // 3 are already in the writer, so set both strings before serializing.
        if (greetingText == null) {
            throw new IOException();
        }
        writer.writeString(4, greetingText);
        if (greetingSignature == null) {
            throw new IOException();
        }
        writer.writeString(5, greetingSignature);
        writer.writeInt(6, mode);
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder("tuple GetGreetingSettings{");
        result.append("}");
        return result.toString();
    }
}
