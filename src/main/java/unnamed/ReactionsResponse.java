/*
 * Response holding a status in field 1, a byte payload in field 2 and a repeated list of Reaction
 * objects in field 3, with getters over the parsed values.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ReactionsResponse extends TupleBase {

    public List reactions;

    public int status;

    public byte[] payload;


    public static ReactionsResponse parseFrom(byte[] data) throws IOException {
        return MessageParser.parseFromBytes(new ReactionsResponse(), data);
    }

    /**
     * The raw list is returned under a typed view; its entries are the Reaction objects that parse
     * created.
     */
    public List<Reaction> getReactions() {
        return reactions;
    }

    public int getStatus() {
        return status;
    }


    public byte[] getPayload() {
        return payload;
    }

    @Override
    public void parse(ProtoReader protoReader) throws IOException {
        this.status = protoReader.readInt(1);
        this.payload = protoReader.readBytes(2);
        List listReactions = new ArrayList<>();
        // One empty Reaction is pre-filled per repeated entry of field 3 before getRepeatedObj
        // fills them.
        for (int i = 0; i < protoReader.getRepeatedCount(3); i++) {
            listReactions.add(new Reaction());
        }
        this.reactions = protoReader.getRepeatedObj(3, listReactions);

    }

    /**
     * The status is always written. A null payload throws IOException after the status has already
     * gone to the writer, so the reactions are never reached.
     */
    @Override
    public void serialize(ProtoWriter writer) throws IOException {
        writer.writeInt(1, this.status);
        if (this.payload== null) {
            throw new IOException();
        }
        writer.writeBytes(2, this.payload);
        writer.writeRepeatedObj(3, this.reactions);
    }

    @Override
    public String toString() {
        // Prints only the response name.
        String printString = "response ReactionsResponse{";

        printString += "}";
        return printString;
    }
}
