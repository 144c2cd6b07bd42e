/*
 * Wire struct pairing a customer number with an error code, strings at tags 1 and 2. Both are
 * required, and serialize throws IOException on the first null. Unknown fields are not kept.
 */
package unnamed;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

public class SimplePushFailedDevice extends WireMessage {

    public String customerNo;
    public String errorCode;

    @Override
    public void parse(ProtoReader r) throws UnsupportedEncodingException, ParseException2 {
        customerNo = r.readString(1);
        errorCode = r.readString(2);
    }

    @Override
    public void serialize(ProtoWriter w) throws IOException {
        if (customerNo == null) {
            throw new IOException();
        }
        w.writeString(1, customerNo);
        if (errorCode == null) {
            throw new IOException();
        }
        w.writeString(2, errorCode);
    }

    public String toString() {
        String res = "struct SimplePushFailedDevice{";
        res += "customerNo=" + customerNo;
        res += ", errorCode=" + errorCode;
        return res + "}";
    }

}
