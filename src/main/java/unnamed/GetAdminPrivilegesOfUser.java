/*
 * Message holding a single list of privileges in field 1. fromBytes builds an empty instance and
 * hands it, with the bytes, to MessageParser, and parse and serialize map the list to and from
 * that field.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public class GetAdminPrivilegesOfUser extends TupleBase {

    public List privileges;

    public static GetAdminPrivilegesOfUser fromBytes(byte[] protoBytes) throws IOException {
        return MessageParser.parseFromBytes(new GetAdminPrivilegesOfUser(), protoBytes);
    }

    @Override
    public void parse(ProtoReader r) throws IOException {
        this.privileges = r.readList(1);
    }

    @Override
    public void serialize(ProtoWriter w) {
        w.writeList(1, privileges);
    }

    @Override
    public String toString(){
        String res ="tuple GetAdminPrivilegesOfUser{"
                +"}";
        return res;
    }
}
