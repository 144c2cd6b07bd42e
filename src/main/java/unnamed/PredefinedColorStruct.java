/*
 * A payload with type id 2 that carries one PredefinedColor value as int field 1. Any other fields
 * the reader finds are kept and written back.
 */
package unnamed;

import java.io.IOException;

public class PredefinedColorStruct extends BaseRawPayload
{
    public PredefinedColor color;

    @Override
    public int getTypeId() {
        return 2;
    }

    @Override
    public void parse(ProtoReader protoreader) throws IOException
    {
        // The raw int is turned into a PredefinedColor through fromValue.
        this.color = PredefinedColor.fromValue(protoreader.getInt(1));
        // Unmapped fields are stored so serialize can replay them.
        if(protoreader.hasUnmappedObjects()) {
            this.setUnmappedObjects(protoreader.readUnmappedObjects());
        }
    }

    @Override
    public void serialize(ProtoWriter protowriter) throws IOException
    {
        // color is required, and a null value throws before anything is written. The enum is
        // written as its getValue int, the reverse of fromValue in parse.
        if(this.color == null) throw new IOException();
        protowriter.writeInt(1, this.color.getValue());
        // Unmapped fields follow field 1, in the map's index order.
        if(this.getUnmappedObjects() != null)
        {
            SparseArrayMap<Object> sparsearraymap = this.getUnmappedObjects();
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
        // The color value is not printed.
        stringbuilder.append("struct PredefinedColor{");
        stringbuilder.append("}");
        return stringbuilder.toString();
    }
}
