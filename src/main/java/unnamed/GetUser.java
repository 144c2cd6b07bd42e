/*
 * Wraps a single ContactItem under field number 1; parseFrom builds it from bytes through
 * MessageParser and serialize writes it back.
 */
package unnamed;

import java.io.IOException;

public class GetUser extends TupleBase {
    public ContactItem user;
    
    public static GetUser parseFrom(byte[] array) throws IOException {
        return MessageParser.parseFromBytes(new GetUser(), array);
    }
    
    public ContactItem getUser() {
        return user;
    }
    
    @Override
    public void parse(final ProtoReader in) throws IOException {
        
        user = in.readMessage(1, new ContactItem());
    }

    @Override
    public void serialize(ProtoWriter out) throws IOException {
        
        // The contact is required: serializing with a null user throws an IOException before
        // anything is written.
        if (user == null) throw new IOException();
        out.writeMessage(1, user);
    }

    @Override
    public String toString() {
        String res = "tuple GetUser{";
        res += "}";
        return res;
        
    }
}
