/*
 * Wraps one optional text field, field 1, for a tuple that fromBytes reads and serialize writes.
 */
package unnamed;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

public class StartOnlineHelpForCustomer extends TupleBase {

    public String text;

    public static StartOnlineHelpForCustomer fromBytes(byte[] protoBytes) throws IOException {
        return MessageParser.parseFromBytes(new StartOnlineHelpForCustomer(), protoBytes);
    }

    @Override
    public void parse(ProtoReader r) throws UnsupportedEncodingException, ParseException2 {
        this.text = r.readOptionalString(1);
    }

    @Override
    public void serialize(ProtoWriter w) {
        // A null text is skipped rather than rejected, so an instance without text writes no
        // fields at all. parse handles the same case with readOptionalString.
        if (this.text != null) {
            w.writeString(1, this.text);
        }
    }

    @Override
    public String toString(){
        String res ="tuple StartOnlineHelpForCustomer{"
                +"}";
        return res;
    }
}
