/*
 * Models a tuple that holds a repeated list of User2 messages under field 1. fromBytes decodes it
 * through MessageParser, and serialize writes the list back under the same field.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class GetUsersOfRole extends TupleBase {

    public List users;

    public static GetUsersOfRole fromBytes(byte[] protoBytes) throws IOException {
        return MessageParser.parseFromBytes(new GetUsersOfRole(), protoBytes);
    }

    @Override
    public void parse(ProtoReader r) throws IOException {
        // one empty instance per repeated element, filled in by the reader
        List cusers = new ArrayList<User2>();
        for (int i = 0; i < r.getRepeatedCount(1); i++) {
            cusers.add(new User2());
        }
        // The prepared list has one User2 per counted element, so three encoded users give three
        // placeholders. It goes to getRepeatedObj, and whatever that returns replaces users.
        this.users = r.getRepeatedObj(1, cusers);
    }

    @Override
    public void serialize(ProtoWriter w) throws IOException {
        w.writeRepeatedObj(1, this.users);
    }

    @Override
    public String toString(){
        // Prints no field values, so the users list never shows up in the text.
        String res ="tuple GetUsersOfRole{"
                +"}";
        return res;
    }
}
