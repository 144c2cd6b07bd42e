/*
 * Request answered by a JoinEventBusTuple, naming a bus by string id with an optional timeout.
 * parse reads the id as a required string and the timeout as an optional long, and serialize
 * mirrors that: a null id throws IOException, while a null timeout is simply left out.
 */
package unnamed;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

public class JoinEventBusRpc extends RpcMessage<JoinEventBusTuple> {
    public static JoinEventBusRpc parseFrom(byte[] data) throws IOException {
        return MessageParser.parseFromBytes(new JoinEventBusRpc(), data);
    }

    // Id
    public String busId;
    // Timeout
    public Long timeout;

    public JoinEventBusRpc(String busId, Long timeout) {
        this.busId = busId;
        this.timeout = timeout;
    }

    public JoinEventBusRpc() {

    }

    @Override
    public int getTypeId() {
        return 2668;
    }

    @Override
    public void parse(ProtoReader _reader) throws UnsupportedEncodingException, ParseException2 {
        this.busId = _reader.readString(1);
        // The timeout stays null when field 2 is absent.
        this.timeout = _reader.readOptLong(2);
    }

    @Override
    public void serialize(ProtoWriter w) throws IOException {
        if (this.busId == null) {
            throw new IOException();
        }
        w.writeString(1, this.busId);
        if (this.timeout != null) {
            w.writeLong(2, this.timeout);
        }
    }

    @Override
    public String toString() {
        String res = "rpc JoinEventBus{";
        // The label printed is id, although the field is busId.
        res += "id=" + this.busId;
        res += ", timeout=" + this.timeout;
        res += "}";
        return res;
    }
}
