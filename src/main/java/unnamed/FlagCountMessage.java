/*
 * Holds a boolean flag and an int count under type id 4, and reads and writes them through
 * ByteArrayInput and ByteArrayOutput.
 */
package unnamed;

import java.io.IOException;

public class FlagCountMessage extends ProtoMessage3 {
    public int count;
    public boolean enabled;

    public FlagCountMessage(ByteArrayInput inner) throws IOException {
        super(inner);
    }

    @Override
    public byte getTypeId() {
        return 4;
    }

    @Override
    public void readFields(ByteArrayInput inner) throws IOException {
        // The flag is read before the count, the same order writeFields uses, so changing either
        // side alone breaks round-tripping.
        enabled = inner.readBool();
        count = inner.readInt();
    }

    @Override
    public void writeFields(ByteArrayOutput inner) {
        inner.writeBool(enabled);
        inner.writeInt(count);
    }

    public int getCount() {
        return count;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
