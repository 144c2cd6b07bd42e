/*
 * Carries a signalling offer made of a session id, an SDP text and optional peer settings, mapped
 * to field numbers 1 to 3 and identified by a fixed type id. It can be built with the full
 * constructor, or left empty for parse to fill.
 */
package unnamed;

import java.io.IOException;

public class Offer extends SignalMessage {
    public long sessionId;
    public String sdp;
    public PeerSettings ownPeerSettings;

    public Offer(final long sessionId,
                 final String sdp,
                 final PeerSettings ownPeerSettings) {
        this.sessionId = sessionId;
        this.sdp = sdp;
        this.ownPeerSettings = ownPeerSettings;
    }
    
    public Offer() {}

    @Override
    public int getTypeId() {
        return 0x4;
    }
    
    public PeerSettings getOwnPeerSettings() {
        return ownPeerSettings;
    }
    
    public String getSdp() {
        return sdp;
    }
    
    public long getSessionId() {
        return sessionId;
    }
    
    @Override
    public void parse(final ProtoReader in) throws IOException {
        
        // sessionId is a long and is always written. sdp is required, and a null sdp throws after
        // field 1 has already been written.
        sessionId = in.getLong(1);
        sdp = in.readString(2);
        ownPeerSettings = in.readMessage(3, new PeerSettings());
    }

    @Override
    public void serialize(ProtoWriter out) throws IOException {
        
        out.writeLong(1, sessionId);
        if (sdp == null) throw new IOException();
        out.writeString(2, sdp);
        // ownPeerSettings is optional: when it is null, field 3 is left out rather than causing an
        // error.
        if (ownPeerSettings != null) out.writeMessage(3, ownPeerSettings);
    }

    @Override
    public String toString() {
        String res = "struct Offer{";
        res += "sessionId=" + sessionId;
        res += ", sdp=" + sdp;
        res += ", ownPeerSettings=" + ownPeerSettings;
        res += '}';
        return res;
        
    }
}
