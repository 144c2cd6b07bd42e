/*
 * Envelope around one message, holding the sender uid, rid, date, the message itself, optional
 * flags, reactions and attributes. The inner message travels as a byte blob in field 5 that
 * LegacyMessage.fromBytes decodes and toByteArray re-encodes, and field 4 is unused. On output the
 * message is required, while flags and attributes are optional.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MessageContainer extends WireMessage
{
    public int senderUid;
    public long rid;
    public long date;
    public LegacyMessage message;
    public MessageFlags flags;
    public List reactions;
    public MessageAttributes attributes;

    public MessageContainer()
    {
    }

    public LegacyMessage getMessage() {
        return this.message;
    }

    public List<Reaction> getReactions() {
        return this.reactions;
    }

    public int getSenderUid() {
        return this.senderUid;
    }

    public MessageFlags getFlags() {
        return this.flags;
    }

    public long getDate() {
        return this.date;
    }

    public long getRid() {
        return this.rid;
    }

    @Override
    public void parse(ProtoReader protoreader) throws IOException
    {
        this.senderUid = protoreader.getInt(1);
        this.rid = protoreader.getLong(2);
        this.date = protoreader.getLong(3);
        this.message = LegacyMessage.fromBytes(protoreader.readBytes(5));
        // A flags value of 0 counts as absent and leaves flags null. For example, 0 keeps null
        // while 5 becomes MessageFlags.fromValue(5). serialize writes field 6 only when flags is
        // non-null, so zero and missing read back the same.
        int i = protoreader.readIntOrDefault(6, 0);
        if(i != 0) {
            this.flags = MessageFlags.fromValue(i);
        }
        // One blank Reaction is created per entry counted at field 7, and the list is handed to
        // getRepeatedObj, whose result becomes reactions. For example, a count of 3 yields three
        // Reaction objects. The count is re-read on each loop test.
        Object obj = new ArrayList();
        for(int j=0;j<protoreader.getRepeatedCount(7);j++) {
            ((List)obj).add(new Reaction());
        }
        this.reactions = protoreader.getRepeatedObj(7, ((List) (obj)));
        this.attributes = protoreader.readMessage(8, new MessageAttributes());
    }

    @Override
    public void serialize(ProtoWriter protowriter) throws IOException
    {
        protowriter.writeInt(1, this.senderUid);
        protowriter.writeLong(2, this.rid);
        protowriter.writeLong(3, this.date);
        if(this.message == null) throw new IOException();
        protowriter.writeBytes(5, this.message.toByteArray());
        if(this.flags != null) {
            protowriter.writeInt(6, this.flags.getValue());
        }
        protowriter.writeRepeatedObj(7, this.reactions);
        if(this.attributes != null) {
            protowriter.writeMessage(8, this.attributes);
        }
    }

    @Override
    public String toString()
    {
        StringBuilder stringbuilder = new StringBuilder();
        stringbuilder.append("struct MessageContainer{");
        stringbuilder.append("senderUid=").append(this.senderUid);
        stringbuilder.append(", rid=").append(this.rid);
        stringbuilder.append(", date=").append(this.date);
        stringbuilder.append(", message=").append(this.message);
        stringbuilder.append(", reactions=").append(this.reactions);
        stringbuilder.append(", attributes=").append(this.attributes);
        stringbuilder.append("}");
        return stringbuilder.toString();
    }
}
