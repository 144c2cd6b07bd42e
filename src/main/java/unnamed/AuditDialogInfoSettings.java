/*
 * Settings structure with an enabled flag and a message text. parse reads fields 1 and 2 and keeps
 * any fields it does not map, and serialize writes the two fields and then replays those kept
 * fields, so unknown data survives a read and write round trip.
 */
package unnamed;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

public class AuditDialogInfoSettings extends WireMessage {
    // Enabled
    public boolean enabled;
    // Message text
    public String messageText;

    public AuditDialogInfoSettings() {

    }

    @Override
    public void parse(ProtoReader _reader) throws UnsupportedEncodingException, ParseException2 {
        this.enabled = _reader.getBool(1);
        this.messageText = _reader.readString(2);
        // Unmapped objects are stored only when the reader reports that it found some.
        if (_reader.hasUnmappedObjects()) {
            setUnmappedObjects(_reader.readUnmappedObjects());
        }
    }

    @Override
    public void serialize(ProtoWriter w) throws IOException {
        w.writeBool(1, this.enabled);
        // A null text aborts serialization with an IOException, so callers must set messageText
        // before writing.
        if (this.messageText == null) {
            throw new IOException();
        }
        w.writeString(2, this.messageText);
        if (getUnmappedObjects() != null) {
            SparseArrayMap<Object> m = getUnmappedObjects();
            for (int i = 0; i < m.size(); i++) {
                int o = m.keyAt(i);
                w.writeUnmapped(o, m.getValue(o));
            }
        }
    }

    @Override
    public String toString() {
        String res = "struct AuditDialogInfoSettings{";
        res += "enabled=" + this.enabled;
        res += ", messageText=" + this.messageText;
        res += "}";
        return res;
    }
}
