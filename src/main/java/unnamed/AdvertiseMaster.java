/*
 * Carries a list of ICEServer entries in repeated field 1 of a message with type id 26. parse
 * fills the list and serialize writes it back under the same field number.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AdvertiseMaster extends SignalMessage
{
    public List masters;

    public AdvertiseMaster()
    {
    }

    @Override
    public int getTypeId()
    {
        return 26;
    }

    public List<ICEServer> getMasters()
    {
        return this.masters;
    }

    @Override
    public void parse(ProtoReader protoreader) throws IOException
    {
        Object obj = new ArrayList();
        // parse builds one empty ICEServer for each occurrence of field 1 and hands that list to
        // getRepeatedObj, whose result becomes masters. With zero occurrences the list passed in
        // is empty.
        for(int i=0;i<protoreader.getRepeatedCount(1);i++) {
            ((List)obj).add(new ICEServer());
        }
        this.masters = protoreader.getRepeatedObj(1, ((List) (obj)));
    }

    @Override
    public void serialize(ProtoWriter protowriter) throws IOException
    {
        protowriter.writeRepeatedObj(1, this.masters);
    }

    @Override
    public String toString()
    {
        StringBuilder stringbuilder = new StringBuilder();
        // Only the type label is printed; the masters list is left out.
        stringbuilder.append("struct AdvertiseMaster{");
        stringbuilder.append("}");
        return stringbuilder.toString();
    }
}
