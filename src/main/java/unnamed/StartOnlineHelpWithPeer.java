/*
 * Message tuple with a single list of peers in field 1, filled by parse when parseFrom builds it
 * and written back by serialize under the same field.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public class StartOnlineHelpWithPeer extends TupleBase {
    public List peers;

    public static StartOnlineHelpWithPeer parseFrom(byte[] data) throws IOException{
        return MessageParser.parseFromBytes(new StartOnlineHelpWithPeer(),data);
    }

    @Override
    public void parse(ProtoReader protoReader) throws IOException {
        this.peers = protoReader.readList(1);
    }

    @Override
    public void serialize(ProtoWriter writer) {
        writer.writeList(1, peers);
    }

    @Override
    public String toString() {
        String printString = "tuple StartOnlineHelpWithPeer{";
        printString += "}";
        return printString;
    }
}
