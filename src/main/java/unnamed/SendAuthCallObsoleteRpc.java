/*
 * RPC request with a numeric phone number, its text form, an attempt count and an auth code in
 * fields 1 to 4, read by parse and written in the same order by serialize.
 */
package unnamed;

import java.io.IOException;

public class SendAuthCallObsoleteRpc extends RpcMessage<VoidResponse>
{
    public long phoneNumber;
    public String phoneNumberText;
    public int attempts;
    public String authCode;

    public static SendAuthCallObsoleteRpc fromBytes(byte[] bytes) throws IOException
    {
        return MessageParser.parseFromBytes(new SendAuthCallObsoleteRpc(), bytes);
    }

    @Override
    public int getTypeId() {
        return 90;
    }

    @Override
    public void parse(ProtoReader protoreader) throws IOException
    {
        this.phoneNumber = protoreader.getLong(1);
        this.phoneNumberText = protoreader.readString(2);
        this.attempts = protoreader.getInt(3);
        this.authCode = protoreader.readString(4);
    }

    @Override
    public void serialize(ProtoWriter protowriter) throws IOException
    {
        protowriter.writeLong(1, this.phoneNumber);
        // Both strings are required. phoneNumber is written first, so a null phoneNumberText or
        // authCode throws with the earlier fields already in the writer.
        if(this.phoneNumberText == null) throw new IOException();
        protowriter.writeString(2, this.phoneNumberText);
        protowriter.writeInt(3, this.attempts);
        if(this.authCode == null) throw new IOException();
        protowriter.writeString(4, this.authCode);
    }

    @Override
    public String toString()
    {
        StringBuilder stringbuilder = new StringBuilder();
        stringbuilder.append("rpc SendAuthCallObsolete{");
        // Only phoneNumber is printed; the text form, attempts and authCode do not appear.
        stringbuilder.append("phoneNumber=").append(this.phoneNumber);
        stringbuilder.append("}");
        return stringbuilder.toString();
    }
}
