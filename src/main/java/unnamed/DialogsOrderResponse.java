/*
 * Response with a sequence number in field 1, an opaque state blob in field 2 and a list of dialog
 * groups in field 3. parse reads the two scalars and then fills the repeated field into prepared
 * DialogGroup objects. serialize writes all three back in the same order, and toString shows the
 * state as Base64 text.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class DialogsOrderResponse extends TupleBase {
    public List groups;
    public int seq;
    public byte[] state;

    public static DialogsOrderResponse parseFrom(byte[] data) throws IOException {
        return (DialogsOrderResponse) MessageParser.parseFromBytes(new DialogsOrderResponse(), data);
    }

    public void parse(ProtoReader _reader) throws IOException {
        this.seq = _reader.readInt(1);
        this.state = _reader.readBytes(2);
        // Makes one empty DialogGroup per entry of field 3 for getRepeatedObj to use; with no
        // entries the list stays empty.
        List<DialogGroup> _res_groups = new ArrayList();
        for (int _index = 0; _index < _reader.getRepeatedCount(3); _index++) {
            _res_groups.add(new DialogGroup());
        }
        this.groups = _reader.getRepeatedObj(3, _res_groups);
    }

    public void serialize(ProtoWriter _writer) throws IOException {
        _writer.writeInt(1, this.seq);
        // state is required on write: a null throws IOException after seq has already been written
        // to field 1.
        if (this.state == null) {
            throw new IOException();
        }
        _writer.writeBytes(2, this.state);
        _writer.writeRepeatedObj(3, this.groups);
    }

    public String toString() {
        return "response DialogsOrder{seq=" + this.seq + ", state=" + Base64Util.encode(this.state) + ", groups=" + this.groups + "}";
    }
}
