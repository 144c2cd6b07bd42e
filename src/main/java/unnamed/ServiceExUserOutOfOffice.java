/*
 * An action message with no fields of its own that returns a fixed type id. Whatever unmapped
 * fields the reader holds are kept by parse and written back unchanged by serialize.
 */
package unnamed;

import java.io.IOException;

public class ServiceExUserOutOfOffice extends ProtoMessage {
    @Override
    public int getTypeId() {
        return 0x17;
    }
    
    @Override
    public void parse(final ProtoReader in) {
        
        if (in.hasUnmappedObjects()) {
            setUnmappedObjects(in.readUnmappedObjects());
        }
    }

    @Override
    public void serialize(final ProtoWriter out) throws IOException {
        
        // When parse found no unmapped fields, nothing was stored and serialize writes nothing.
        if (getUnmappedObjects() != null) {
            SparseArrayMap<Object> unmapped = getUnmappedObjects();
            for (int i = 0; i < unmapped.size(); i++) {
                int key = unmapped.keyAt(i);
                out.writeUnmapped(key, unmapped.getValue(key));
            }
        }
    }

    @Override
    public String toString() {
        String res = "struct ServiceExUserOutOfOffice{";
        res += "}";
        return res;
        
    }
}
