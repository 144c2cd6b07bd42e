/*
 * Role description with a numeric id and three required strings: role name, app name and
 * description, in fields 1 to 4.
 */
package unnamed;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

public class RoleDetail extends WireMessage {
    public String appName;
    public String description;
    public String roleName;
    public long roleId;

    public void parse(ProtoReader _reader) throws UnsupportedEncodingException, ParseException2 {
        this.roleId = _reader.readLong(1);
        this.roleName = _reader.readString(2);
        this.appName = _reader.readString(3);
        this.description = _reader.readString(4);
    }

    /**
     * roleId is always written first. Each string is checked right before its write, so a null
     * description fails after fields 1 to 3 are already out.
     */
    public void serialize(ProtoWriter _writer) throws IOException {
        _writer.writeLong(1, this.roleId);
        if (this.roleName == null) {
            throw new IOException();
        }
        _writer.writeString(2, this.roleName);
        if (this.appName == null) {
            throw new IOException();
        }
        _writer.writeString(3, this.appName);
        if (this.description == null) {
            throw new IOException();
        }
        _writer.writeString(4, this.description);
    }

    public String toString() {
        // The nested builders give the same result as plain concatenation, such as "struct
        // RoleDetail{roleId=7, roleName=..., appName=..., description=...}".
        return new StringBuilder().append(new StringBuilder().append(new StringBuilder().append(new StringBuilder().append(new StringBuilder().append("struct RoleDetail{roleId=").append(this.roleId).toString()).append(", roleName=").append(this.roleName).toString()).append(", appName=").append(this.appName).toString()).append(", description=").append(this.description).toString()).append("}").toString();
    }
}
