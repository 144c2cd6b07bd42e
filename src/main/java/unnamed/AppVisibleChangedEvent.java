/*
 * Holds one boolean flag for an event, read from and written to field 1. parse also keeps any
 * fields the reader could not map, and serialize writes them back after the flag.
 */
package unnamed;

import java.io.IOException;

public class AppVisibleChangedEvent extends AppEvent {
    public boolean visible;

    @Override
    public int getTypeId() {
        return 4;
    }

    public void parse(ProtoReader _reader) throws ParseException2 {
        this.visible = _reader.readBool(1);
        // Unmapped entries are stored only when the reader reports some, so otherwise the object's
        // earlier unmapped state is left as it was.
        if (_reader.hasUnmappedObjects()) {
            setUnmappedObjects(_reader.readUnmappedObjects());
        }
    }

    public void serialize(ProtoWriter _writer) throws IOException {
        _writer.writeBool(1, this.visible);
        if (getUnmappedObjects() != null) {
            SparseArrayMap<Object> unmapped = getUnmappedObjects();
            int i = 0;
            // Walks indices 0 to size-1, looks up each key at that index and writes its value
            // under that key.
            while (true) {
                int i2 = i;
                if (i2 >= unmapped.size()) {
                    break;
                }
                int key = unmapped.keyAt(i2);
                _writer.writeUnmapped(key, unmapped.getValue(key));
                i = i2 + 1;
            }
        }
    }

    public String toString() {
        return "struct AppVisibleChanged{visible=" + this.visible + "}";
    }
}
