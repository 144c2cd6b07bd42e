/*
 * A search node whose children are other SearchQuery objects, each stored as its own byte string
 * under repeated field 2. getHeader reports a fixed header value for this type.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SearchOrCondition extends SearchQuery {
    public List orQuery;

    @Override
    public int getHeader() {
        return 0x04;
    }
    
    @Override
    public void parse(final ProtoReader in) throws IOException {
        
        // parse replaces orQuery with a fresh list and decodes each byte string through
        // SearchQuery.fromBytes, so children may be nested conditions; when field 2 never occurs,
        // the list stays empty.
        orQuery = new ArrayList<SearchQuery>();
        List<byte[]> list = in.readRepeatedBytes(2);
        for (byte[] a : list) {
            orQuery.add(SearchQuery.fromBytes(a));
        }
    }

    @Override
    public void serialize(final ProtoWriter out) {
        
        // Children are written in list order, each encoded with toByteArray.
        for (SearchQuery o : (List<SearchQuery>) orQuery) out.writeBytes(2, o.toByteArray());
    }

    @Override
    public String toString() {
        String res = "struct SearchOrCondition{";
        res += "orQuery=" + orQuery;
        res += '}';
        return res;
        
    }
}
