/*
 * Struct holding one long in field 1, read by parse and written back by serialize. typeId gives
 * the struct kind, and toString prints no fields.
 */
package unnamed;

public class Int64Value extends StructBase {

    public long value;

    @Override
    public int typeId() {
        return 3;
    }

    @Override
    public void parse(ProtoReader r) throws ParseException2 {
        this.value = r.readLong(1);
    }

    @Override
    public void serialize(ProtoWriter w) {
        w.writeLong(1, this.value);
    }

    @Override
    public String toString(){
        String res ="struct Int64Value{"
                + "}";
        return res;
    }
}
