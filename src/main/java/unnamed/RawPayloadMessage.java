/*
 * Wraps bytes that are already encoded, together with a type id chosen by the caller. serialize
 * hands the bytes unchanged to writeRaw, and parse always throws, so this class only goes outward.
 */
package unnamed;

import java.io.IOException;

public class RawPayloadMessage extends LegacyMessage {
    public byte[] payload;
    public int type;

    public RawPayloadMessage(int type, byte[] payload) {
        this.type = type;
        this.payload = payload;
    }

    @Override
    public int getTypeId() {
        return this.type;
    }

    public void parse(ProtoReader _reader) throws IOException {
        throw new IOException("Parsing is unsupported");
    }

    public void serialize(ProtoWriter _writer) {
        _writer.writeRaw(this.payload);
    }
}
