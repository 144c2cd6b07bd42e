/*
 * Carries an optional "about" string as field 1, plus any fields the reader could not map, so a
 * parsed message can be written out again with them. getTypeId returns 19 as this struct's type
 * id.
 */
package unnamed;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

public class ServiceExChangedAbout extends ProtoMessage {

    public String about;

    @Override
    public void parse(ProtoReader reader) throws UnsupportedEncodingException, ParseException2 {
        this.about = reader.readOptionalString(1);
        // Fields this version does not know are kept so they can be written back unchanged
        if (reader.hasUnmappedObjects()) {
            setUnmappedObjects(reader.readUnmappedObjects());
        }
    }

    @Override
    public void serialize(ProtoWriter writer) throws IOException {
        // A null about means the field is absent, so field 1 is skipped instead of raising an
        // error.
        if (about != null) {
            writer.writeString(1, about);
        }
        if (getUnmappedObjects() != null) {
            SparseArrayMap<Object> unmapped = getUnmappedObjects();
            // Unknown fields are written after field 1, in the map's index order, each under the
            // key it is stored with.
            for (int i = 0; i < unmapped.size(); i++) {
                int key = unmapped.keyAt(i);
                writer.writeUnmapped(key, unmapped.getValue(key));
            }
        }
    }

    @Override
    public int getTypeId() {
        // Type id 19 identifies this struct and must stay fixed.
        return 19;
    }

    @Override
    public String toString() {
        String result = "";
        result = (result + "struct ServiceExChangedAbout");
        result = (result + "{");
        result = (result + "about" + "=" + about);
        return (result + "}");
    }
}
