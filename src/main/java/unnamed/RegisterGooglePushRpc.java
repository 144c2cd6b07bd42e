/*
 * RPC request registering a push id and token. It is built either directly with the two-argument
 * constructor or through fromBytes, which uses the empty constructor and then parse.
 */
package unnamed;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

public class RegisterGooglePushRpc extends RpcMessage<VoidResponse>
{
    public long pushId;
    public String pushToken;

    /**
     * Stores the arguments without checks, so a null token is only rejected later by serialize.
     */
    public RegisterGooglePushRpc(long pushId, String pushToken) {
        this.pushId = pushId;
        this.pushToken = pushToken;
    }

    public RegisterGooglePushRpc() {
    }

    public static RegisterGooglePushRpc fromBytes(byte[] bytes) throws IOException
    {
        return MessageParser.parseFromBytes(new RegisterGooglePushRpc(), bytes);
    }

    @Override
    public int getTypeId() {
        return 51;
    }

    @Override
    public void parse(ProtoReader protoreader) throws UnsupportedEncodingException, ParseException2 {
        pushId = protoreader.getLong(1);
        pushToken = protoreader.readString(2);
    }

    @Override
    public void serialize(ProtoWriter protowriter) throws IOException  {
        protowriter.writeLong(1, pushId);
        // The id is written before the token check, so a null token throws after field 1 is
        // already in the writer.
        if (pushToken == null) throw new IOException();
        protowriter.writeString(2, pushToken);
    }

    @Override
    public String toString()
    {
        StringBuilder stringbuilder = new StringBuilder();
        stringbuilder.append("rpc RegisterGooglePush{");
        stringbuilder.append("}");
        return stringbuilder.toString();
    }
}
