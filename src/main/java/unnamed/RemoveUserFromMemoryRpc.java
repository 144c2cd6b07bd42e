/*
 * Request answered by a SimpleResult that names a user either by numeric id or by a domain user
 * id, plus a customer flag. Both identifiers are optional: parse leaves them null when absent and
 * serialize writes only the non-null ones, while the flag in field 3 is always written.
 */
package unnamed;

import java.io.IOException;

public class RemoveUserFromMemoryRpc extends RpcMessage<SimpleResult> {
    public static RemoveUserFromMemoryRpc parseFrom(byte[] data) throws IOException {
        return MessageParser.parseFromBytes(new RemoveUserFromMemoryRpc(), data);
    }

    // User Id
    public Integer userId;
    // DomainUserId
    public String domainUserId;
    // Is Customer
    public boolean customer;

    public RemoveUserFromMemoryRpc() {

    }

    @Override
    public int getTypeId() {
        return 614;
    }

    @Override
    public void parse(ProtoReader _reader) throws IOException {
        this.userId = _reader.readOptInt(1);
        this.domainUserId = _reader.readOptionalString(2);
        // As a primitive, an unset flag is false and is still written.
        this.customer = _reader.getBool(3);
    }

    @Override
    public void serialize(ProtoWriter w) {
        if (this.userId != null) {
            w.writeInt(1, this.userId);
        }
        if (this.domainUserId != null) {
            w.writeString(2, this.domainUserId);
        }
        w.writeBool(3, this.customer);
    }

    @Override
    public String toString() {
        String res = "rpc RemoveUserFromMemory{";
        res += "userId=" + this.userId;
        res += ", domainUserId=" + this.domainUserId;
        res += ", isCustomer=" + this.customer;
        res += "}";
        return res;
    }
}
