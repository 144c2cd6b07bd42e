/*
 * Request with two optional fields, a timeout and an ownership flag, answered by a
 * CreateNewEventBusResponse. Both fields are boxed so that null means absent: parse leaves them
 * null when the reader finds nothing, and serialize skips null fields instead of writing a
 * default.
 */
package unnamed;

import java.io.IOException;

public class CreateNewEventBusRpc extends RpcMessage<CreateNewEventBusResponse> {
    public static CreateNewEventBusRpc parseFrom(byte[] data) throws IOException {
        return MessageParser.parseFromBytes(new CreateNewEventBusRpc(), data);
    }

    // Timeout
    public Long timeout;
    // Is owned
    public Boolean isOwned;

    public CreateNewEventBusRpc() {

    }

    @Override
    public int getTypeId() {
        return 2665;
    }

    @Override
    public void parse(ProtoReader _reader) throws ParseException2 {
        this.timeout = _reader.readOptLong(1);
        this.isOwned = _reader.readOptBool(2);
    }

    @Override
    public void serialize(ProtoWriter w) {
        // An unset timeout is omitted rather than sent as 0, which keeps absent and zero distinct
        // on the wire.
        if (this.timeout != null) {
            w.writeLong(1, this.timeout);
        }
        if (this.isOwned != null) {
            w.writeBool(2, this.isOwned);
        }
    }

    @Override
    public String toString() {
        String res = "rpc CreateNewEventBus{";
        res += "timeout=" + this.timeout;
        res += ", isOwned=" + this.isOwned;
        res += "}";
        return res;
    }
}
