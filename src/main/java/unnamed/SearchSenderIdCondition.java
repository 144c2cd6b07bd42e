/*
 * Search condition variant holding one int sender id at tag 1; getHeader reports 7 for it.
 */
package unnamed;

import java.io.IOException;

/**
 * Search query condition by sender id
 */
public class SearchSenderIdCondition extends SearchQuery {

    public int senderId = 0;

    @Override
    public int getHeader() {
        return 7;
    }

    @Override
    public void parse(ProtoReader r) throws IOException {
        senderId = r.readInt(1);
    }

    @Override
    public void serialize(ProtoWriter w) {
        // senderId is always written, including 0.
        w.writeInt(1, senderId);
    }

    public String toString() {
        String res = "struct SearchSenderIdConfition{";
        res += "senderId=" + senderId;
        return res + "}";
    }
}
