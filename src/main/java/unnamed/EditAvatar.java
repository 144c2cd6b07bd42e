/*
 * Carries an avatar update made of avatar metadata, a type number and raw bytes. parseFrom builds
 * one from a byte array through MessageParser, and parse and serialize map the three fields to
 * numbers 1 to 3.
 */
package unnamed;

import java.io.IOException;

public class EditAvatar extends TupleBase {
    public AvatarInfo avatarInfo;
    public int avatarType;
    public byte[] avatarData;
    
    public static EditAvatar parseFrom(byte[] array) throws IOException {
        return MessageParser.parseFromBytes(new EditAvatar(), array);
    }
    
    public AvatarInfo getAvatarInfo() {
        return avatarInfo;
    }
    
    public int getAvatarType() {
        return avatarType;
    }
    
    public byte[] getAvatarData() {
        return avatarData;
    }

    @Override
    public void parse(final ProtoReader in) throws IOException {
        
        avatarInfo = in.readMessage(1, new AvatarInfo());
        avatarType = in.getInt(2);
        avatarData = in.readBytes(3);
    }

    @Override
    public void serialize(final ProtoWriter out) throws IOException {
        
        // avatarInfo and avatarData must be set; avatarType is a primitive and is always written,
        // as 0 when never assigned.
        if (avatarInfo == null) throw new IOException();
        out.writeMessage(1, avatarInfo);
        out.writeInt(2, avatarType);
        if (avatarData == null) throw new IOException();
        out.writeBytes(3, avatarData);
    }

    @Override
    public String toString() {
        // The text holds only the type label; no field values are printed.
        String res = "tuple EditAvatar{";
        res += "}";
        return res;
        
    }
}
