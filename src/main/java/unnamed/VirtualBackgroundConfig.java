/*
 * Holds one virtual background entry mapped to fields 1 to 7: an id, a name, a list of app ids,
 * and a file id plus URL each for portrait and landscape. parse and serialize walk the fields in
 * number order, and toString prints every one.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public class VirtualBackgroundConfig extends WireMessage {

    public long virtualBackgroundId;
    public String name;
    public List<String> appIds;
    public long portraitFileId;
    public String portraitFileUrl;
    public long landscapeFileId;
    public String landscapeFileUrl;

    @Override
    public void parse(ProtoReader r) throws IOException {
        this.virtualBackgroundId = r.readLong(1);
        this.name = r.readString(2);
        this.appIds = r.readRepeatedString(3);
        this.portraitFileId = r.readLong(4);
        this.portraitFileUrl = r.readString(5);
        this.landscapeFileId = r.readLong(6);
        this.landscapeFileUrl = r.readString(7);
    }

    @Override
    public void serialize(ProtoWriter w) throws IOException {
        // Fields are written as they are checked, so a null string fails only after earlier fields
        // are out. A null portraitFileUrl, for example, throws after fields 1 through 4 are
        // already in the writer.
        w.writeLong(1, this.virtualBackgroundId);
        if (name != null) {
            w.writeString(2, this.name);
        } else {
            throw (new IOException());
        }
        // appIds is passed on as is, and only the three strings are required.
        w.writeRepeatedString(3, this.appIds);
        w.writeLong(4, this.portraitFileId);
        if (portraitFileUrl != null) {
            w.writeString(5, this.portraitFileUrl);
        } else {
            throw (new IOException());
        }
        w.writeLong(6, this.landscapeFileId);
        if (landscapeFileUrl != null) {
            w.writeString(7, this.landscapeFileUrl);
        } else {
            throw (new IOException());
        }
    }

    public String toString() {
        String res = "struct VirtualBackgroundConfig{";
        res += "virtualBackgroundId=" + this.virtualBackgroundId;
        res += ", name=" + this.name;
        res += ", appIds=" + this.appIds;
        res += ", portraitFileId=" + this.portraitFileId;
        res += ", portraitFileUrl=" + this.portraitFileUrl;
        res += ", landscapeFileId=" + this.landscapeFileId;
        res += ", landscapeFileUrl=" + this.landscapeFileUrl;
        res += "}";
        return res;
    }
}
