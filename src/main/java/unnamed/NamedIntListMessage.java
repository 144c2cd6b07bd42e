/*
 * Message pairing a name in field 1 with a repeated int list in field 2.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class NamedIntListMessage extends WireMessage {
    public String name;
    public List values;

    /**
     * The list argument replaces the new ArrayList, so a later parse clears and refills the
     * caller's own list.
     */
    public NamedIntListMessage(String name, List<Integer> list) {
        values = new ArrayList();
        this.name = name;
        values = list;
    }

    public NamedIntListMessage() {
        values = new ArrayList();
    }

    public static NamedIntListMessage parseFrom(byte[] data) throws IOException {
        return (NamedIntListMessage) MessageParser.parseFromBytes(new NamedIntListMessage(), data);
    }

    public String getName() {
        return this.name;
    }

    public List<Integer> getValues() {
        return this.values;
    }

    /**
     * Values are refilled in place rather than replaced, so a reference taken from getValues still
     * sees the parsed data.
     */
    public void parse(ProtoReader _reader) throws IOException {
        name = _reader.readString(1);
        values.clear();
        values.addAll(_reader.readRepeatedInt(2));
    }

    /**
     * Name is written with no null check here.
     */
    public void serialize(ProtoWriter _writer) {
        _writer.writeString(1, name);
        _writer.writeRepeatedInt(2, values);
    }
}
