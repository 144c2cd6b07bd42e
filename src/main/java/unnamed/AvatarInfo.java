package unnamed;

import java.io.IOException;

/**
 * An avatar: up to three encoded photo records (primary, secondary, thumbnail). The field numbers
 * of the photos on the wire are not known here, so parse keeps every field as read (the photos stay
 * unset) and serialize writes them back unchanged.
 */
public class AvatarInfo extends WireMessage {
    public byte[] primaryPhoto;
    public byte[] secondaryPhoto;
    public byte[] thumbnailPhoto;

    public byte[] getPrimaryPhoto() {
        return primaryPhoto;
    }

    public byte[] getSecondaryPhoto() {
        return secondaryPhoto;
    }

    public byte[] getThumbnailPhoto() {
        return thumbnailPhoto;
    }

    @Override
    public void parse(ProtoReader reader) {
        setUnmappedObjects(reader.readUnmappedObjects());
    }

    @Override
    public void serialize(ProtoWriter writer) throws IOException {
        SparseArrayMap<Object> unmapped = getUnmappedObjects();
        if (unmapped != null) {
            for (int i = 0; i < unmapped.size(); i++) {
                writer.writeUnmapped(unmapped.keyAt(i), unmapped.valueAt(i));
            }
        }
    }
}
