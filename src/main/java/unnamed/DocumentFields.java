/*
 * Name/value string pair that reads both strings from fields 1 and 2 and writes them back in the
 * same order.
 */
package unnamed;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

public class DocumentFields extends WireMessage
{
    public String fieldName;
    public String fieldValue;

    @Override
    public void parse(ProtoReader protoreader) throws UnsupportedEncodingException, ParseException2
    {
        this.fieldName = protoreader.readString(1);
        this.fieldValue = protoreader.readString(2);
    }

    @Override
    public void serialize(ProtoWriter protowriter) throws IOException
    {
        // Both strings are required on output. A null fieldName throws before anything is written,
        // while a null fieldValue throws after field 1 is already in the writer.
        if(this.fieldName == null) throw new IOException();
        protowriter.writeString(1, this.fieldName);
        if(this.fieldValue == null) throw new IOException();
        protowriter.writeString(2, this.fieldValue);
    }

    @Override
    public String toString()
    {
        StringBuilder stringbuilder = new StringBuilder();
        stringbuilder.append("struct DocumentFields{");
        stringbuilder.append("fieldName=").append(this.fieldName);
        stringbuilder.append(", fieldValue=").append(this.fieldValue);
        stringbuilder.append("}");
        return stringbuilder.toString();
    }
}
