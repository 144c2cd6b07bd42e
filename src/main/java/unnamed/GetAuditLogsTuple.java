/*
 * Holds a list of audit logs in repeated field 1 and a count in field 2, read through ProtoReader
 * and written through ProtoWriter; toString shows only the type name.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class GetAuditLogsTuple extends TupleBase {
    public List auditLogs;
    public int count;

    public static GetAuditLogsTuple fromBytes(byte[] bytes) throws IOException {
        return MessageParser.parseFromBytes(new GetAuditLogsTuple(), bytes);
    }

    @Override
    public void parse(ProtoReader reader) throws IOException {
        List auditLogs;
        auditLogs = new ArrayList();
        // getRepeatedObj is given one blank AuditLog per entry of field 1, and its result becomes
        // the stored list; with zero entries the list stays empty.
        for (int i = 0; i < reader.getRepeatedCount(1); i++) {
            auditLogs.add(new AuditLog());
        }
        this.auditLogs = reader.getRepeatedObj(1, auditLogs);
        this.count = reader.getInt(2);
    }

    @Override
    public void serialize(ProtoWriter writer) throws IOException {
        writer.writeRepeatedObj(1, auditLogs);
        writer.writeInt(2, this.count);
    }

    @Override
    public String toString() {
        String result = "tuple GetAuditLogs";
        return result + "{" + "}";
    }
}
