/*
 * Holds greeting settings on tags 1 to 6: an on/off flag, a first text, a second text with its own
 * flag, a delay counted in messages, and a sender bot id. parse also keeps any tags it does not
 * map, and serialize writes them back after the known ones, so unknown fields survive a read and
 * write.
 */
package unnamed;

import java.io.IOException;

public class AuditGreetingSettings extends WireMessage {
    public boolean enabled;
    public String firstMessageText;
    public int delayTimeInMessages;
    public boolean secondMessageEnabled;
    public String secondMessageText;
    public int senderBotId;

    public void parse(ProtoReader r) throws IOException {
        this.enabled = r.getBool(1);
        this.secondMessageEnabled = r.getBool(2);
        this.senderBotId = r.getInt(3);
        this.firstMessageText = r.readString(4);
        this.secondMessageText = r.readString(5);
        this.delayTimeInMessages = r.getInt(6);
        if (r.hasUnmappedObjects()) {
            setUnmappedObjects(r.readUnmappedObjects());
        }
    }

    public void serialize(ProtoWriter w) throws IOException {
        w.writeBool(1, this.enabled);
        w.writeBool(2, this.secondMessageEnabled);
        w.writeInt(3, this.senderBotId);
        // Both texts are required. A null first text throws before tag 4. A null second text
        // throws at the end, after tags 1 to 4 are written.
        if (this.firstMessageText == null) {
            throw new IOException();
        }
        w.writeString(4, this.firstMessageText);
        if (this.secondMessageText != null) {
            w.writeString(5, this.secondMessageText);
            // The delay and the kept unknown tags are written only on this path, because a null
            // second text leads to the IOException below.
            w.writeInt(6, this.delayTimeInMessages);
            if (getUnmappedObjects() != null) {
                SparseArrayMap<Object> um = getUnmappedObjects();
                for (int i = 0; i < um.size(); i++) {
                    int field = um.keyAt(i);
                    w.writeUnmapped(field, um.getValue(field));
                }
                return;
            }
            return;
        }
        throw new IOException();
    }

    public String toString() {
        return (((((("struct AuditGreetingSettings{" + "enabled=" + this.enabled) + ", secondMessageEnabled=" + this.secondMessageEnabled) + ", senderBotId=" + this.senderBotId) + ", firstMessageText=" + this.firstMessageText) + ", secondMessageText=" + this.secondMessageText) + ", delayTimeInMessages=" + this.delayTimeInMessages) + "}";
    }
}
