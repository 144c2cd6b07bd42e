/*
 * Represents RPC type 30, holding a peer and a typing type. Callers build one to send with the
 * two-argument constructor. fromBytes instead uses the empty constructor and lets parse fill the
 * fields.
 */
package unnamed;

import java.io.IOException;

public class StopTyping extends RpcMessage<VoidResponse> {

    public OutPeer peer;
    public TypingType typingType;

    public StopTyping(OutPeer peer, TypingType typingType) {
        this.peer = peer;
        this.typingType = typingType;
    }

    public StopTyping(){
    }

    public static StopTyping fromBytes(byte[] protoBytes) throws IOException {
        return MessageParser.parseFromBytes(new StopTyping(), protoBytes);
    }

    @Override
    public int getTypeId() {
        return 30;
    }

    @Override
    public void parse(ProtoReader r) throws IOException {
        this.peer = r.readMessage(1, new OutPeer());
        // The typing type travels as an int. parse maps it back through TypingType.fromValue, and
        // serialize writes getValue().
        this.typingType = TypingType.fromValue(r.readInt(2));
    }

    @Override
    public void serialize(ProtoWriter w) throws IOException {
        if (this.peer == null) {
            throw new IOException();
        }
        w.writeMessage(1, this.peer);
        // Both fields are required. A null typingType throws only after the peer is already
        // written.
        if (this.typingType == null) {
            throw new IOException();
        }
        w.writeInt(2, this.typingType.getValue());
    }

    @Override
    public String toString(){
        String res ="rpc StopTyping{"
                +"peer="+ this.peer;
        res +=", typingType="+this.typingType;
        res += "}";
        return res;
    }
}
