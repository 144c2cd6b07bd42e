/*
 * RPC request naming a user record, a key group id and a list of key ids. parse fills them from
 * fields 1 to 3, and serialize writes them back in the same order.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public class LoadPublicKeyRpc extends RpcMessage<LoadPublicKeyResponse>
{
    public UserRecord userPeer;
    public int keyGroupId;
    public List keyIds;

    public static LoadPublicKeyRpc fromBytes(byte[] bytes) throws IOException
    {
        return MessageParser.parseFromBytes(new LoadPublicKeyRpc(), bytes);
    }

    @Override
    public int getTypeId() {
        return 2605;
    }

    @Override
    public void parse(ProtoReader protoreader) throws IOException
    {
        this.userPeer = protoreader.readMessage(1, new UserRecord());
        this.keyGroupId = protoreader.getInt(2);
        // Field 3 is repeated, and keyIds stays the raw List returned by readRepeatedLong.
        this.keyIds = protoreader.readRepeatedLong(3);
    }

    @Override
    public void serialize(ProtoWriter protowriter) throws IOException
    {
        // userPeer is the only required field, and a null value stops serialization before
        // anything is written.
        if(this.userPeer == null) throw new IOException();
        protowriter.writeMessage(1, this.userPeer);
        protowriter.writeInt(2, this.keyGroupId);
        protowriter.writeRepeatedLong(3, this.keyIds);
    }

    @Override
    public String toString()
    {
        StringBuilder stringbuilder = new StringBuilder();
        stringbuilder.append("rpc LoadPublicKey{");
        stringbuilder.append("userPeer=").append(this.userPeer);
        stringbuilder.append(", keyGroupId=").append(this.keyGroupId);
        stringbuilder.append(", keyIds=").append(this.keyIds);
        stringbuilder.append("}");
        return stringbuilder.toString();
    }
}
