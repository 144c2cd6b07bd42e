/*
 * Encodes RPC type 207 with a transaction hash and a password, both required strings, in fields 1
 * and 2.
 */
package unnamed;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

public class ValidatePassword extends RpcMessage<RpcResponse> {

    public String transactionHash;
    public String password;

    public static ValidatePassword fromBytes(byte[] protoBytes) throws IOException {
        return MessageParser.parseFromBytes(new ValidatePassword(), protoBytes);
    }

    @Override
    public int getTypeId() {
        return 207;
    }

    @Override
    public void parse(ProtoReader r) throws UnsupportedEncodingException, ParseException2 {
        // Both fields use readString, not readOptionalString as the optional-text tuple does.
        this.transactionHash = r.readString(1);
        this.password = r.readString(2);
    }

    @Override
    public void serialize(ProtoWriter w) throws IOException {
        if (this.transactionHash == null) {
            throw new IOException();
        }
        w.writeString(1, this.transactionHash);
        // A null password throws after the transaction hash has already been written to w.
        if (this.password == null) {
            throw new IOException();
        }
        w.writeString(2, this.password);
    }

    @Override
    public String toString(){
        // Only transactionHash is printed, so the password never appears in the text.
        String res ="rpc ValidatePassword{"
                +"transactionHash="+this.transactionHash;
        res += "}";
        return res;
    }
}
