/*
 * Request carrying greeting settings: two flags, a type number, a text, a URL and a duration in
 * fields 1 to 6, with UpdateGreetingSettings as the reply type. parse and serialize walk the
 * fields in number order. The two strings are required on write, while the ints and booleans are
 * always written.
 */
package unnamed;

import java.io.IOException;

public class UpdateGreetingSettingsRequest extends RpcMessage<UpdateGreetingSettings> {
    public boolean greetingAlways;
    public boolean greetingEnabled;
    public int greetingDuration;
    public String greetingText;
    public int greetingType;
    public String greetingUrl;

    public static UpdateGreetingSettingsRequest parseFrom(byte[] data) throws IOException {
        return (UpdateGreetingSettingsRequest) MessageParser.parseFromBytes(new UpdateGreetingSettingsRequest(), data);
    }

    @Override
    public int getTypeId() {
        return 294;
    }

    public void parse(ProtoReader _reader) throws IOException {
        this.greetingEnabled = _reader.readBool(1);
        this.greetingAlways = _reader.readBool(2);
        this.greetingType = _reader.readInt(3);
        this.greetingText = _reader.readString(4);
        this.greetingUrl = _reader.readString(5);
        this.greetingDuration = _reader.readInt(6);
    }

    public void serialize(ProtoWriter _writer) throws IOException {
        _writer.writeBool(1, this.greetingEnabled);
        _writer.writeBool(2, this.greetingAlways);
        _writer.writeInt(3, this.greetingType);
        // A null greetingText throws IOException after fields 1 to 3 were written, and a null
        // greetingUrl fails after field 4.
        if (this.greetingText == null) {
            throw new IOException();
        }
        _writer.writeString(4, this.greetingText);
        if (this.greetingUrl == null) {
            throw new IOException();
        }
        _writer.writeString(5, this.greetingUrl);
        _writer.writeInt(6, this.greetingDuration);
    }

    public String toString() {
        return "rpc UpdateGreetingSettings{}";
    }
}
