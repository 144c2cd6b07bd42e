/*
 * Reports a change to a content view: its content type, view id, visibility flag and an optional
 * nested parameter struct, on tags 1 to 4. Unknown tags read by parse are written back unchanged
 * by serialize.
 */
package unnamed;

import java.io.IOException;

public class ContentViewChanged extends BaseEvent {
    public String contentType;
    public StructBase params;
    public boolean visible;
    public String viewId;

    public int getTypeId() {
        return 2;
    }

    public void parse(ProtoReader r) throws IOException {
        this.contentType = r.readString(1);
        this.viewId = r.readString(2);
        this.visible = r.getBool(3);
        // Tag 4 is first probed with readOptBytes, then read with readBytes. When it is absent,
        // params keeps its current value, which is null on a fresh object.
        if (r.readOptBytes(4) != null) {
            this.params = StructBase.fromBytes(r.readBytes(4));
        }
        if (r.hasUnmappedObjects()) {
            setUnmappedObjects(r.readUnmappedObjects());
        }
    }

    public void serialize(ProtoWriter w) throws IOException {
        // Content type and view id are both required. A null in either throws IOException; for the
        // view id this happens after tag 1 has already been written.
        if (this.contentType == null) {
            throw new IOException();
        }
        w.writeString(1, this.contentType);
        if (this.viewId == null) {
            throw new IOException();
        }
        w.writeString(2, this.viewId);
        w.writeBool(3, this.visible);
        if (this.params != null) {
            w.writeBytes(4, this.params.toByteArray());
        }
        if (getUnmappedObjects() != null) {
            SparseArrayMap<Object> um = getUnmappedObjects();
            for (int i = 0; i < um.size(); i++) {
                int field = um.keyAt(i);
                w.writeUnmapped(field, um.getValue(field));
            }
        }
    }

    public String toString() {
        return ((("struct ContentViewChanged{" + "contentType=" + this.contentType) + ", visible=" + this.visible) + ", params=" + this.params) + "}";
    }
}
