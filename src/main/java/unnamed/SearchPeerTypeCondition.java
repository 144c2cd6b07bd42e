/*
 * Search query condition holding a SearchPeerType. On the wire it is carried as the enum's int
 * value in field 1, and parse turns it back into the enum through fromValue.
 */
package unnamed;

import java.io.IOException;

public class SearchPeerTypeCondition extends SearchQuery {

    public SearchPeerType peerType;

    @Override
    public int typeId() {
        return 1;
    }

    @Override
    public void parse(ProtoReader r) throws IOException {
        this.peerType = SearchPeerType.fromValue(r.readInt(1));
    }

    @Override
    public void serialize(ProtoWriter w) throws IOException {
        // A null type cannot be encoded, so serialize throws IOException before writing anything.
        if (this.peerType == null) {
            throw new IOException();
        }
        w.writeInt(1, this.peerType.getValue());
    }

    @Override
    public String toString(){
        String res ="struct SearchPeerTypeCondition{"
                +"peerType="+ this.peerType;
        res += "}";
        return res;
    }
}
