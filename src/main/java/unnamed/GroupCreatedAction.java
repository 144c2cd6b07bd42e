package unnamed;

import java.io.IOException;

/**
 * Service action: the group was created.
 */
public class GroupCreatedAction extends ProtoMessage {

    /**
     * The type id and wire layout of this kind are not in the tree, so it is not read or written.
     */
    @Override
    public int getTypeId() {
        throw new UnsupportedOperationException("GroupCreatedAction: type id not known");
    }

    @Override
    public void parse(ProtoReader reader) throws IOException {
        throw new IOException("GroupCreatedAction: wire layout not known");
    }

    @Override
    public void serialize(ProtoWriter writer) throws IOException {
        throw new IOException("GroupCreatedAction: wire layout not known");
    }
}
