/*
 * Links a Peer to a flag and an integer value, serialized with the peer's byte form in field 1,
 * the value in field 2 and the flag in field 3. The static parser supplies empty instances for
 * parse to fill, and the engine id is taken from the peer's unique id.
 */
package unnamed;

import java.io.IOException;

public class PeerReference extends WireMessage implements EngineIdentified {

    public static Provider2<PeerReference> parser = new Provider2<PeerReference>() {
        @Override
        public PeerReference get() {
            return new PeerReference();
        }
    };

    public Peer peer;
    public boolean flagged;
    public int value;

    /**
     * Arguments arrive as flag then count, while the wire order is value before flag.
     */
    public PeerReference(Peer peer, boolean flag, int count) {
        this.peer = peer;
        this.flagged = flag;
        this.value = count;
    }

    public PeerReference() { }

    public int getValue() {
        return value;
    }

    public boolean isFlagged() {
        return flagged;
    }

    @Override
    public long getEngineId() {
        // Requires peer to be set; an instance from the no-argument constructor has none until
        // parse runs.
        return peer.getUniqueId();
    }

    public Peer getPeer() {
        return peer;
    }

    @Override
    public void parse(ProtoReader reader) throws IOException {
        peer = Peer.fromBytes(reader.readBytes(1));
        value = reader.getInt(2);
        flagged = reader.getBool(3);
    }

    @Override
    public void serialize(ProtoWriter writer) throws IOException {
        writer.writeBytes(1, peer.toByteArray());
        writer.writeInt(2, value);
        writer.writeBool(3, flagged);
    }
}
