package unnamed;

import java.util.Arrays;

/**
 * One photo of an avatar, held as a copy of its encoded record; equal when the bytes are equal.
 */
public class ProfilePhoto {
    public final byte[] data;

    public ProfilePhoto(byte[] data) {
        this.data = data.clone();
    }

    /**
     * The record's field that names the stored file is not in the tree, so no reference is read.
     */
    public ChatPeer getFileReference() {
        return null;
    }

    public byte[] getData() {
        return data.clone();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ProfilePhoto && Arrays.equals(data, ((ProfilePhoto) other).data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(data);
    }
}
