/*
 * Identifies a chat partner by kind and id and converts it to and from a packed long and an
 * eight-byte form. Both encodings store the kind by its ordinal and decode it through
 * KeyGroupKind.all(), so that array must list the kinds in ordinal order. equals and hashCode use
 * the same two fields, so peers work as map and set keys.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * A conversation partner: a user (PRIVATE, PRIVATE_ENCRYPTED) or a group, by id. The unique id
 * packs both into one long: the kind's ordinal in the high 32 bits, the id in the low 32 bits.
 */
public class Peer {

    private final KeyGroupKind peerType;
    private final int peerId;

    public Peer(KeyGroupKind peerType, int peerId) {
        this.peerType = peerType;
        this.peerId = peerId;
    }

    /**
     * user and fromId build the same private peer; fromChatId builds a group peer.
     */
    public static Peer user(int uid) {
        return new Peer(KeyGroupKind.PRIVATE, uid);
    }

    public static Peer fromId(int uid) {
        return new Peer(KeyGroupKind.PRIVATE, uid);
    }

    public static Peer fromChatId(int gid) {
        return new Peer(KeyGroupKind.GROUP, gid);
    }

    public static Peer fromUniqueId(long uniqueId) {
        // The int cast restores the sign of the low half: 0x1FFFFFFFF gives kind 1 and id -1.
        int id = (int) (uniqueId & 0xFFFFFFFFL);
        int kind = (int) ((uniqueId >> 32) & 0xFFFFFFFFL);
        // A kind number outside the array throws ArrayIndexOutOfBoundsException.
        return new Peer(KeyGroupKind.all()[kind], id);
    }

    /**
     * Reads what toByteArray wrote: the kind's ordinal, then the id.
     */
    public static Peer fromBytes(byte[] data) throws IOException {
        // Fewer than eight bytes make readInt throw EOFException; any bytes past the eighth are
        // ignored.
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
        int kind = in.readInt();
        int id = in.readInt();
        return new Peer(KeyGroupKind.all()[kind], id);
    }

    public byte[] toByteArray() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        try {
            // Two big-endian ints, eight bytes in all.
            out.writeInt(peerType.ordinal());
            out.writeInt(peerId);
        } catch (IOException e) {
            // A ByteArrayOutputStream does not throw on write, so the checked exception is only
            // wrapped to keep the method's signature free of it.
            throw new RuntimeException(e);
        }
        return bytes.toByteArray();
    }

    public long getUniqueId() {
        // The mask stops a negative id from sign-extending over the kind: kind 1 with id -1 gives
        // 0x1FFFFFFFF, not -1.
        return (((long) peerType.ordinal()) << 32) | (peerId & 0xFFFFFFFFL);
    }

    public KeyGroupKind getPeerType() {
        return peerType;
    }

    public KeyGroupKind getKind() {
        return peerType;
    }

    public int getPeerId() {
        return peerId;
    }

    public String toIdString() {
        return peerType + "_" + peerId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Peer)) return false;
        Peer peer = (Peer) o;
        return peerId == peer.peerId && peerType == peer.peerType;
    }

    @Override
    public int hashCode() {
        return 31 * peerType.hashCode() + peerId;
    }

    @Override
    public String toString() {
        return "Peer{" + toIdString() + "}";
    }
}
