/*
 * Update message with type id 626 carrying one contact item in field 1. parseFrom fills a fresh
 * instance from bytes through parse, and serialize writes the contact back out.
 */
package unnamed;

import java.io.IOException;

public class AgentConnectedForOnlineHelpUpdate extends UpdateMessage {
    public ContactItem agent;

    public AgentConnectedForOnlineHelpUpdate() {

    }

    public static AgentConnectedForOnlineHelpUpdate parseFrom(byte[] data) throws IOException {
        return MessageParser.<AgentConnectedForOnlineHelpUpdate>parseFromBytes(new AgentConnectedForOnlineHelpUpdate(), data);
    }

    @Override
    public int getTypeId() {
        return 626;
    }

    public ContactItem getAgent() {
        return this.agent;
    }

    public void parse(ProtoReader _reader) throws IOException {
        this.agent = _reader.readMessage(1, new ContactItem());
    }

    public void serialize(ProtoWriter writer) throws IOException {
        // The contact is required: serializing without one throws IOException instead of writing
        // an empty message.
        if (this.agent == null) {
            throw new IOException();
        } else {
            writer.writeMessage(1, this.agent);
        }
    }

    public String toString() {
        // No fields are printed, so the contact never shows in this text.
        String res = "update AgentConnectedForOnlineHelp{";
        res += "}";
        return res;
    }
}
