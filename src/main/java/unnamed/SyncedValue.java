/*
 * Pairs a sync id in field 1 with an optional byte payload in field 2.
 */
package unnamed;

public class SyncedValue extends WireMessage{

    public long syncId;
    public byte[] value;

    @Override
    public void parse(ProtoReader r) throws ParseException2 {
        this.syncId = r.readLong(1);
        this.value = r.readBytes(2);
    }

    @Override
    public void serialize(ProtoWriter w) {
        w.writeLong(1, this.syncId);
        // A null value is left out rather than rejected.
        if (this.value != null) {
            w.writeBytes(2, this.value);
        }

    }

    @Override
    public String toString() {
        String res = "struct SyncedValue{";
        res += "id=" + this.syncId;
        // Concatenating a byte array prints its identity form, not its bytes.
        res += ", value=" + this.value;
        res += "}";
        return res;
    }

}
