/*
 * Sends a list of preferred languages as a single list on tag 1, expecting an
 * EditMyPreferredLanguagesResponse. parse and serialize mirror each other on that one tag.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public class EditMyPreferredLanguagesRequest extends RpcMessage<EditMyPreferredLanguagesResponse> {
    public List preferredLanguages;

    public static EditMyPreferredLanguagesRequest fromBytes(byte[] buf) throws IOException {
        return MessageParser.parseFromBytes(new EditMyPreferredLanguagesRequest(), buf);
    }

    public int getTypeId() {
        return 145;
    }

    public void parse(ProtoReader r) throws IOException {
        // The list is whatever readList returns for tag 1; no element type is checked here.
        this.preferredLanguages = r.readList(1);
    }

    /**
     * This never throws. The language list goes to writeList as is, even when it is null.
     */
    public void serialize(ProtoWriter w) {
        w.writeList(1, this.preferredLanguages);
    }

    public String toString() {
        return ("rpc EditMyPreferredLanguages{" + "preferredLanguages=" + this.preferredLanguages) + "}";
    }
}
