/*
 * Request naming a peer in nested OutPeer field 1 and an optional duration in long field 2. The
 * two-argument constructor builds a request ready to send, while the empty one is what parseFrom
 * uses before MessageParser fills it.
 */
package unnamed;

import java.io.IOException;

public class DoVideoCallRequest extends RpcMessage<DoVideoCallResponse> {
    public OutPeer peer;
    public Long duration;

    public DoVideoCallRequest(OutPeer peer, Long duration) {
        this.peer = peer;
        this.duration = duration;
    }

    public DoVideoCallRequest() {

    }

    public static DoVideoCallRequest parseFrom(byte[] data) throws IOException {
        return (DoVideoCallRequest) MessageParser.parseFromBytes(new DoVideoCallRequest(), data);
    }

    @Override
    public int getTypeId() {
        return 2697;
    }

    public void parse(ProtoReader _reader) throws IOException {
        this.peer = (OutPeer) _reader.readMessage(1, new OutPeer());
        this.duration = _reader.readOptLong(2);
    }

    public void serialize(ProtoWriter _writer) throws IOException {
        // peer is required, and a null throws IOException. duration is a boxed Long, and field 2
        // is written only when it is non-null.
        if (this.peer == null) {
            throw new IOException();
        }
        _writer.writeMessage(1, this.peer);
        if (this.duration != null) {
            _writer.writeLong(2, this.duration);
        }
    }

    public String toString() {
        return "rpc DoVideoCall{peer=" + this.peer + "}";
    }
}
