/*
 * Message tuple carrying one list, privileges, in field 1. parseFrom builds an empty instance and
 * lets MessageParser fill it through parse, and serialize writes the list back under the same
 * field.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public class GetAdminPrivilegesOfUserAddedDirectly extends TupleBase {
    public List privileges;

    public static GetAdminPrivilegesOfUserAddedDirectly parseFrom(byte[] data) throws IOException{
        return MessageParser.parseFromBytes(new GetAdminPrivilegesOfUserAddedDirectly(),data);
    }

    @Override
    public void parse(ProtoReader protoReader) throws IOException {
        this.privileges = protoReader.readList(1);
    }

    @Override
    public void serialize(ProtoWriter writer) {
        writer.writeList(1, privileges);
    }

    @Override
    public String toString() {
        String printString = "tuple GetAdminPrivilegesOfUserAddedDirectly{";
        printString += "}";
        return printString;
    }
}
