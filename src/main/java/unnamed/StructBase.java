package unnamed;

import java.io.IOException;

/**
 * Wraps one message of type T, stored as a nested message under the record id given by the
 * subclass. Every time a wrapped message is set, fill copies what the subclass needs from it.
 */
public abstract class StructBase<T extends WireMessage> extends WireMessage {
    public int recordId;
    public T wrapped;

    public StructBase(int recordId, T wrapped) {
        this.recordId = recordId;
        setWrapped(wrapped);
    }

    public StructBase(int recordId, byte[] data) throws IOException {
        this.recordId = recordId;
        load(data);
    }

    public T getWrapped() {
        return wrapped;
    }

    public void setWrapped(T wrapped) {
        this.wrapped = wrapped;
        fill(wrapped);
    }

    public abstract void fill(T source);

    public abstract T createEmpty();

    @Override
    public void parse(ProtoReader reader) throws IOException {
        T value = createEmpty();
        value.load(reader.readBytes(recordId));
        setWrapped(value);
    }

    @Override
    public void serialize(ProtoWriter writer) {
        writer.writeMessage(recordId, wrapped);
    }
}
