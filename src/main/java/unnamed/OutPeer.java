/*
 * Identifies a peer by type, id and access hash, stored in fields 1 to 3. StopTyping creates an
 * empty instance with the no-argument constructor and fills it through parse.
 */
package unnamed;

import java.io.IOException;

public class OutPeer extends WireMessage {
    public PeerType peerType;
    public int peerId;
    public long accessHash;

    public OutPeer(PeerType peerType, int peerId, long accessHash) {
        this.peerType = peerType;
        this.peerId = peerId;
        this.accessHash = accessHash;
    }

    public OutPeer(){
    }

    @Override
    public void parse(ProtoReader r) throws IOException {
        this.peerType = PeerType.fromValue(r.readInt(1));
        this.peerId = r.readInt(2);
        this.accessHash = r.readLong(3);
    }

    @Override
    public void serialize(ProtoWriter w) throws IOException {
        // Only the type is checked, because peerId and accessHash are primitives and always hold a
        // value.
        if (this.peerType == null) {
            throw new IOException();
        }
        w.writeInt(1, this.peerType.getValue());
        w.writeInt(2, this.peerId);
        w.writeLong(3, this.accessHash);
    }

    @Override
    public String toString(){
        // The access hash is not included in the printed form.
        String res ="struct OutPeer{"
                +"type="+ this.peerType;
        res +=", id="+this.peerId;
        res += "}";
        return res;
    }
}
