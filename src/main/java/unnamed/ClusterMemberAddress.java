/*
 * Message of two required strings: the host name in field 1 and the address in field 2.
 */
package unnamed;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

public class ClusterMemberAddress extends WireMessage {
    public String address;
    public String hostName;

    public void parse(ProtoReader _reader) throws UnsupportedEncodingException, ParseException2 {
        this.hostName = _reader.readString(1);
        this.address = _reader.readString(2);
    }

    /**
     * Each field is checked just before it is written. A null address therefore fails with
     * IOException after the host name has already gone to the writer.
     */
    public void serialize(ProtoWriter _writer) throws IOException {
        if (this.hostName == null) {
            throw new IOException();
        }
        _writer.writeString(1, this.hostName);
        if (this.address == null) {
            throw new IOException();
        }
        _writer.writeString(2, this.address);
    }

    public String toString() {
        return "struct ClusterMemberAddress{hostName=" + this.hostName + ", address=" + this.address + "}";
    }
}
