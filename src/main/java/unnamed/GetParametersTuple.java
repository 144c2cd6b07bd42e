/*
 * Holds a list of Parameter objects in repeated field 1. fromBytes creates an empty instance and
 * lets MessageParser call parse.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class GetParametersTuple extends TupleBase
{
    public List parameters;

    public GetParametersTuple()
    {
    }

    public static GetParametersTuple fromBytes(byte[] bytes) throws IOException
    {
        return MessageParser.parseFromBytes(new GetParametersTuple(), bytes);
    }

    public List<Parameter> getParameters()
    {
        return this.parameters;
    }

    @Override
    public void parse(ProtoReader protoreader) throws IOException
    {
        Object obj = new ArrayList();
        // One blank Parameter is added for each occurrence of field 1, and the list goes to
        // getRepeatedObj, whose result becomes parameters. For example, three occurrences give a
        // three-element list before the call, and zero occurrences give an empty one.
        for(int i=0;i<protoreader.getRepeatedCount(1);i++) {
            ((List)obj).add(new Parameter());
        }
        this.parameters = protoreader.getRepeatedObj(1, ((List) (obj)));
    }

    @Override
    public void serialize(ProtoWriter protowriter) throws IOException
    {
        protowriter.writeRepeatedObj(1, this.parameters);
    }

    @Override
    public String toString()
    {
        StringBuilder stringbuilder = new StringBuilder();
        // Only the tuple label is printed.
        stringbuilder.append("tuple GetParameters{");
        stringbuilder.append("}");
        return stringbuilder.toString();
    }
}
