package unnamed;

import java.io.IOException;

/**
 * Service message: its text and the action it reports.
 */
public class ActionMessage extends LegacyMessage {
    public final String text;
    public final ProtoMessage action;

    public ActionMessage(String text, ProtoMessage action) {
        this.text = text;
        this.action = action;
    }

    public String getText() {
        return text;
    }

    public ProtoMessage getAction() {
        return action;
    }

    /**
     * The type id and wire layout of this kind are not in the tree, so it is not read or written.
     */
    @Override
    public int getTypeId() {
        throw new UnsupportedOperationException("ActionMessage: type id not known");
    }

    @Override
    public void parse(ProtoReader reader) throws IOException {
        throw new IOException("ActionMessage: wire layout not known");
    }

    @Override
    public void serialize(ProtoWriter writer) throws IOException {
        throw new IOException("ActionMessage: wire layout not known");
    }
}
