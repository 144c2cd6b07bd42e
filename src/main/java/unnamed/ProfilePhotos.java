/*
 * Wraps an AvatarInfo's primary, secondary and thumbnail photos as ProfilePhoto copies, built
 * through StructBase with the value 10 passed from every constructor. fill copies each photo that
 * is present and leaves a missing one null; equals and hashCode compare all three by value. On the
 * wire, parse requires field 5 to be true before delegating to StructBase, and serialize writes
 * that true flag first, so data written here passes the check in parse.
 */
package unnamed;

import java.io.IOException;

public class ProfilePhotos extends StructBase<AvatarInfo> {

    public ProfilePhoto primaryPhoto;

    public ProfilePhoto secondaryPhoto;

    public ProfilePhoto thumbnailPhoto;

    public ProfilePhotos(AvatarInfo source) {
        super(10, source);
    }

    public ProfilePhotos(byte[] data) throws IOException {
        super(10, data);
    }

    public ProfilePhotos() {
        super(10, new AvatarInfo());
    }

    /**
     * getSmallImage returns the same thumbnail field as getThumbnailPhoto.
     */
    public ProfilePhoto getSmallImage() {
        return thumbnailPhoto;
    }

    @Override
    public void fill(AvatarInfo source) {
        primaryPhoto = source.getPrimaryPhoto() != null ? new ProfilePhoto(source.getPrimaryPhoto()) : null;
        secondaryPhoto = source.getSecondaryPhoto() != null ? new ProfilePhoto(source.getSecondaryPhoto()) : null;
        thumbnailPhoto = source.getThumbnailPhoto() != null ? new ProfilePhoto(source.getThumbnailPhoto()) : null;
    }

    @Override
    public AvatarInfo createEmpty() {
        return new AvatarInfo();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        ProfilePhotos avatarInfo = (ProfilePhotos) other;
        if (thumbnailPhoto != null ? !thumbnailPhoto.equals(avatarInfo.thumbnailPhoto) : avatarInfo.thumbnailPhoto != null) {
            return false;
        }
        if (secondaryPhoto != null ? !secondaryPhoto.equals(avatarInfo.secondaryPhoto) : avatarInfo.secondaryPhoto != null) {
            return false;
        }
        if (primaryPhoto != null ? !primaryPhoto.equals(avatarInfo.primaryPhoto) : avatarInfo.primaryPhoto != null) {
            return false;
        }
        return true;
    }

    public ProfilePhoto getThumbnailPhoto() {
        return thumbnailPhoto;
    }

    public ProfilePhoto getSecondaryPhoto() {
        return secondaryPhoto;
    }

    public ProfilePhoto getPrimaryPhoto() {
        return primaryPhoto;
    }

    @Override
    public int hashCode() {
        // A null photo contributes 0. Combining the three with the multiplier 31 keeps hashCode
        // consistent with equals, which treats two nulls as equal.
        int result = primaryPhoto != null ? primaryPhoto.hashCode() : 0;
        result = 31 * result + (secondaryPhoto != null ? secondaryPhoto.hashCode() : 0);
        result = 31 * result + (thumbnailPhoto != null ? thumbnailPhoto.hashCode() : 0);
        return result;
    }

    @Override
    public void parse(ProtoReader reader) throws IOException {
        // A missing field 5 defaults to false, so data without the flag is rejected with an
        // IOException before super.parse runs.
        boolean wrapped = reader.readBoolOrDefault(5, false);
        if (!wrapped) {
            throw new IOException("Unsupported obsolete format");
        }
        super.parse(reader);
    }

    @Override
    public void serialize(ProtoWriter writer) {
        writer.writeBool(5, true);
        super.serialize(writer);
    }
}
