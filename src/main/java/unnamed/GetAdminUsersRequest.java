/*
 * Wraps a repeated list of User2 records in field 1. parseFrom builds an empty instance and hands
 * it, with the bytes, to MessageParser, which drives parse.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Get admin users request
 */
public class GetAdminUsersRequest extends TupleBase {

    public List<User2> users = null;

    public static GetAdminUsersRequest parseFrom(byte[] data) throws IOException {
        return MessageParser.parseFromBytes(new GetAdminUsersRequest(), data);
    }

    @Override
    public void parse(ProtoReader r) throws IOException {
        List<User2> list = new ArrayList<User2>();
        // getRepeatedCount(1) is called on every pass, and one blank User2 is added per entry for
        // getRepeatedObj to fill.
        for (int i = 0; i < r.getRepeatedCount(1); i++) {
            list.add(new User2());
        }
        users = r.getRepeatedObj(1, list);
    }

    @Override
    public void serialize(ProtoWriter w) throws IOException {
        w.writeRepeatedObj(1, users);
    }

    public String toString() {
        String res = "tuple GetAdminUsers" + "{";
        return res + "}";
    }
}
