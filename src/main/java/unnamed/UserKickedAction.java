package unnamed;

import java.io.IOException;

/**
 * Service action: a user was removed from the group; holds that user's id.
 */
public class UserKickedAction extends ProtoMessage {
    public final int value;

    public UserKickedAction(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * The type id and wire layout of this kind are not in the tree, so it is not read or written.
     */
    @Override
    public int getTypeId() {
        throw new UnsupportedOperationException("UserKickedAction: type id not known");
    }

    @Override
    public void parse(ProtoReader reader) throws IOException {
        throw new IOException("UserKickedAction: wire layout not known");
    }

    @Override
    public void serialize(ProtoWriter writer) throws IOException {
        throw new IOException("UserKickedAction: wire layout not known");
    }
}
