/*
 * Audit entry for a log request, holding user info, an action time, a start and end date, a sender
 * domain id and a file name. parse reads fields 1 to 6, then keeps any fields it did not map in
 * the base class's unmapped store. serialize writes the six fields in order and then replays that
 * store, so leftover fields go back out under their original numbers.
 */
package unnamed;

import java.io.IOException;

public class GetDlpLogsAuditContentStruct extends AuditContentBase
{
    public UserInfo2 userInfo;
    public long actionDateTime;
    public long startDate;
    public long endDate;
    public String senderDomainId;
    public String fileName;

    public GetDlpLogsAuditContentStruct()
    {
    }

    @Override
    public int getTypeId()
    {
        // Fixed type id for this audit content, independent of any field value.
        return 26;
    }

    @Override
    public void parse(ProtoReader protoreader) throws IOException
    {
        this.userInfo = protoreader.readMessage(1, new UserInfo2());
        this.actionDateTime = protoreader.getLong(2);
        this.startDate = protoreader.getLong(3);
        this.endDate = protoreader.getLong(4);
        this.senderDomainId = protoreader.readString(5);
        this.fileName = protoreader.readString(6);
        // setUnmappedObjects is reached only when the reader reports leftovers, so with none the
        // stored unmapped set stays as it was.
        if(protoreader.hasUnmappedObjects()) {
            this.setUnmappedObjects(protoreader.readUnmappedObjects());
        }
    }

    @Override
    public void serialize(ProtoWriter protowriter) throws IOException
    {
        if(this.userInfo == null) throw new IOException();
        protowriter.writeMessage(1, this.userInfo);
        protowriter.writeLong(2, this.actionDateTime);
        protowriter.writeLong(3, this.startDate);
        protowriter.writeLong(4, this.endDate);
        if(this.senderDomainId == null) throw new IOException();
        protowriter.writeString(5, this.senderDomainId);
        if(this.fileName == null) throw new IOException();
        protowriter.writeString(6, this.fileName);
        if(this.getUnmappedObjects() != null)
        {
            SparseArrayMap<Object> sparsearraymap = this.getUnmappedObjects();
            // Iterates by index but reads values by key: keyAt(i) gives field number j, and
            // getValue(j) fetches its value. For example, index 0 holding key 9 writes that value
            // under field 9.
            for(int i = 0; i < sparsearraymap.size(); i++)
            {
                int j = sparsearraymap.keyAt(i);
                protowriter.writeUnmapped(j, sparsearraymap.getValue(j));
            }

        }
    }

    @Override
    public String toString()
    {
        StringBuilder stringbuilder = new StringBuilder();
        stringbuilder.append("struct GetDLPLogsAuditContent{");
        stringbuilder.append("userInfo=").append(this.userInfo);
        stringbuilder.append(", actionDateTime=").append(this.actionDateTime);
        stringbuilder.append(", startDate=").append(this.startDate);
        stringbuilder.append(", endDate=").append(this.endDate);
        stringbuilder.append(", senderDomainId=").append(this.senderDomainId);
        stringbuilder.append(", fileName=").append(this.fileName);
        stringbuilder.append("}");
        return stringbuilder.toString();
    }
}
